/*
 * Starts the camera preview and the push from the intent extras in setUpView, then joins the chat
 * room named by room_num in setUpData. The back handling, the confirm callback and the chat's
 * anchor-exit callback all share the mStopping flag, so the stop sequence runs at most once. In
 * that sequence stopPush ends the chat and the pusher, and the summary request follows. A failed
 * stop or summary request closes the screen at once. onDestroy calls stopPush again, which skips
 * the pusher once it is null.
 */
package com.example.quanziapp.activity.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.LiveStopInfoResult;
import com.example.quanziapp.constract.IOnClickListenerInterface;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.livetools.ui.FinishDetailDialogFragment;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.LiveRoomAnchorExitPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomChatViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The anchor's push screen: camera preview and push to play_url, the room's socket chat, gifts and
 * audience list. Ending asks for confirmation, stops the live (request 8), then shows the summary
 * (request 9) in FinishDetailDialogFragment, whose button closes this screen.
 */
public class TCCameraAnchorActivity extends BaseMvpActivity<LiveModel> implements ITXLivePushListener,
        LiveRoomChatViewHolder.LiveRoomListener, IOnClickListenerInterface {

    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    private TXLivePusher mLivePusher;
    private LiveRoomChatViewHolder mChat;
    private LiveRoomAnchorExitPopuplayout mExitPopuplayout;

    /**
     * The room number from the extras, used as the chat group id.
     */
    private String mRoomNum;
    /**
     * Set when ending starts and never cleared; after that, back is ignored and onAnchorExit does
     * nothing.
     */
    private boolean mStopping;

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
        ivUserHeader.setImageURI(getIntent().getStringExtra("user_headpic"));
        tvUserName.setText(getIntent().getStringExtra("user_nick"));
        tvLiveTitle.setText(getIntent().getStringExtra("room_title"));
        tvLocation.setText(getIntent().getStringExtra("user_location"));
        mChat = new LiveRoomChatViewHolder(this, mRoomNum, this);

        mVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePusher = new TXLivePusher(mActivity);
        // Default push configuration; no resolution or bitrate is set here.
        mLivePusher.setConfig(new TXLivePushConfig());
        mLivePusher.setPushListener(this);
        mLivePusher.startCameraPreview(mVideoView);
        // A non-zero return means the pusher rejected the URL; the preview keeps running.
        if (mLivePusher.startPusher(getIntent().getStringExtra("play_url")) != 0) {
            ToastUtil.showToast("推流地址不合法");
        }
    }

    @Override
    public void setUpData() {
        // Connects only after setUpView has created the chat holder.
        mChat.connect();
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVE_STOP:
                // The server has accepted the stop, so the local push and chat end before the
                // summary is fetched.
                stopPush();
                mPresenter.getData(LiveModel.NetCode.LIVE_STOP_INFO);
                break;
            case LiveModel.NetCode.LIVE_STOP_INFO:
                // Closes the progress dialog opened in onTrueClick before the summary dialog
                // appears.
                dismissDialog();
                Bundle args = new Bundle();
                // The summary reaches the fragment under the key "mLiveInfo".
                args.putSerializable("mLiveInfo", ((BaseResponse<LiveStopInfoResult>) data[0]).getData());
                FinishDetailDialogFragment dialog = new FinishDetailDialogFragment();
                dialog.setArguments(args);
                dialog.show(getFragmentManager(), "FinishDetailDialogFragment");
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        // Runs the base handling first; for any other request code, that is all that happens.
        super.netFailed(requestCode, error);
        // Without a summary the screen just closes.
        if (requestCode == LiveModel.NetCode.LIVE_STOP || requestCode == LiveModel.NetCode.LIVE_STOP_INFO) {
            dismissDialog();
            finish();
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // The back icon takes the same route as the system back key, so both ask before ending.
        onBackPressed();
    }

    /**
     * Back asks before ending the live.
     */
    @Override
    public void onBackPressed() {
        if (mStopping) {
            return;
        }
        // The confirm popup is built once, with this activity as its listener, so the confirm tap
        // arrives in onTrueClick.
        if (mExitPopuplayout == null) {
            mExitPopuplayout = new LiveRoomAnchorExitPopuplayout(mActivity);
            mExitPopuplayout.setIOnClickListenerInterface(this);
        }
        mExitPopuplayout.showWindow(mVideoView);
    }

    @Override
    public void onTrueClick() {
        mExitPopuplayout.dismiss();
        // Set before the request goes out, so back presses and an anchor-exit event during the
        // request cannot start a second stop.
        mStopping = true;
        showDialog("正在结束直播..");
        mPresenter.getData(LiveModel.NetCode.LIVE_STOP);
    }

    private void stopPush() {
        mChat.exitRoom();
        if (mLivePusher != null) {
            // Stops the push and the preview. Nulling the pusher makes any later stopPush call
            // skip this block.
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
            mLivePusher = null;
        }
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
            // A null user makes this a system line, shown in yellow.
            mChat.addChatLine(null, "直播已开始", "#FFEB3B");
        } else if (event < 0) {
            ToastUtil.showToast("推流失败");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onChatUserClick(TCSimpleUserInfo user) {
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
            // No progress dialog is opened on this path; the summary dialog still follows from
            // netSuccess.
            mPresenter.getData(LiveModel.NetCode.LIVE_STOP_INFO);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the screen closes without going through the stop sequence.
        stopPush();
        mVideoView.onDestroy();
        mChat.release();
        if (mExitPopuplayout != null) {
            mExitPopuplayout.dismiss();
        }
    }
}
