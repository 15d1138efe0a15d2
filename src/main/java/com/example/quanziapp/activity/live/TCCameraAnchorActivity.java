package com.example.quanziapp.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.bean.result.LiveStopInfoResult;
import com.example.quanziapp.bean.result.LiveroomUpdateUserResult;
import com.example.quanziapp.constract.IOnClickListenerInterface;
import com.example.quanziapp.constract.ISocketMessageListener;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.livetools.ui.FinishDetailDialogFragment;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.socket.SocketChatUtil;
import com.example.quanziapp.socket.SocketClient;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.LiveGiftAnimViewHolder;
import com.example.quanziapp.view.holder.LiveRoomAnchorExitPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomUserListPopuplayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The anchor's push screen: camera preview and push to play_url, the room's socket chat, gifts and
 * audience list. Ending asks for confirmation, stops the live (request 8), then shows the summary
 * (request 9) in FinishDetailDialogFragment, whose button closes this screen.
 */
public class TCCameraAnchorActivity extends BaseMvpActivity<LiveModel> implements ITXLivePushListener,
        ISocketMessageListener, View.OnClickListener, IOnClickListenerInterface {

    private TXCloudVideoView mVideoView;
    private TextView tvAudienceNum;
    private EditText etChat;
    private ScrollView svChat;
    private LinearLayout llayChat;

    private TXLivePusher mLivePusher;
    private SocketClient mSocketClient;
    private LiveGiftAnimViewHolder mGiftAnim;
    private LiveRoomUserListPopuplayout mUserListPopuplayout;
    private LiveRoomAnchorExitPopuplayout mExitPopuplayout;

    private String mRoomNum;
    private boolean mStopping;

    @Override
    public void setConfig() {
        super.setConfig();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_camera_anchor;
    }

    @Override
    public LiveModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        mRoomNum = getIntent().getStringExtra("room_num");
        mVideoView = findViewById(R.id.video_view);
        tvAudienceNum = findViewById(R.id.tvAudienceNum);
        etChat = findViewById(R.id.etChat);
        svChat = findViewById(R.id.svChat);
        llayChat = findViewById(R.id.llayChat);
        ((SimpleDraweeView) findViewById(R.id.ivUserHeader)).setImageURI(getIntent().getStringExtra("user_headpic"));
        ((TextView) findViewById(R.id.tvUserName)).setText(getIntent().getStringExtra("user_nick"));
        ((TextView) findViewById(R.id.tvLiveTitle)).setText(getIntent().getStringExtra("room_title"));
        ((TextView) findViewById(R.id.tvLocation)).setText(getIntent().getStringExtra("user_location"));
        mGiftAnim = new LiveGiftAnimViewHolder(mActivity, getWindow().getDecorView(),
                (GifImageView) findViewById(R.id.gif_gift_view));
        findViewById(R.id.tvAudienceNum).setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvSend).setOnClickListener(this);

        mVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePusher = new TXLivePusher(mActivity);
        mLivePusher.setConfig(new TXLivePushConfig());
        mLivePusher.setPushListener(this);
        mLivePusher.startCameraPreview(mVideoView);
        if (mLivePusher.startPusher(getIntent().getStringExtra("play_url")) != 0) {
            ToastUtil.showToast("推流地址不合法");
        }
    }

    /**
     * Joins the room chat; the socket.io address is the setting socket_url (a system property of
     * the same name overrides it).
     */
    @Override
    public void setUpData() {
        mSocketClient = new SocketClient(System.getProperty("socket_url", getString(R.string.socket_url)), this);
        mSocketClient.connect(mRoomNum);
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVE_STOP:
                stopPush();
                mPresenter.getData(LiveModel.NetCode.LIVE_STOP_INFO);
                break;
            case LiveModel.NetCode.LIVE_STOP_INFO:
                dismissDialog();
                Bundle args = new Bundle();
                args.putSerializable("mLiveInfo", ((BaseResponse<LiveStopInfoResult>) data[0]).getData());
                FinishDetailDialogFragment dialog = new FinishDetailDialogFragment();
                dialog.setArguments(args);
                dialog.show(getFragmentManager(), "FinishDetailDialogFragment");
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        // Without a summary the screen just closes.
        if (requestCode == LiveModel.NetCode.LIVE_STOP || requestCode == LiveModel.NetCode.LIVE_STOP_INFO) {
            dismissDialog();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAudienceNum:
                if (mUserListPopuplayout == null) {
                    mUserListPopuplayout = new LiveRoomUserListPopuplayout(mActivity, mRoomNum);
                }
                mUserListPopuplayout.showMoreWindow(v, getNavBarHeight());
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSend:
                String msg = etChat.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                SocketChatUtil.sendChatMessage(mSocketClient, msg, mRoomNum, 0);
                etChat.setText("");
                break;
        }
    }

    /**
     * Back asks before ending the live.
     */
    @Override
    public void onBackPressed() {
        if (mStopping) {
            return;
        }
        if (mExitPopuplayout == null) {
            mExitPopuplayout = new LiveRoomAnchorExitPopuplayout(mActivity);
            mExitPopuplayout.setIOnClickListenerInterface(this);
        }
        mExitPopuplayout.showWindow(mVideoView);
    }

    @Override
    public void onTrueClick() {
        mExitPopuplayout.dismiss();
        mStopping = true;
        showDialog("正在结束直播..");
        mPresenter.getData(LiveModel.NetCode.LIVE_STOP);
    }

    private void stopPush() {
        if (mSocketClient != null) {
            SocketChatUtil.exitLiveroomMessage(mSocketClient, mRoomNum);
            mSocketClient.disConnect();
            mSocketClient = null;
        }
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
            mLivePusher = null;
        }
    }

    private void addChatLine(String text, String color) {
        TextView line = new TextView(mActivity);
        line.setText(text);
        line.setTextColor(Color.WHITE);
        try {
            line.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            // no or bad colour: white
        }
        llayChat.addView(line);
        svChat.post(new Runnable() {
            @Override
            public void run() {
                svChat.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
            addChatLine("直播已开始", "#FFEB3B");
        } else if (event < 0) {
            ToastUtil.showToast("推流失败");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onConnect(boolean connected) {
    }

    @Override
    public void onDisConnect() {
    }

    @Override
    public void onSystemMessage(String message) {
        addChatLine("系统消息：" + message, "#FFEB3B");
    }

    @Override
    public void onUpdateAuchor(int fansNum) {
    }

    /**
     * The room was closed on the server side (not by this screen): show the summary.
     */
    @Override
    public void onAnchorExit() {
        if (!mStopping) {
            mStopping = true;
            stopPush();
            mPresenter.getData(LiveModel.NetCode.LIVE_STOP_INFO);
        }
    }

    @Override
    public void onRoomNotice(String content, String color) {
        addChatLine("公告：" + content, color);
    }

    @Override
    public void onUpdateUser(LiveroomUpdateUserResult result) {
    }

    @Override
    public void onUpdateAudienceNum(int num) {
        tvAudienceNum.setText(num + "人");
    }

    @Override
    public void onRoomEnter(TCSimpleUserInfo userInfo, String message) {
        addChatLine(userInfo.getNickname() + " 进入直播间", "#B3FFFFFF");
    }

    @Override
    public void onRoomExit(TCSimpleUserInfo userInfo) {
        addChatLine(userInfo.getNickname() + " 离开直播间", "#B3FFFFFF");
    }

    @Override
    public void onReceiverGift(LiveReceiveGiftResult result, TCSimpleUserInfo userInfo) {
        addChatLine(userInfo.getNickname() + " 送了一个" + result.getName(), "#FFC107");
        mGiftAnim.showGiftAnim(result);
    }

    @Override
    public void onGeneralMsg(TCSimpleUserInfo userInfo, String content, String color, boolean isBarrage) {
        addChatLine(userInfo.getNickname() + "：" + content, color);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPush();
        mVideoView.onDestroy();
        mGiftAnim.release();
        if (mUserListPopuplayout != null) {
            mUserListPopuplayout.release();
        }
        if (mExitPopuplayout != null) {
            mExitPopuplayout.dismiss();
        }
    }
}
