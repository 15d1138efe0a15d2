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

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.bean.result.LiveRoomDetailsResult;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.example.quanziapp.bean.result.LiveroomUpdateUserResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.constract.ISocketMessageListener;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.socket.SocketChatUtil;
import com.example.quanziapp.socket.SocketClient;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.LiveGiftAnimViewHolder;
import com.example.quanziapp.view.holder.LiveRoomGiftPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomRecommentPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomSharePopuplayout;
import com.example.quanziapp.view.holder.LiveRoomUserListPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomUserPopuplayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Audience screen of a live room (play_type true: live stream, socket chat, gifts, audience list,
 * share, follow) or of a replay (play_type false: the recorded video only). The socket.io address
 * is the setting socket_url (a system property of the same name overrides it).
 */
public class TCAudienceActivity extends BaseMvpActivity<LiveModel> implements ITXLivePlayListener,
        ISocketMessageListener, View.OnClickListener, LiveRoomGiftPopuplayout.IOnLiveRoomSendGiftClick,
        LiveRoomRecommentPopuplayout.IOnLiveClickInterface {

    @BindView(R.id.llayRecomment)
    LinearLayout llayRecomment;

    private TXCloudVideoView mVideoView;
    private SimpleDraweeView mCover;
    private TextView tvAudienceNum;
    private TextView btnFollow;
    private EditText etChat;
    private ScrollView svChat;
    private LinearLayout llayChat;

    private TXLivePlayer mLivePlayer;
    private TXVodPlayer mVodPlayer;
    private SocketClient mSocketClient;
    private LiveGiftAnimViewHolder mGiftAnim;
    private LiveRoomGiftPopuplayout mGiftPopuplayout;
    private LiveRoomUserListPopuplayout mUserListPopuplayout;
    private LiveRoomUserPopuplayout mUserPopuplayout;
    private LiveRoomSharePopuplayout mSharePopuplayout;
    private LiveRoomRecommentPopuplayout mRecommentPopuplayout;
    private TCSimpleUserInfo mAnchor;
    private LiveRoomDetailsResult mRoomDetails;

    private String mPlayUrl;
    private String mGroupId;
    private boolean mPlayType;
    private int mLiveType;

    @Override
    public void setConfig() {
        super.setConfig();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_audience;
    }

    @Override
    public LiveModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        mPlayUrl = getIntent().getStringExtra("play_url");
        mGroupId = getIntent().getStringExtra("group_id");
        mPlayType = getIntent().getBooleanExtra("play_type", true);
        mLiveType = getIntent().getIntExtra("live_type", 0);
        // The anchor card is built from the extras; fans_num follows the updateAnchor events.
        mAnchor = new TCSimpleUserInfo();
        mAnchor.id = getIntent().getStringExtra("pusher_id");
        mAnchor.userid = mAnchor.id;
        mAnchor.nickname = getIntent().getStringExtra("pusher_name");
        mAnchor.avatar = getIntent().getStringExtra("pusher_avatar");

        mVideoView = findViewById(R.id.video_view);
        mCover = findViewById(R.id.cover);
        tvAudienceNum = findViewById(R.id.tvAudienceNum);
        btnFollow = findViewById(R.id.btn_follow);
        etChat = findViewById(R.id.etChat);
        svChat = findViewById(R.id.svChat);
        llayChat = findViewById(R.id.llayChat);
        SimpleDraweeView ivUserHeader = findViewById(R.id.ivUserHeader);
        ivUserHeader.setImageURI(mAnchor.avatar);
        mCover.setImageURI(getIntent().getStringExtra("cover_pic"));
        mRoomDetails = new LiveRoomDetailsResult();
        mRoomDetails.setName(getIntent().getStringExtra("room_title"));
        mRoomDetails.setThumb(getIntent().getStringExtra("cover_pic"));
        ((TextView) findViewById(R.id.tvUserName)).setText(mAnchor.nickname);
        ((TextView) findViewById(R.id.tvLiveTitle)).setText(getIntent().getStringExtra("room_title"));
        tvAudienceNum.setText(getIntent().getStringExtra("member_count") + "人");
        mGiftAnim = new LiveGiftAnimViewHolder(mActivity, getWindow().getDecorView(),
                (GifImageView) findViewById(R.id.gif_gift_view));

        int[] clickIds = {R.id.ivUserHeader, R.id.btn_follow, R.id.tvAudienceNum, R.id.ivBack, R.id.tvSend,
                R.id.btn_share, R.id.tvGift};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        llayRecomment.setOnClickListener(this);
        // A replay has no room: no chat, gifts or audience.
        if (!mPlayType) {
            int[] roomIds = {R.id.etChat, R.id.tvSend, R.id.tvGift, R.id.tvAudienceNum};
            for (int id : roomIds) {
                findViewById(id).setVisibility(View.GONE);
            }
        }

        mVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        if (mPlayType) {
            mLivePlayer = new TXLivePlayer(mActivity);
            mLivePlayer.setPlayerView(mVideoView);
            mLivePlayer.setPlayListener(this);
            int type = mPlayUrl != null && mPlayUrl.startsWith("rtmp://")
                    ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            if (mLivePlayer.startPlay(mPlayUrl, type) != 0) {
                ToastUtil.showToast("播放地址不合法");
            }
        } else {
            mVodPlayer = new TXVodPlayer(mActivity);
            mVodPlayer.setPlayerView(mVideoView);
            mVodPlayer.setPlayListener(this);
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(mPlayUrl);
        }
    }

    @Override
    public void setUpData() {
        if (mPlayType) {
            mSocketClient = new SocketClient(System.getProperty("socket_url", getString(R.string.socket_url)), this);
            mSocketClient.connect(mGroupId);
        }
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVEROOM_GIFT_LIST:
                BaseListResponse<List<LiveroomGiftResult>> gifts = (BaseListResponse<List<LiveroomGiftResult>>) data[0];
                mGiftPopuplayout.showGiftList(gifts.getData());
                break;
            case LiveModel.NetCode.USER_ATTENT:
                btnFollow.setText("已关注");
                btnFollow.setEnabled(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivUserHeader:
                showUserCard(mAnchor);
                break;
            case R.id.btn_follow:
                mPresenter.getData(LiveModel.NetCode.USER_ATTENT, mAnchor.id);
                break;
            case R.id.tvAudienceNum:
                if (mUserListPopuplayout == null) {
                    mUserListPopuplayout = new LiveRoomUserListPopuplayout(mActivity, mGroupId);
                }
                mUserListPopuplayout.showMoreWindow(v, getNavBarHeight());
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSend:
                String msg = etChat.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
                SocketChatUtil.sendChatMessage(mSocketClient, msg, mGroupId, 0);
                etChat.setText("");
                break;
            case R.id.btn_share:
                if (mSharePopuplayout == null) {
                    mSharePopuplayout = new LiveRoomSharePopuplayout(mActivity, mRoomDetails);
                }
                mSharePopuplayout.showMoreWindow(mVideoView, getNavBarHeight());
                break;
            case R.id.tvGift:
                // The panel reads the balance when built; the gift list is loaded once.
                if (mGiftPopuplayout == null) {
                    mGiftPopuplayout = new LiveRoomGiftPopuplayout(mActivity);
                    mGiftPopuplayout.setIOnLiveRoomSendGiftClick(this);
                    mPresenter.getData(LiveModel.NetCode.LIVEROOM_GIFT_LIST);
                }
                mGiftPopuplayout.showMoreWindow(v, getNavBarHeight());
                break;
            case R.id.llayRecomment:
                if (mRecommentPopuplayout == null) {
                    mRecommentPopuplayout = new LiveRoomRecommentPopuplayout(mActivity,
                            getActionbarHeight() + getNavBarHeight(), mGroupId, mLiveType);
                }
                mRecommentPopuplayout.setOnClickInterface(this);
                mRecommentPopuplayout.showWindow(mVideoView);
                break;
        }
    }

    /**
     * The panel has checked the price against the balance; the balance shown drops by the price
     * (the server answers "余额不足" by a system message if it disagrees).
     */
    @Override
    public void sendGift(LiveroomGiftResult giftBean) {
        SocketChatUtil.sendGiftMessage(mSocketClient, mGroupId, giftBean.getId(), 1);
        UserInfoResult user = Application1907.getLoginUser();
        user.setGold(user.getGold() - giftBean.getPrice());
        Application1907.updateLoginUser(user);
        mGiftPopuplayout.updateGold(user.getGold());
    }

    @Override
    public void onLiveClick() {
        finish();
    }

    private void showUserCard(TCSimpleUserInfo user) {
        if (mUserPopuplayout == null) {
            mUserPopuplayout = new LiveRoomUserPopuplayout(mActivity);
        }
        mUserPopuplayout.setUserInfo(user);
        mUserPopuplayout.showWindow(mVideoView);
    }

    /**
     * One chat row; a row with a sender opens that user's card.
     */
    private void addChatLine(final TCSimpleUserInfo user, String text, String color) {
        TextView line = new TextView(mActivity);
        line.setText(text);
        line.setTextColor(Color.WHITE);
        try {
            line.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            // no or bad colour: white
        }
        if (user != null) {
            line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUserCard(user);
                }
            });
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
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                mCover.setVisibility(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                if (mVodPlayer != null) {
                    mVodPlayer.seek(0);
                    mVodPlayer.resume();
                }
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                ToastUtil.showToast("播放失败");
                break;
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
        addChatLine(null, "系统消息：" + message, "#FFEB3B");
    }

    @Override
    public void onUpdateAuchor(int fansNum) {
        mAnchor.fans_num = fansNum;
    }

    @Override
    public void onAnchorExit() {
        ToastUtil.showToast("直播已结束");
        finish();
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
        tvAudienceNum.setText(num + "人");
    }

    @Override
    public void onRoomEnter(TCSimpleUserInfo userInfo, String message) {
        addChatLine(userInfo, userInfo.getNickname() + " 进入直播间", "#B3FFFFFF");
    }

    @Override
    public void onRoomExit(TCSimpleUserInfo userInfo) {
        addChatLine(userInfo, userInfo.getNickname() + " 离开直播间", "#B3FFFFFF");
    }

    @Override
    public void onReceiverGift(LiveReceiveGiftResult result, TCSimpleUserInfo userInfo) {
        addChatLine(userInfo, userInfo.getNickname() + " 送了一个" + result.getName(), "#FFC107");
        mGiftAnim.showGiftAnim(result);
    }

    @Override
    public void onGeneralMsg(TCSimpleUserInfo userInfo, String content, String color, boolean isBarrage) {
        addChatLine(userInfo, userInfo.getNickname() + "：" + content, color);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSocketClient != null) {
            SocketChatUtil.exitLiveroomMessage(mSocketClient, mGroupId);
            mSocketClient.disConnect();
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        mVideoView.onDestroy();
        mGiftAnim.release();
        if (mGiftPopuplayout != null) {
            mGiftPopuplayout.release();
        }
        if (mUserListPopuplayout != null) {
            mUserListPopuplayout.release();
        }
        if (mSharePopuplayout != null) {
            mSharePopuplayout.release();
        }
        if (mRecommentPopuplayout != null) {
            mRecommentPopuplayout.release();
        }
        if (mUserPopuplayout != null) {
            mUserPopuplayout.dismiss();
        }
    }
}
