/*
 * Wraps a socket.io connection for one live room. The constructor sets up a WebSocket-only,
 * non-shared connection carrying the current token and registers one listener per server event.
 * Each event listener runs on socket.io's thread and posts the event's JSON as a Message with a
 * numeric code to SocketHandler, which parses it and calls the ISocketMessageListener on the
 * handler's thread. The expected order is: construct, then connect(room), which stores the room
 * and opens the socket. The connect listener then emits "joinRoom", sends go through sendTxt,
 * sendGift and leaveRoom, and disConnect closes the socket and drops the listener.
 */
package com.example.quanziapp.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.bean.result.LiveroomUpdateUserResult;
import com.example.quanziapp.constract.ISocketMessageListener;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.transports.WebSocket;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONObject;

/**
 * <p>描述：socket客户端</p>
 * 负责socket的建立和消息的发送
 */
public class SocketClient {
    private static final String TAG = "socket";
    private Socket mSocket;
    private SocketHandler mSocketHandler;
    /**
     * Set by connect and read by conn when the connect event fires; cleared by disConnect.
     */
    private String mLiveRoomNumber;

    public SocketClient(String socketUrl, ISocketMessageListener listener) {
        // With an empty or null URL, mSocket and mSocketHandler stay null, so every later call
        // does nothing and the listener never hears anything.
        if (TextUtils.isEmpty(socketUrl)) {
            return;
        }
        // If any step below throws, the error is only logged. Because the handler is created last,
        // it is then null and all events are dropped.
        try {
            IO.Options option = new IO.Options();
            // Only the WebSocket transport is allowed, so no polling transport is tried first.
            option.transports = new String[]{WebSocket.NAME};
            // forceNew gives this client its own connection instead of one shared with other
            // sockets for the same URL.
            option.forceNew = true;
            //需要动态获取
            option.query = "token=" + ApiConfig.getInstance().getToken();
           mSocket = IO.socket(socketUrl,option);
            // Field initializers run before the constructor body, so the listener fields declared
            // below are already set when they are registered here.
            mSocket.on(Socket.EVENT_CONNECT, mConnectListener);
            mSocket.on(Socket.EVENT_DISCONNECT, mDisConnectListener);
            mSocket.on(Socket.EVENT_CONNECT_ERROR, mErrorListener);
            mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, mTimeOutListener);
            mSocket.on(Socket.EVENT_RECONNECT, mReConnectListener);
            mSocket.on("systemMessage", mSystemMessageListener);
            mSocket.on("receiveMessage", mReceiveMessageListener);
            mSocket.on("receiveAnnouncement", mLiveRoomGonggaoListener);
            mSocket.on("welcome", mLiveRoomWelcomeListener);
            mSocket.on("receiveGift", mReceiveGiftListener);
            mSocket.on("updateUser", mUpdateUserListener);
            mSocket.on("updateAnchor", mUpdateAnchorListener);
            mSocket.on("updateRoom", mUpdateRoomListener);
            mSocket.on("error", mSocketErrorListener);
            mSocket.on("leaveRoom", mUserExitListener);
            // A Handler built without a Looper argument binds to the constructing thread's Looper,
            // so all listener callbacks run on that thread.
            mSocketHandler = new SocketHandler(listener);
        } catch (Exception e) {
            LogUtils.e("socketsocket url 异常--->" + e.getMessage());
        }
    }

    /**
     * Each time the socket fires connect, the room is joined again using the stored room number.
     */
    private Emitter.Listener mConnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--连接成功-->");

            // Joins with mLiveRoomNumber, so connect must have stored the room before the socket
            // connects.
            conn();

        }
    };

    private Emitter.Listener mSocketErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--连接错误-->" + args[0]);
        }
    };

    /**
     * 更新直播间
     */
    private Emitter.Listener mUpdateRoomListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--更新直播间-->" + args[0]);
            // Code 8 routes the payload to updateRoom in the handler; the Message moves the work
            // off the socket thread.
            Message msg = Message.obtain();
            msg.obj = args[0];
            msg.what = 8;
            // The handler is null after disConnect or a failed setup; the event is then dropped.
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mUpdateAnchorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--更新主播信息-->" + args[0]);
            Message msg = Message.obtain();
            // Code 7 leads to updateAuchorInfo, which reads fans_num.
            msg.what = 7;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mUpdateUserListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--更新用户信息-->" + args[0]);
            Message msg = Message.obtain();
            // Code 6 leads to updateUser.
            msg.what = 6;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mReceiveGiftListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--收到礼物-->" + args[0]);
            Message msg = Message.obtain();
            // Code 9 leads to receiverGift.
            msg.what = 9;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };
    
    private Emitter.Listener mUserExitListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--用户退出-->" + args[0]);
            Message msg = Message.obtain();
            // Code 10 leads to exitRoom.
            msg.what = 10;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mLiveRoomWelcomeListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--进入直播间-->" + args[0]);
            Message msg = Message.obtain();
            // Code 4 leads to enterRoom.
            msg.what = 4;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mLiveRoomGonggaoListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--直播间公告-->" + args[0]);
            Message msg = Message.obtain();
            // Code 2 leads to roomNotify.
            msg.what = 2;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };
    private Emitter.Listener mReceiveMessageListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--收到普通消息-->" + args[0]);
            Message msg = Message.obtain();
            // Code 3 leads to onGeneralMsg.
            msg.what = 3;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mSystemMessageListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--系统消息-->" + args);
            Message msg = Message.obtain();
            // Code 5 leads to systemMessage.
            msg.what = 5;
            msg.obj = args[0];
            if (mSocketHandler != null) {
                mSocketHandler.sendMessage(msg);
            }
        }
    };

    private Emitter.Listener mReConnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--reConnect-->" + args);

        }
    };
    private Emitter.Listener mDisConnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--onDisconnect-->" + args);
            // Copying the field into a local first means that a disConnect on another thread,
            // clearing the field between the null check and the send, cannot cause a null
            // dereference.
            SocketHandler handler = mSocketHandler;
            if (handler != null) {
                // Code 1 carries no payload and ends in onDisConnect.
                handler.sendEmptyMessage(1);
            }

        }
    };
    private Emitter.Listener mErrorListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--onConnectError-->" + args);
        }
    };
    private Emitter.Listener mTimeOutListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            LogUtils.e("socket--onConnectTimeOut-->" + args);
        }
    };

    public void sendTxt(SocketSendBean b) {
        // create returns the same JSONObject each time, so the logged object and the sent object
        // are the same instance.
        LogUtils.e("socket发送消息"+b.create().toString());
        if (mSocket != null) {


            mSocket.emit("sendMessage", b.create());


        }
    }

    public void sendGift(SocketSendBean b) {
        LogUtils.e("socket发送礼物"+b.create().toString()) ;
        if (mSocket != null) {
            mSocket.emit("sendGift", b.create());


        }
    }

    /**
     * The room is stored before connecting so that the connect listener's joinRoom carries it; the
     * handler also keeps a copy.
     */
    public void connect(String liveRoomNumber) {
        LogUtils.e("socket***" + liveRoomNumber);
        this.mLiveRoomNumber = liveRoomNumber;
        if (mSocket != null) {
            mSocket.connect();
        }
        if (mSocketHandler != null) {
            mSocketHandler.setLiveRoomNumber(liveRoomNumber);
        }
    }
    
    public void leaveRoom(SocketSendBean b){
        if (mSocket != null) {
            LogUtils.e("退出直播间 发送后台socket");
            mSocket.emit("leaveRoom", b.create());
        }
        
    }

    /**
     * close ends the connection and off removes every registered listener, so no further events
     * are posted.
     */
    public void disConnect() {
        if (mSocket != null) {
            mSocket.close();
            mSocket.off();
        }
        if (mSocketHandler != null) {
            // Clearing the handler's listener makes handleMessage discard messages that were
            // already queued.
            mSocketHandler.release();
        }
        mSocketHandler = null;
        mLiveRoomNumber = null;
    }

    /**
     * Called only from the connect listener, which is registered only after mSocket was created,
     * so mSocket is non-null here.
     */
    private void conn() {
        // Builds a separate bean just for the log line; the emitted payload is built again below.
        LogUtils.e("socket发送房间号"+new SocketSendBean()
                .param("room_no", mLiveRoomNumber)
                .create());
        // If mLiveRoomNumber is null, the put removes the key, so "joinRoom" is sent without
        // room_no.
        mSocket.emit("joinRoom", new SocketSendBean()
                .param("room_no", mLiveRoomNumber)
                .create());
    }


    /**
     * Being static, the handler holds no implicit reference to the enclosing SocketClient.
     */
    private static class SocketHandler extends Handler {
        private ISocketMessageListener mListener;
        private String mRoom_no;

        public SocketHandler(ISocketMessageListener listener) {
            mListener = new WeakReference<>(listener).get();
        }

        public void setLiveRoomNumber(String liveRoomNumber) {
            this.mRoom_no = liveRoomNumber;
        }

        @Override
        public void handleMessage(Message msg) {
            // After release, every message is ignored.
            if (mListener == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    mListener.onConnect((boolean) msg.obj);
                    break;
                case 1:
                    mListener.onDisConnect();
                    break;
                case 2:
                    // Payloads are cast to org.json JSONObject, the type socket.io delivers for
                    // JSON objects.
                    JSONObject nn = (JSONObject) msg.obj;
                    roomNotify(nn);
                    break;
                case 3:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    onGeneralMsg(jsonObject);
                    break;
                case 4:
                    JSONObject j = (JSONObject) msg.obj;
                    enterRoom(j);
                    break;
                case 5:
                    JSONObject js = (JSONObject) msg.obj;
                    systemMessage(js);
                    break;
                case 6:
                    JSONObject jsr = (JSONObject) msg.obj;
                    updateUser(jsr);
                    break;
                case 7:
                    JSONObject jsrs = (JSONObject) msg.obj;
                    updateAuchorInfo(jsrs);
                    break;
                case 8:
                    JSONObject jsri = (JSONObject) msg.obj;
                    updateRoom(jsri);
                    break;
                case 9:
                    JSONObject jsrd = (JSONObject) msg.obj;
                    receiverGift(jsrd);
                    break;
                case 10:
                    JSONObject jse = (JSONObject) msg.obj;
                    exitRoom(jse);
                    break;
                default:
                    break;
            }
        }

        /**
         * If data is missing, the null dereference is caught and printed; if fans_num is missing,
         * 0 is reported.
         */
        private void updateAuchorInfo(JSONObject j) {
            try {
                JSONObject d = j.optJSONObject("data");
               mListener.onUpdateAuchor(d.optInt("fans_num"));
            } catch (Exception e) {
                    e.printStackTrace();
            }
        }

        private void receiverGift(JSONObject j) {
            try {
                // Both "data" and "user" must be present; otherwise the exception is printed and
                // no gift is reported.
                LiveReceiveGiftResult s = com.alibaba.fastjson.JSONObject.parseObject(j.optJSONObject("data").toString(), LiveReceiveGiftResult.class);
                // Each org.json object is turned back into text and then parsed by fastjson into a
                // bean.
                TCSimpleUserInfo user = com.alibaba.fastjson.JSONObject.parseObject(j.optJSONObject("user").toString(), TCSimpleUserInfo.class);
                mListener.onReceiverGift(s, user);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void updateUser(JSONObject j) {
            // Parses the data object into LiveroomUpdateUserResult with fastjson.
            LiveroomUpdateUserResult s = JSON.parseObject(j.optJSONObject("data").toString(), LiveroomUpdateUserResult.class);

            mListener.onUpdateUser(s);
        }

        private void updateRoom(JSONObject jsri) {
            try {
                // The audience count is reported only when it is non-zero. {"audience_num":0}, or
                // a missing key, leaves the count unchanged.
                if(jsri.optJSONObject("data").optInt("audience_num")!=0) {
                        mListener.onUpdateAudienceNum(jsri.optJSONObject("data").optInt("audience_num"));
                }
                // optString returns "" for a missing key, so only a non-empty end_time, meaning
                // the room has ended, triggers onAnchorExit.
                if(jsri.optJSONObject("data").optString("end_time")==null||jsri.optJSONObject("data").optString("end_time").isEmpty()){

                }else {
                    mListener.onAnchorExit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void roomNotify(JSONObject nn) {
            // A missing content or color arrives as an empty string.
            mListener.onRoomNotice(nn.optJSONObject("data").optString("content"), nn.optJSONObject("data").optString("color"));
        }

        private void systemMessage(JSONObject js) {
            mListener.onSystemMessage(js.optJSONObject("data").optString("content"));
        }

        private void enterRoom(JSONObject j) {




                // The entering user is read from the top-level user object, and the second
                // argument is always an empty string.
                TCSimpleUserInfo user = com.alibaba.fastjson.JSONObject.parseObject(j.optJSONObject("user").toString(), TCSimpleUserInfo.class);
                mListener.onRoomEnter(user,"");

        }
        private void exitRoom(JSONObject j){
            // Unlike enterRoom, the leaving user is nested under data.
            TCSimpleUserInfo user = com.alibaba.fastjson.JSONObject.parseObject(j.optJSONObject("data").optJSONObject("user").toString(), TCSimpleUserInfo.class);
            mListener.onRoomExit(user);

        }

        private void onGeneralMsg(JSONObject jsonObject) {
            // optInt converts the string "1" to 1, so the string form that sendChatMessage sends
            // also counts as a barrage.
            boolean isBarrageMsg = jsonObject.optJSONObject("data").optInt("barrage")==1;
            // Color is read from data.style; if style is missing, this line throws.
            String  color=jsonObject.optJSONObject("data").optJSONObject("style").optString("color");

            String user = jsonObject.optJSONObject("user").toString();
             LogUtils.e("------》"+"用户json"+user);
            TCSimpleUserInfo info = com.alibaba.fastjson.JSONObject.parseObject(user, TCSimpleUserInfo.class);

            mListener.onGeneralMsg(info, jsonObject.optJSONObject("data").
                    optString("content"),color,isBarrageMsg);
        }

        /**
         * Clears only the listener; messages still queued stay in the queue but are discarded.
         */
        public void release() {
            mListener = null;
        }
    }
}
