/*
 * Stand-in for the app's backend (the server behind base/IService): the socket.io hub of the live
 * rooms (netty-socketio, Engine.IO v3 as the app's socket.io-client 1.x speaks). The caller is the
 * user of the "token" query parameter. Client events: joinRoom, sendMessage, sendGift, leaveRoom;
 * server events: welcome, receiveMessage, receiveGift, updateUser, updateAnchor, updateRoom,
 * leaveRoom, systemMessage.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

/** The live-room chat, gifts and audience counts. */
final class LiveSocket {
    final int port;
    private final Store store;
    private final SocketIOServer io;

    @SuppressWarnings("rawtypes")
    LiveSocket(StubServer server, int wanted) {
        this.store = server.store;
        this.port = wanted != 0 ? wanted : freePort();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        io = new SocketIOServer(c);
        io.addEventListener("joinRoom", Map.class, (client, data, ack) -> {
            synchronized (store) {
                join(client, text(data, "room_no"));
            }
        });
        io.addEventListener("sendMessage", Map.class, (client, data, ack) -> {
            synchronized (store) {
                message(client, data);
            }
        });
        io.addEventListener("sendGift", Map.class, (client, data, ack) -> {
            synchronized (store) {
                gift(client, data);
            }
        });
        io.addEventListener("leaveRoom", Map.class, (client, data, ack) -> {
            synchronized (store) {
                leave(client);
            }
        });
        io.addDisconnectListener(client -> {
            synchronized (store) {
                leave(client);
            }
        });
        io.start();
    }

    /** Stops in the background: netty's graceful shutdown takes seconds and nobody needs to wait. */
    void stop() {
        Thread t = new Thread(io::stop, "stub-socket-stop");
        t.setDaemon(true);
        t.start();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String text(Map<?, ?> data, String key) {
        Object v = data == null ? null : data.get(key);
        return v == null ? "" : v.toString().trim();
    }

    private Rec user(SocketIOClient client) {
        Integer id = store.tokens.get(String.valueOf(client.getHandshakeData().getSingleUrlParam("token")));
        Rec u = id == null ? null : store.find(store.users, id);
        if (u == null) {
            system(client, "请先登录");
        }
        return u;
    }

    private static void system(SocketIOClient client, String content) {
        client.sendEvent("systemMessage", Rec.of("data", Rec.of("content", content)));
    }

    private Rec seat(String roomNo, int userId) {
        for (Rec a : store.audiences) {
            if (a.s("room_no").equals(roomNo) && a.i("user_id") == userId) {
                return a;
            }
        }
        Rec a = Rec.of("id", store.nextId("audiences"), "room_no", roomNo, "user_id", userId, "coins", 0);
        store.audiences.add(a);
        return a;
    }

    private void join(SocketIOClient client, String roomNo) {
        Rec u = user(client);
        Rec room = LiveRoutes.room(store, roomNo);
        if (u == null) {
            return;
        }
        if (room == null) {
            system(client, "直播间不存在");
            return;
        }
        leave(client);
        client.joinRoom(roomNo);
        client.set("room", roomNo);
        seat(roomNo, u.i("id")).with("present", true).with("visit_at", Store.now());
        room.put("hot_num", room.i("hot_num") + 1);
        Rec rec = store.find(store.records, room.i("history_id"));
        if (rec != null && room.i("live_status") == 1 && !rec.list("viewers").contains(u.i("id"))) {
            rec.list("viewers").add(u.i("id"));
        }
        io.getRoomOperations(roomNo).sendEvent("welcome", Rec.of("user", Store.simpleUser(u)));
        updateRoom(roomNo, "");
    }

    private void message(SocketIOClient client, Map<?, ?> data) {
        Rec u = user(client);
        String roomNo = text(data, "room_no");
        if (u == null || text(data, "content").isEmpty()) {
            return;
        }
        int barrage = Rec.toInt(text(data, "barrage"), 0) == 1 ? 1 : 0;
        io.getRoomOperations(roomNo).sendEvent("receiveMessage", Rec.of("data", Rec.of("content", text(data, "content"),
                "barrage", barrage, "style", Rec.of("color", barrage == 1 ? "#FFEB3B" : "#FFFFFF")),
                "user", Store.simpleUser(u)));
    }

    private void gift(SocketIOClient client, Map<?, ?> data) {
        Rec u = user(client);
        Rec room = LiveRoutes.room(store, text(data, "room_no"));
        Rec gift = store.find(store.gifts, Rec.toInt(text(data, "gift_id"), 0));
        int num = Math.max(1, Rec.toInt(text(data, "num"), 1));
        if (u == null) {
            return;
        }
        if (room == null || gift == null) {
            system(client, "礼物或直播间不存在");
            return;
        }
        if (room.i("anchor_id") == u.i("id")) {
            system(client, "不能给自己送礼物");
            return;
        }
        int cost = gift.i("price") * num;
        if (u.i("gold") < cost) {
            system(client, "圈币余额不足");
            return;
        }
        u.put("gold", u.i("gold") - cost);
        Rec anchor = store.find(store.users, room.i("anchor_id"));
        anchor.put("earnings", Store.money(Store.decimal(anchor.s("earnings")).add(new BigDecimal(cost).movePointLeft(2))));
        Rec seat = seat(room.s("room_no"), u.i("id"));
        seat.put("coins", seat.i("coins") + cost);
        Rec rec = store.find(store.records, room.i("history_id"));
        if (rec != null) {
            rec.put("coins", rec.i("coins") + cost);
        }
        io.getRoomOperations(room.s("room_no")).sendEvent("receiveGift", Rec.of("data", Rec.of("id", gift.i("id"),
                "name", gift.s("name"), "gif", gift.s("gif"), "type", gift.i("type"), "nickName", u.s("nickname"),
                "num", num), "user", Store.simpleUser(u)));
        client.sendEvent("updateUser", Rec.of("data", Rec.of("user_id", u.i("id"), "level", 1, "exp", seat.i("coins"),
                "is_admin", 0, "no_speak", 0, "gold", u.i("gold"))));
    }

    private void leave(SocketIOClient client) {
        String roomNo = client.get("room");
        if (roomNo == null) {
            return;
        }
        client.leaveRoom(roomNo);
        client.del("room");
        Integer id = store.tokens.get(String.valueOf(client.getHandshakeData().getSingleUrlParam("token")));
        Rec u = id == null ? null : store.find(store.users, id);
        if (u != null) {
            seat(roomNo, u.i("id")).put("present", false);
            io.getRoomOperations(roomNo).sendEvent("leaveRoom", Rec.of("data", Rec.of("user", Store.simpleUser(u))));
        }
        updateRoom(roomNo, "");
    }

    private void updateRoom(String roomNo, String endTime) {
        Rec room = LiveRoutes.room(store, roomNo);
        int count = room == null ? 0 : LiveRoutes.audience(store, room).size();
        io.getRoomOperations(roomNo).sendEvent("updateRoom", Rec.of("data", Rec.of("audience_num", count, "end_time", endTime)));
    }

    /** The anchor stopped: the room hears a non-empty end_time. */
    void roomEnded(String roomNo) {
        updateRoom(roomNo, Store.now());
    }

    /** The anchor's fan count changed: their room hears it. */
    void anchorFans(int anchorId) {
        if (LiveRoutes.room(store, String.valueOf(anchorId)) != null) {
            io.getRoomOperations(String.valueOf(anchorId)).sendEvent("updateAnchor",
                    Rec.of("data", Rec.of("fans_num", store.fans(anchorId))));
        }
    }
}
