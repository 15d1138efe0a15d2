/*
 * Joins a live room's chat and shows it on the screen. The constructor binds the views in the
 * window through ButterKnife and builds the gift animation on the bound gif view. connect must run
 * before sendGift or sending a chat line, because both pass mSocketClient, which is null before
 * connect and again after exitRoom. The socket callbacks either add a row through addChatLine or
 * forward to the LiveRoomListener. release ends everything: it leaves the room, then releases the
 * gift animation and the audience popup if one was built.
 */
package com.example.quanziapp.view.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseActivity;
import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.bean.result.LiveroomUpdateUserResult;
import com.example.quanziapp.constract.ISocketMessageListener;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.socket.SocketChatUtil;
import com.example.quanziapp.socket.SocketClient;
import com.example.quanziapp.utils.ToastUtil;

import pl.droidsonroids.gif.GifImageView;

/**
 * The room part of the audience and anchor screens: keeps the screen on, joins the room's socket.io
 * chat (the setting socket_url; a system property of the same name overrides it), lists its
 * messages, sends the typed line, keeps the audience count and opens the audience list, and plays
 * the gifts received. A line with a sender hands that user to the listener when tapped.
 */
public class LiveRoomChatViewHolder implements ISocketMessageListener {

    @BindView(R.id.tvAudienceNum)
    TextView tvAudienceNum;
    @BindView(R.id.etChat)
    EditText etChat;
    @BindView(R.id.svChat)
    ScrollView svChat;
    @BindView(R.id.llayChat)
    LinearLayout llayChat;
    @BindView(R.id.gif_gift_view)
    GifImageView gifGiftView;

    /**
     * Used as the context for new rows and the popup, and for the navigation bar height.
     */
    private final BaseActivity mActivity;
    private final String mRoomNum;
    private final LiveRoomListener mListener;
    private final LiveGiftAnimViewHolder mGiftAnim;
    /**
     * Set by connect and cleared by exitRoom; null means no chat connection.
     */
    private SocketClient mSocketClient;
    /**
     * Built on the first tap on the audience count and reused after that.
     */
    private LiveRoomUserListPopuplayout mUserListPopuplayout;

    public LiveRoomChatViewHolder(BaseActivity activity, String roomNum, LiveRoomListener listener) {
        mActivity = activity;
        mRoomNum = roomNum;
        mListener = listener;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View decorView = activity.getWindow().getDecorView();
        // Binding to the decor view resolves the ids anywhere in the activity's window. It must
        // run before the next line, which reads gifGiftView.
        ButterKnife.bind(this, decorView);
        mGiftAnim = new LiveGiftAnimViewHolder(activity, decorView, gifGiftView);
    }

    public void connect() {
        // A "socket_url" system property, when set, wins over the string resource.
        mSocketClient = new SocketClient(System.getProperty("socket_url", mActivity.getString(R.string.socket_url)), this);
        mSocketClient.connect(mRoomNum);
    }

    public void sendGift(int giftId) {
        // Sends through the current client, so it belongs after connect.
        SocketChatUtil.sendGiftMessage(mSocketClient, mRoomNum, giftId, 1);
    }

    /**
     * Leaves the room's chat; nothing more is received.
     */
    public void exitRoom() {
        // The null check makes exitRoom safe to call twice, as release does after an explicit
        // exit.
        if (mSocketClient != null) {
            SocketChatUtil.exitLiveroomMessage(mSocketClient, mRoomNum);
            mSocketClient.disConnect();
            // Clearing the client marks the room as left, so a later exitRoom sends no second exit
            // message.
            mSocketClient = null;
        }
    }

    public void release() {
        exitRoom();
        mGiftAnim.release();
        // The popup exists only if the audience count was tapped at least once.
        if (mUserListPopuplayout != null) {
            mUserListPopuplayout.release();
        }
    }

    @OnClick({R.id.tvAudienceNum, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAudienceNum:
                // Created lazily, so a screen whose count is never tapped builds no popup.
                if (mUserListPopuplayout == null) {
                    mUserListPopuplayout = new LiveRoomUserListPopuplayout(mActivity, mRoomNum);
                }
                mUserListPopuplayout.showMoreWindow(view, mActivity.getNavBarHeight());
                break;
            case R.id.tvSend:
                // The text is trimmed, so input of only spaces counts as empty: a toast is shown
                // and the field keeps its text.
                String msg = etChat.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                SocketChatUtil.sendChatMessage(mSocketClient, msg, mRoomNum, 0);
                // The field is cleared only after a send, never on the empty-input path.
                etChat.setText("");
                break;
        }
    }

    /**
     * One chat row; a row with a sender hands that user to the listener when tapped.
     */
    public void addChatLine(final TCSimpleUserInfo user, String text, String color) {
        TextView line = new TextView(mActivity);
        line.setText(text);
        // White is set first, so when parseColor throws (null or malformed colour) the row stays
        // white.
        line.setTextColor(Color.WHITE);
        try {
            // Example: "#B3FFFFFF" parses as ARGB, giving white with alpha 0xB3.
            line.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            // no or bad colour: white
        }
        // System and notice rows pass a null user, so they are not clickable.
        if (user != null) {
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onChatUserClick(user);
                }
            });
        }
        llayChat.addView(line);
        // Posting delays the scroll until after the new row is laid out; scrolling at once would
        // stop short of it.
        svChat.post(new Runnable() {
            @Override
            public void run() {
                svChat.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Connection state changes are not shown.
     */
    @Override
    public void onConnect(boolean connected) {
    }

    @Override
    public void onDisConnect() {
    }

    @Override
    public void onSystemMessage(String message) {
        // System messages appear as yellow rows with no sender.
        addChatLine(null, "系统消息：" + message, "#FFEB3B");
    }

    @Override
    public void onUpdateAuchor(int fansNum) {
        mListener.onUpdateAuchor(fansNum);
    }

    @Override
    public void onAnchorExit() {
        mListener.onAnchorExit();
    }

    @Override
    public void onRoomNotice(String content, String color) {
        addChatLine(null, "公告：" + content, color);
    }

    @Override
    public void onUpdateUser(LiveroomUpdateUserResult result) {
    }

    @Override
    public void onUpdateAudienceNum(int num) {
        // Example: 12 becomes "12人".
        tvAudienceNum.setText(num + "人");
    }

    @Override
    public void onRoomEnter(TCSimpleUserInfo userInfo, String message) {
        // Enter and leave rows use translucent white and stay tappable, handing the user to the
        // listener.
        addChatLine(userInfo, userInfo.getNickname() + " 进入直播间", "#B3FFFFFF");
    }

    @Override
    public void onRoomExit(TCSimpleUserInfo userInfo) {
        addChatLine(userInfo, userInfo.getNickname() + " 离开直播间", "#B3FFFFFF");
    }

    @Override
    public void onReceiverGift(LiveReceiveGiftResult result, TCSimpleUserInfo userInfo) {
        // Each gift gives both a chat row and an animation of the received gift.
        addChatLine(userInfo, userInfo.getNickname() + " 送了一个" + result.getName(), "#FFC107");
        mGiftAnim.showGiftAnim(result);
    }

    @Override
    public void onGeneralMsg(TCSimpleUserInfo userInfo, String content, String color, boolean isBarrage) {
        // isBarrage is not read, so barrage and ordinary messages both become chat rows in the
        // colour given.
        addChatLine(userInfo, userInfo.getNickname() + "：" + content, color);
    }

    /**
     * What the screen itself does with the room's events.
     */
    public interface LiveRoomListener {
        /**
         * Called when a row with a sender is tapped.
         */
        void onChatUserClick(TCSimpleUserInfo user);

        /**
         * Forwards the fan count received for the anchor.
         */
        void onUpdateAuchor(int fansNum);

        /**
         * Forwards the anchor's exit, so the screen decides how to close.
         */
        void onAnchorExit();
    }
}
