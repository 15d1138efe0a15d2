/*
 * Stand-in for the app's backend (the server behind base/IService): live rooms (one per anchor,
 * room_no = the anchor's user id), anchor applications, start/stop and the last session's
 * summary, the room lists, records (past sessions), audiences, contributions and the gift
 * catalogue. No video: push and play URLs are handed out, nothing is streamed.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Live routes. */
final class LiveRoutes {

    private LiveRoutes() {
    }

    static Rec room(Store store, String roomNo) {
        for (Rec room : store.rooms) {
            if (room.s("room_no").equals(roomNo)) {
                return room;
            }
        }
        return null;
    }

    private static Rec needRoom(Req r) {
        Rec room = room(r.store, r.str("room_no"));
        if (room == null) {
            throw new Refused(404, "直播间不存在");
        }
        return room;
    }

    /** Rooms that pass, live ones first then the latest started, as a page of LiveInfoResult. */
    private static StubServer.Listing rooms(Req r, Predicate<Rec> test) {
        List<Rec> rows = Store.where(r.store.rooms, test);
        rows.sort(Comparator.comparingInt((Rec x) -> -x.i("live_status")).thenComparingInt(x -> -x.i("history_id")));
        List<Rec> out = new ArrayList<>();
        for (Rec room : rows) {
            out.add(r.store.live(room, null, r.viewer()));
        }
        return r.page(out);
    }

    /** Past sessions that pass, newest first. */
    private static StubServer.Listing records(Req r, Predicate<Rec> test) {
        List<Rec> out = new ArrayList<>();
        for (Rec rec : Store.newestFirst(Store.where(r.store.records, test))) {
            out.add(r.store.live(room(r.store, rec.s("room_no")), rec, r.viewer()));
        }
        return r.page(out);
    }

    private static boolean typed(Req r, Rec x) {
        return !r.has("live_type") || x.i("live_type") == r.i("live_type");
    }

    static void register(StubServer s) {
        s.get("my-live/applyanchor", r -> {
            Rec me = r.me();
            if (me.i("verified") != 1) {
                throw new Refused(403, "请先完成实名认证");
            }
            me.put("is_anchor", UserRoutes.reviewStatus() == 1 ? 1 : 2);
            me.put("live_auth", me.i("is_anchor") == 1 ? 1 : 0);
            return Rec.of("is_anchor", me.i("is_anchor"));
        });
        s.post("my-live/room/start-live", r -> {
            Rec me = r.me();
            if (me.i("is_anchor") != 1) {
                throw new Refused(403, "请先申请成为主播");
            }
            String name = r.need("name", "请输入直播标题");
            String roomNo = me.s("id");
            Rec room = room(r.store, roomNo);
            if (room == null) {
                room = Rec.of("room_no", roomNo, "anchor_id", me.i("id"), "hot_num", 0, "city", me.s("province"),
                        "created_at", Store.now());
                r.store.rooms.add(room);
            }
            String hostName = r.host.replaceAll(":\\d+$", "");
            room.with("name", name).with("thumb", r.has("thumb") ? r.str("thumb") : me.s("avatar"))
                    .with("introduction", r.str("introduction")).with("category_id", r.i("category_id"))
                    .with("subcategory_id", r.i("subcategory_id")).with("live_type", r.i("live_type") == 1 ? 1 : 0)
                    .with("lng", r.str("lng")).with("lat", r.str("lat")).with("live_status", 1)
                    .with("push_url", "rtmp://" + hostName + ":1935/live/" + roomNo)
                    .with("play_url", "rtmp://" + hostName + ":1935/live/" + roomNo).with("start_time", Store.now());
            Rec rec = Rec.of("id", r.store.nextId("records"), "room_no", roomNo, "anchor_id", me.i("id"),
                    "name", name, "thumb", room.s("thumb"), "live_type", room.i("live_type"),
                    "subcategory_id", room.i("subcategory_id"), "video_url", "", "duration", 0,
                    "started", System.currentTimeMillis(), "viewers", new ArrayList<>(), "coins", 0,
                    "created_at", Store.now());
            r.store.records.add(rec);
            room.put("history_id", rec.i("id"));
            return Rec.of("room_no", roomNo, "name", name, "push_url", room.s("push_url"),
                    "play_url", room.s("play_url"), "history_id", rec.i("id"),
                    "socket_url", "http://" + hostName + ":" + r.server.socketPort(),
                    "anchor", me.pick("id", "nickname", "avatar"));
        });
        s.post("my-live/room/stop-live", r -> {
            Rec me = r.me();
            Rec room = room(r.store, me.s("id"));
            if (room == null || room.i("live_status") != 1) {
                throw new Refused(422, "当前没有进行中的直播");
            }
            room.put("live_status", 0);
            Rec rec = r.store.find(r.store.records, room.i("history_id"));
            rec.put("duration", (int) ((System.currentTimeMillis() - (Long) rec.get("started")) / 1000));
            if (r.server.liveSocket() != null) {
                r.server.liveSocket().roomEnded(room.s("room_no"));
            }
            return summary(r.store, rec);
        });
        s.get("my-live/room/last-info", r -> {
            Rec me = r.me();
            Rec last = null;
            for (Rec rec : r.store.records) {
                if (rec.i("anchor_id") == me.i("id")) {
                    last = rec;
                }
            }
            if (last == null) {
                throw new Refused(404, "暂无直播记录");
            }
            return summary(r.store, last);
        });
        s.get("live/category", r -> r.pageAll(r.store.liveClasses));
        s.get("live/getocirclecatelist", r -> {
            List<Rec> groups = new ArrayList<>();
            for (Rec c : r.store.liveClasses) {
                List<Rec> live = new ArrayList<>();
                for (Rec room : r.store.rooms) {
                    if (room.i("category_id") == c.i("id")) {
                        live.add(r.store.live(room, null, r.viewer()));
                    }
                }
                if (!live.isEmpty()) {
                    groups.add(Rec.of("id", c.i("id"), "name", c.s("name"), "live", live));
                }
            }
            return r.page(groups);
        });
        s.get("live/getnewlive", r -> rooms(r, x -> x.i("live_status") == 1));
        s.get("live/getcirclenewlive", r -> rooms(r, x -> x.i("live_type") == 1));
        s.get("live/getallcircllist", r -> rooms(r, x -> x.i("live_type") == 1));
        s.get("live/getocatelist", r -> rooms(r, x -> x.i("category_id") == r.i("category_id")));
        StubServer.Route search = r -> {
            String word = r.str("keyword");
            AccountRoutes.searched(r.store, word);
            return rooms(r, x -> x.s("name").contains(word)
                    || r.store.find(r.store.users, x.i("anchor_id")).s("nickname").contains(word));
        };
        s.get("live/searchroom", search);
        s.get("search/room", search);
        s.get("live/recommendroom", r -> rooms(r, x -> !x.s("room_no").equals(r.str("room_no")) && typed(r, x)));
        s.get("live/follow", r -> {
            Rec me = r.me();
            return rooms(r, x -> r.store.follows(me, r.store.find(r.store.users, x.i("anchor_id"))));
        });
        s.get("live/special", r -> rooms(r, x -> x.i("live_status") == 1 && x.i("hot_num") > 0));
        s.get("live/recommend", r -> rooms(r, x -> true));
        s.get("live/near", r -> {
            double lng = parse(r.str("lng"));
            double lat = parse(r.str("lat"));
            List<Rec> rows = new ArrayList<>(r.store.rooms);
            rows.sort(Comparator.comparingDouble(x -> Math.hypot(parse(x.s("lng")) - lng, parse(x.s("lat")) - lat)));
            List<Rec> out = new ArrayList<>();
            for (Rec room : rows) {
                out.add(r.store.live(room, null, r.viewer()).with("distance",
                        (int) (Math.hypot(parse(room.s("lng")) - lng, parse(room.s("lat")) - lat) * 111000)));
            }
            return r.page(out);
        });
        s.get("room/show", r -> {
            Rec room = needRoom(r);
            String hostName = r.host.replaceAll(":\\d+$", "");
            return r.store.live(room, null, r.viewer()).with("audience_num", audience(r.store, room).size())
                    .with("socket_url", "http://" + hostName + ":" + r.server.socketPort());
        });
        s.get("room/audiences", r -> {
            Rec room = needRoom(r);
            List<Rec> out = new ArrayList<>();
            for (Rec a : audience(r.store, room)) {
                Rec u = r.store.find(r.store.users, a.i("user_id"));
                out.add(Rec.of("user_id", u.i("id"), "is_admin", 0, "admin_at", null, "level", 1, "is_guard", 0,
                        "guard_expired_at", null, "is_vip", u.i("is_vip"), "vip_level", u.i("is_vip"),
                        "vip_expired_at", null, "consume", a.i("coins"), "contribution", a.i("coins"), "exp", a.i("coins"),
                        "intimacy", 0, "is_banned", 0, "baned_expired_at", null, "visit_at", a.s("visit_at"),
                        "no_speak", 0, "no_speak_expired_at", null, "user", Store.simpleUser(u)));
            }
            return r.page(out);
        });
        s.get("room/contributes", r -> {
            Rec room = needRoom(r);
            List<Rec> out = new ArrayList<>();
            for (Rec a : Store.where(r.store.audiences, a -> a.s("room_no").equals(room.s("room_no")) && a.i("coins") > 0)) {
                out.add(Rec.of("user", Store.simpleUser(r.store.find(r.store.users, a.i("user_id"))),
                        "contribution", a.i("coins")));
            }
            out.sort((a, b) -> b.i("contribution") - a.i("contribution"));
            return out;
        });
        s.get("gift/all", r -> r.page(r.store.gifts, r.page(), Math.max(1, r.i("per_page", 100))));
        s.get("live-record", r -> records(r, x -> x.i("anchor_id") == r.i("room_no")));
        s.get("my-live/records", r -> {
            int user = r.has("user_id") ? r.i("user_id") : r.me().i("id");
            return records(r, x -> x.i("anchor_id") == user && typed(r, x));
        });
        s.get("topics/getmorelive", r -> records(r, x -> x.i("subcategory_id") == r.i("id") && typed(r, x)));
        s.post("my-live/deleterecords", r -> {
            Rec me = r.me();
            List<Object> ids = r.array("idarr");
            if (ids.isEmpty()) {
                throw new Refused(422, "请选择要删除的记录");
            }
            int before = r.store.records.size();
            r.store.records.removeIf(x -> x.i("anchor_id") == me.i("id") && ids.contains(x.i("id"))
                    && !(x.i("id") == roomOf(r.store, x).i("history_id") && roomOf(r.store, x).i("live_status") == 1));
            return Rec.of("deleted", before - r.store.records.size());
        });
    }

    private static Rec roomOf(Store store, Rec record) {
        return room(store, record.s("room_no"));
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Who is in the room now. */
    static List<Rec> audience(Store store, Rec room) {
        return Store.where(store.audiences, a -> a.s("room_no").equals(room.s("room_no")) && a.b("present"));
    }

    /** LiveStopInfoResult for one session. */
    private static Rec summary(Store store, Rec rec) {
        long started = (Long) rec.get("started");
        int fans = Store.where(store.follows, f -> f.i("to_id") == rec.i("anchor_id")
                && ((Number) f.get("at")).longValue() >= started).size();
        return Rec.of("history_id", rec.i("id"), "name", rec.s("name"), "live_type", rec.i("live_type"),
                "duration", rec.i("duration"), "new_fans", fans, "audience_num", rec.list("viewers").size(),
                "earnings", Store.money(new java.math.BigDecimal(rec.i("coins")).movePointLeft(2)),
                "add_exp", rec.i("duration") / 60, "userCir", new ArrayList<>(rec.list("viewers")));
    }
}
