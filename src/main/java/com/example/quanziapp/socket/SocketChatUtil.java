/*
 * Static helpers that build a SocketSendBean for a live room and pass it to a SocketClient to send
 * chat text, send a gift or leave the room. Each helper returns silently when the client is null.
 */
package com.example.quanziapp.socket;

public class SocketChatUtil {

    /**
     * The int overload of param stores type as a string, so type 1 gives
     * {"room_no":room,"barrage":"1","content":msg}. The client emits this as "sendMessage".
     */
    public static void sendChatMessage(SocketClient sc,String msg, String liveRoomNumber,int type){
        if (sc == null) {
            return;
        }
        SocketSendBean b =new  SocketSendBean()
                .param("room_no", liveRoomNumber)
                .param("barrage",type)//是否为弹幕消息 0为否 1为是
                .param("content", msg);
        sc.sendTxt(b);
    }

    /**
     * gift_id and num are stored as strings; giftId 5 with count 2 becomes "5" and "2". The client
     * emits this as "sendGift".
     */
    public static void sendGiftMessage(SocketClient sc,String liveRoomNumber,  int giftId,int count){
        if (sc == null) {
            return;
        }
        SocketSendBean b =new  SocketSendBean()
                .param("room_no", liveRoomNumber)
                .param("gift_id", giftId)
                .param("num", count);
        sc.sendGift(b);

    }
    /**
     * Sends only the room number as a "leaveRoom" event. The socket stays open, and closing it is
     * left to SocketClient.disConnect.
     */
    public static void exitLiveroomMessage(SocketClient sc,String liveRoomNumber) {
        if (sc == null) {
            return;
        }
        SocketSendBean b =new  SocketSendBean()
                .param("room_no", liveRoomNumber);
        sc.leaveRoom(b);

    }


}
