/*
 * Reads the room from the intent extras in setUpView and fills the anchor bar and cover. It then
 * plays the URL with the live player (RTMP or FLV) or with the on-demand player, and loops a
 * replay when it ends. For live rooms, setUpData connects the chat holder, whose callbacks update
 * the anchor's fan count, open user cards and close the screen when the anchor leaves. Taps open
 * popups that are built on first use and kept in fields; the gift panel's list request comes back
 * through netSuccess. onDestroy releases the chat, stops whichever player exists and releases the
 * popups that were built.
 */
package com.example.quanziapp.activity.live;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveRoomDetailsResult;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.LiveRoomChatViewHolder;
import com.example.quanziapp.view.holder.LiveRoomGiftPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomRecommentPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomSharePopuplayout;
import com.example.quanziapp.view.holder.LiveRoomUserPopuplayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * Audience screen of a live room (play_type true: live stream, socket chat, gifts, audience list,
 * share, follow) or of a replay (play_type false: the recorded video only). The room's chat, count
 * and gifts are LiveRoomChatViewHolder's.
 */
public class TCAudienceActivity extends BaseMvpActivity<LiveModel> implements ITXLivePlayListener,
        LiveRoomChatViewHolder.LiveRoomListener, LiveRoomGiftPopuplayout.IOnLiveRoomSendGiftClick,
        LiveRoomRecommentPopuplayout.IOnLiveClickInterface {

    @BindView(R.id.llayRecomment)
    LinearLayout llayRecomment;
    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.cover)
    SimpleDraweeView mCover;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.tvAudienceNum)
    TextView tvAudienceNum;
    @BindView(R.id.btn_follow)
    TextView btnFollow;
    @BindView(R.id.etChat)
    EditText etChat;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvGift)
    TextView tvGift;

    /**
     * Only one of the two players is created, chosen by mPlayType; the other stays null, and
     * onPlayEvent and onDestroy rely on that.
     */
    private TXLivePlayer mLivePlayer;
    private TXVodPlayer mVodPlayer;
    /**
     * Created for replays too, so onDestroy can release it unconditionally, but setUpData connects
     * it only for live rooms.
     */
    private LiveRoomChatViewHolder mChat;
    private LiveRoomGiftPopuplayout mGiftPopuplayout;
    private LiveRoomUserPopuplayout mUserPopuplayout;
    private LiveRoomSharePopuplayout mSharePopuplayout;
    private LiveRoomRecommentPopuplayout mRecommentPopuplayout;
    /**
     * The anchor shown in the user card. Both id and userid hold pusher_id, and the follow request
     * sends id.
     */
    private TCSimpleUserInfo mAnchor;
    /**
     * Only the name and cover are set here; this object is what the share popup receives.
     */
    private LiveRoomDetailsResult mRoomDetails;

    private String mPlayUrl;
    private String mGroupId;
    /**
     * Defaults to true when play_type is absent, so a caller that omits it gets a live room.
     */
    private boolean mPlayType;
    /**
     * Passed on to the recommend popup; 0 when the extra is absent.
     */
    private int mLiveType;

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

        ivUserHeader.setImageURI(mAnchor.avatar);
        mCover.setImageURI(getIntent().getStringExtra("cover_pic"));
        mRoomDetails = new LiveRoomDetailsResult();
        mRoomDetails.setName(getIntent().getStringExtra("room_title"));
        mRoomDetails.setThumb(getIntent().getStringExtra("cover_pic"));
        tvUserName.setText(mAnchor.nickname);
        tvLiveTitle.setText(getIntent().getStringExtra("room_title"));
        // With member_count "12" the label reads "12人".
        tvAudienceNum.setText(getIntent().getStringExtra("member_count") + "人");
        mChat = new LiveRoomChatViewHolder(this, mGroupId, this);

        // A replay has no room: no chat, gifts or audience.
        if (!mPlayType) {
            // Hides the input, send, gift and audience count views; the follow button and share
            // stay visible.
            for (View view : new View[]{etChat, tvSend, tvGift, tvAudienceNum}) {
                view.setVisibility(View.GONE);
            }
        }

        // Fills the whole view, cropping the video rather than letterboxing it.
        mVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        if (mPlayType) {
            mLivePlayer = new TXLivePlayer(mActivity);
            mLivePlayer.setPlayerView(mVideoView);
            mLivePlayer.setPlayListener(this);
            int type = mPlayUrl != null && mPlayUrl.startsWith("rtmp://")
                    ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            // A non-zero return means the player rejected the URL; the screen stays open with the
            // cover still showing.
            if (mLivePlayer.startPlay(mPlayUrl, type) != 0) {
                ToastUtil.showToast("播放地址不合法");
            }
        } else {
            mVodPlayer = new TXVodPlayer(mActivity);
            mVodPlayer.setPlayerView(mVideoView);
            mVodPlayer.setPlayListener(this);
            // With auto-play on, the replay starts as soon as it is ready, with no later resume
            // call.
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(mPlayUrl);
        }
    }

    @Override
    public void setUpData() {
        if (mPlayType) {
            mChat.connect();
        }
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVEROOM_GIFT_LIST:
                // The gift panel is sure to exist here, because it is built in the same tap that
                // sends this request.
                BaseListResponse<List<LiveroomGiftResult>> gifts = (BaseListResponse<List<LiveroomGiftResult>>) data[0];
                mGiftPopuplayout.showGiftList(gifts.getData());
                break;
            case LiveModel.NetCode.USER_ATTENT:
                // Disabling the button stops a repeat follow request; nothing on this screen
                // enables it again.
                btnFollow.setText("已关注");
                btnFollow.setEnabled(false);
                break;
        }
    }

    @OnClick({R.id.ivUserHeader, R.id.btn_follow, R.id.ivBack, R.id.btn_share, R.id.tvGift, R.id.llayRecomment})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivUserHeader:
                showUserCard(mAnchor);
                break;
            case R.id.btn_follow:
                mPresenter.getData(LiveModel.NetCode.USER_ATTENT, mAnchor.id);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_share:
                // Built once with the room details taken from the extras, then reused.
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
                // Its offset is the action bar height plus the navigation bar height, measured on
                // the first open only.
                if (mRecommentPopuplayout == null) {
                    mRecommentPopuplayout = new LiveRoomRecommentPopuplayout(mActivity,
                            getActionbarHeight() + getNavBarHeight(), mGroupId, mLiveType);
                }
                // The listener is set again on every open; its onLiveClick callback closes this
                // room.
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
        mChat.sendGift(giftBean.getId());
        UserInfoResult user = Application1907.getLoginUser();
        // Example: with gold 100 and a price of 30, the login user stores 70 and the panel shows
        // 70. Nothing is re-read from the server here.
        user.setGold(user.getGold() - giftBean.getPrice());
        Application1907.updateLoginUser(user);
        mGiftPopuplayout.updateGold(user.getGold());
    }

    @Override
    public void onLiveClick() {
        finish();
    }

    @Override
    public void onChatUserClick(TCSimpleUserInfo user) {
        showUserCard(user);
    }

    /**
     * One card popup is reused for the anchor and for chat users; setUserInfo replaces whoever was
     * shown before.
     */
    private void showUserCard(TCSimpleUserInfo user) {
        if (mUserPopuplayout == null) {
            mUserPopuplayout = new LiveRoomUserPopuplayout(mActivity);
        }
        mUserPopuplayout.setUserInfo(user);
        mUserPopuplayout.showWindow(mVideoView);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            // Either event means frames are arriving, so the cover image is hidden.
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                mCover.setVisibility(View.GONE);
                break;
            // Only a replay loops, by seeking to 0 and resuming; for a live stream mVodPlayer is
            // null and the end event is ignored.
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                if (mVodPlayer != null) {
                    mVodPlayer.seek(0);
                    mVodPlayer.resume();
                }
                break;
            // Any other error code is not handled and shows no toast.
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
    public void onUpdateAuchor(int fansNum) {
        // Kept on mAnchor so the next user card shows the current fan count.
        mAnchor.fans_num = fansNum;
    }

    @Override
    public void onAnchorExit() {
        ToastUtil.showToast("直播已结束");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat is released whether or not it ever connected.
        mChat.release();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        // The video view is destroyed only after the players have stopped using it.
        mVideoView.onDestroy();
        if (mGiftPopuplayout != null) {
            mGiftPopuplayout.release();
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
