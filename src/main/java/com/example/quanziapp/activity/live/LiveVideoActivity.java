/*
 * Plays back the recording of a live room passed in through the intent, with the anchor's avatar,
 * name, the room title and a follow button over the video. setUpView builds a TXVodPlayer on the
 * video view and starts the chosen URL. From then on the player drives the screen through
 * onPlayEvent: the cover fades out on the first frame, the loading bar and seek bar swap, the seek
 * bar moves by whole percent, and the video rewinds when it ends. The flags mStarted, mEnd,
 * mPaused and mClickPaused are shared by play, onReplay, seekTo, the click handlers and the
 * lifecycle methods, and once release sets mEnd none of them touch the player again. setUpData
 * asks the presenter for the anchor's user info, and netSuccess uses that reply, and the reply to
 * a follow request, to set the follow button.
 */
package com.example.quanziapp.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.bean.result.LiveRoomDetailsResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.VideoLoadingBar;
import com.example.quanziapp.view.holder.LiveRoomRecommentPopuplayout;
import com.example.quanziapp.view.holder.LiveRoomSharePopuplayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the player's listener (onPlayEvent, onNetStatus) and as the recommend popup's click
 * callback (onLiveClick).
 */
public class LiveVideoActivity extends BaseMvpActivity implements ITXLivePlayListener, LiveRoomRecommentPopuplayout.IOnLiveClickInterface {


    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.btn_follow)
    ImageView mBtnFollow;
    @BindView(R.id.cover)
    ImageView mBgImageView;
    @BindView(R.id.btn_play)
    ImageView ivPlay;
    @BindView(R.id.llaySeekbarRoot)
    LinearLayout mLlaySeekbarRoot;
    @BindView(R.id.mSeekBarVideo)
    SeekBar mSeekBarVideo;
    @BindView(R.id.tvVideoTime)
    TextView tvVideoTime;
    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.video_loading)
    VideoLoadingBar mLoading;


    private TXVodPlayer mPlayer;
    /**
     * Set by onPause and cleared by onResume; while it is set, a loading event does not bring up
     * the loading bar.
     */
    private boolean mPaused;
    /**
     * Set only by release; after that, play, onReplay, seekTo and the pause and resume paths leave
     * the player alone, and a PLAY_BEGIN event runs release again.
     */
    private boolean mEnd;
    /**
     * True while the user has paused with the status button; the lifecycle methods skip the player
     * while it is set, so coming back to the screen does not undo the user's pause.
     */
    private boolean mClickPaused;
    /**
     * Set by the first startPlay, so a later play stops the current stream first, and onReplay
     * only loops a video that has been started.
     */
    private boolean mStarted;
    /**
     * Total length in milliseconds from the last progress event; 0 until the first such event
     * arrives.
     */
    private long mDuration;
    /**
     * Playback position in milliseconds; the status button does nothing until this is above 0.
     */
    private long mCurTime;
    /**
     * Last whole percent shown on the seek bar, from 0 to 100.
     */
    private int mProgress;
    private LiveInfoResult mLiveInfoResult;
    private LiveRoomSharePopuplayout mSharePopuplayout;
    private LiveRoomRecommentPopuplayout mRecommentPopuplayout;
    private UserInfoResult userInfoResult;
    private Drawable mUnFollowDrawable;
    private Drawable mFollowDrawable;
    private Animation mFollowAnimation;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. liveBean must carry an
     * anchor, and a play_url or a last recorded video (what CheckLiveViewHolder checks).
     */
    public static void forward(Context context, LiveInfoResult liveBean) {
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra("liveBean", liveBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setConfig() {
        super.setConfig();
        // Keeps the display on while this window is shown, so the screen does not sleep during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_live_video;
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        // Must be read before play below and before setUpData, which both dereference it.
        mLiveInfoResult = (LiveInfoResult) getIntent().getSerializableExtra("liveBean");
        // 界面初始化
        mVideoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mPlayer = new TXVodPlayer(mActivity);
        mPlayer.setPlayerView(mVideoView);
        // With auto play on, startPlay begins playback by itself, with no resume call needed.
        mPlayer.setAutoPlay(true);
        mPlayer.setPlayListener(this);
        // The loading bar starts out visible; PLAY_BEGIN hides it and shows the seek bar.
        mLoading.setLoading(true);

        // The replay CheckLiveViewHolder chose: play_url when set, else the last recorded video.
        play(!TextUtils.isEmpty(mLiveInfoResult.getPlay_url()) ? mLiveInfoResult.getPlay_url()
                : mLiveInfoResult.getLast_live_record_has_video().getVideo_url());

        // Seeks only when the finger leaves the bar, not on every progress change.
        mSeekBarVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's value is a percent of mDuration in ms, turned into seconds: with
                // mDuration 120000 and the bar at 50, this seeks to 120000 * 50 / 100 / 1000 = 60.
                seekTo(mDuration * seekBar.getProgress() / 100 / 1000);
            }
        });
    }

    @Override
    public void setUpData() {
        // Both follow images are loaded before the user info request below, because netSuccess
        // puts one of them on the button.
        mUnFollowDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.liveroom_playback_attent_false);
        mFollowDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.liveroom_playback_attent_true);
        ivUserHeader.setImageURI(mLiveInfoResult.getAnchor().getAvatar());
        tvLiveTitle.setText("#" + mLiveInfoResult.getName());
        tvUserName.setText("@" + mLiveInfoResult.getAnchor().getNickname());
        // Only a recorded video has a duration to show; a replay through play_url alone leaves the
        // time label as it was laid out.
        if (mLiveInfoResult.getLast_live_record_has_video() != null) {
            tvVideoTime.setText(DateTimeHelper.getTime(mLiveInfoResult.getLast_live_record_has_video().getDuration()));
        }
        // The reply comes back to netSuccess under USER_INFO and fills userInfoResult, which the
        // avatar and follow taps need.
        mPresenter.getData(MineModel.NetCode.USER_INFO, mLiveInfoResult.getAnchor().getId());
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case MineModel.NetCode.USER_INFO:
                BaseResponse<UserInfoResult> userBaseResponse = (BaseResponse<UserInfoResult>) data[0];
                userInfoResult = userBaseResponse.getData();
                // An is_followed of 1 shows the followed image; any other value shows the
                // unfollowed one.
                if (userInfoResult.getIs_followed() == 1) {
                    mBtnFollow.setImageDrawable(mFollowDrawable);
                } else {
                    mBtnFollow.setImageDrawable(mUnFollowDrawable);
                }
                break;
            case MineModel.NetCode.ATTENT_USER:
                // Takes the UserDynamicResult from the first element of the array in data[1],
                // marks it followed and posts it, so screens listening for UserFollowEvent can
                // update.
                Object[] userDynamic = (Object[]) data[1];
                UserDynamicResult userDynamicResult = (UserDynamicResult) userDynamic[0];
                //通知直播状态界面数据
                userDynamicResult.setIs_followed(1);
                EventBus.getDefault().post(UserFollowEvent.getInstance(userDynamicResult, true));

                // Marking the local copy followed makes the next tap on the avatar or button open
                // the profile instead of sending another follow request.
                userInfoResult.setIs_followed(1);
                // The animation is built once and reused; it swaps the button to the followed
                // image halfway through.
                if (mFollowAnimation == null) {
                    initFollowAnimation();
                }
                mBtnFollow.startAnimation(mFollowAnimation);
                break;
        }
    }

    public void initFollowAnimation() {
        // Shrinks the button about its centre to 30% in 200 ms, then, with one reversed repeat,
        // grows it back, so the whole pulse takes 400 ms.
        mFollowAnimation = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mFollowAnimation.setRepeatMode(Animation.REVERSE);
        mFollowAnimation.setRepeatCount(1);
        mFollowAnimation.setDuration(200);
        mFollowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Runs at the turn, when the button is smallest; the null check covers a view that
                // has already been unbound.
                if (mBtnFollow != null) {
                    mBtnFollow.setImageDrawable(mFollowDrawable);
                }
            }
        });
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                int resWidth = param.getInt(TXLiveConstants.EVT_PARAM1, 0);
                int resHeight = param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                // Only landscape or square video resizes the view: its height becomes width
                // divided by the aspect ratio, so a 1920 x 1080 stream in a view 1080 wide gets
                // 1080 / 1.777 = 607, centred in the parent.
                if (mVideoView != null && resWidth >= resHeight) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
                    layoutParams.height = (int) (mVideoView.getWidth() / ((float) resWidth / resHeight));
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mVideoView.requestLayout();
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // At the end of the video, onReplay rewinds it to the start, which makes it loop.
                onReplay();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                long curTime = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                if (mDuration != duration) {
                    mDuration = duration;
                }
                if (mCurTime != curTime) {
                    mCurTime = curTime;
                }
                // Skips the seek bar update while the whole percent is unchanged, or while the
                // duration is not known (0).
                if (duration == 0 || mProgress == (progress * 100 / duration)) {
                    return;
                }
                // Whole percent by integer division: 45000 ms into a 120000 ms video gives 45000 *
                // 100 / 120000 = 37.
                mProgress = (int) (progress * 100 / duration);
                mSeekBarVideo.setProgress(mProgress);
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                LogUtil.errorLog("--->第一帧");
                // The cover fades only once the first video frame has arrived, so no blank view
                // shows in between.
                hideCover();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                LogUtil.errorLog("--->加载中..");
                if (mLoading == null) {
                    return;
                }
                // The loading bar appears only while neither the lifecycle nor the user has
                // paused, and the seek bar is hidden while it shows.
                if (mLoading.getVisibility() != View.VISIBLE && !mPaused
                        && !mClickPaused) {
                    mLlaySeekbarRoot.setVisibility(View.INVISIBLE);
                    mLoading.setVisibility(View.VISIBLE);
                    mLoading.setLoading(true);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                // Once mEnd is set, a begin event runs release again instead of touching the
                // views.
                if (!mEnd) {
                    LogUtil.errorLog("--->play-->播放开始");
                    if (mLoading != null && mLoading.getVisibility() == View.VISIBLE) {
                        mLlaySeekbarRoot.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.INVISIBLE);
                        mLoading.endLoading();
                    }
                } else {
                    release();
                }
                break;
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                // A missing file and a lost connection both only show a toast; the playback flags
                // stay as they are.
                ToastUtil.showToast("播放失败");
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    public void hideCover() {
        if (mBgImageView != null) {
            // Fades to alpha 0 over 500 ms; the view keeps its place in the layout and only
            // becomes invisible.
            mBgImageView.animate().alpha(0).setDuration(500).start();
        }
    }

    private void onReplay() {
        // Does nothing after release or before any play call; otherwise it rewinds to 0 and
        // resumes.
        if (mEnd || !mStarted) {
            return;
        }
        if (mPlayer != null) {
            mPlayer.seek(0);
            mPlayer.resume();
        }
    }

    public void play(String playUrl) {
        // Ignored after release; a repeat call stops the running stream before starting the new
        // URL.
        if (mEnd) {
            return;
        }
        if (mPlayer != null) {
            if (mStarted) {
                mPlayer.stopPlay(false);
            }
            mPlayer.startPlay(playUrl);
            mStarted = true;
            LogUtil.errorLog("--->play url:" + playUrl);
        }
    }

    public void release() {
        // Setting mEnd first turns the other player methods into no-ops before the player and view
        // are torn down. This can run more than once (from PLAY_BEGIN and from onDestroy), and the
        // null checks let later runs skip what is already gone.
        mEnd = true;
        if (mPlayer != null) {
            mPlayer.stopPlay(true);
        }
        mPlayer = null;
        if (mVideoView != null) {
            mVideoView.onDestroy();
        }
        mVideoView = null;
        // The popups exist only if the share or recommend button has been tapped.
        if (mSharePopuplayout != null) {
            mSharePopuplayout.release();
        }
        if (mRecommentPopuplayout != null) {
            mRecommentPopuplayout.release();
        }
        LogUtil.errorLog("--->play--->release");
    }

    public void clickPause() {
        // Records the user pause even after release, so the lifecycle methods keep out of the way,
        // and shows the play icon over the video.
        mClickPaused = true;
        if (!mEnd && mPlayer != null) {
            mPlayer.pause();
        }
        ivPlay.setVisibility(View.VISIBLE);
        LogUtil.errorLog("--->clickPause");
    }

    public void clickResume() {
        // Only undoes a pause made by clickPause; otherwise it does nothing.
        if (mClickPaused) {
            mClickPaused = false;
            if (!mEnd && mPlayer != null) {
                mPlayer.resume();
            }
            ivPlay.setVisibility(View.INVISIBLE);
            LogUtil.errorLog("--->clickResume");
        }
    }

    public void seekTo(float time) {
        // time is in seconds, as computed by the seek bar listener.
        if (!mEnd && mPlayer != null) {
            mPlayer.seek(time);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The lifecycle pause is recorded first; the player is paused and the icon shown only if
        // the user has not already paused.
        mPaused = true;
        if (!mEnd) {
            if (!mClickPaused) {
                if (mPlayer != null) {
                    mPlayer.pause();
                    ivPlay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after a lifecycle pause that was not also a user pause, so a video the user
        // paused stays paused on return.
        if (mPaused) {
            mPaused = false;
            if (!mEnd) {
                if (!mClickPaused) {
                    if (mPlayer != null) {
                        mPlayer.resume();
                        ivPlay.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player and frees the video view and popups when the screen goes away.
        release();
    }


    @OnClick({R.id.ivUserHeader, R.id.btn_follow, R.id.ivBack, R.id.btn_share, R.id.llayRecomment, R.id.mBtnVideoStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivUserHeader:
            case R.id.btn_follow:
                // userInfoResult is filled only by the reply to request 21, so a tap before that
                // reply arrives does nothing. An anchor not yet followed gets a follow request
                // (37); a followed one opens the profile.
                if (userInfoResult == null) {
                    break;
                }
                if (userInfoResult.getIs_followed() == 0) {
                    // The follow request carries a UserDynamicResult built from the anchor in the
                    // intent; netSuccess later takes one from the reply to post the follow event.
                    UserDynamicResult userDynamicResult = new UserDynamicResult();
                    userDynamicResult.setId(mLiveInfoResult.getAnchor().getId());
                    userDynamicResult.setIs_followed(mLiveInfoResult.getAnchor().getIs_followed());
                    userDynamicResult.setFollow_num(mLiveInfoResult.getAnchor().getFollow_num());
                    mPresenter.getData(MineModel.NetCode.ATTENT_USER, mLiveInfoResult.getAnchor().getId(), userDynamicResult);
                } else {
                    PersonalDetailsActivity.forward(mActivity, mLiveInfoResult.getAnchor().getId());
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_share:
                // Name and thumbnail are copied for the share popup; because the popup is built
                // only on the first tap, later taps reuse these first details.
                LiveRoomDetailsResult liveRoomDetailsResult = new LiveRoomDetailsResult();
                liveRoomDetailsResult.setName(mLiveInfoResult.getName());
                liveRoomDetailsResult.setThumb(mLiveInfoResult.getThumb());
                if (mSharePopuplayout == null) {
                    mSharePopuplayout = new LiveRoomSharePopuplayout(mActivity, liveRoomDetailsResult);
                }
                mSharePopuplayout.showMoreWindow(mVideoView, getNavBarHeight());
                break;
            case R.id.llayRecomment:
                if (mRecommentPopuplayout == null) {
                    // Built once with the action bar plus navigation bar height and the room's
                    // number and type; the click callback is set again on every show.
                    mRecommentPopuplayout = new LiveRoomRecommentPopuplayout(mActivity, getActionbarHeight() + getNavBarHeight(),
                            mLiveInfoResult.getRoom_no(), mLiveInfoResult.getLive_type());
                }
                mRecommentPopuplayout.setOnClickInterface(this);
                mRecommentPopuplayout.showWindow(mVideoView);
                break;
            case R.id.mBtnVideoStatus:
                // The toggle waits until a progress event has reported a position above 0, then
                // switches between clickPause and clickResume.
                if (mCurTime <= 0) {
                    return;
                }
                if (!mClickPaused) {
                    clickPause();
                } else {
                    clickResume();
                }
                break;
        }
    }

    @Override
    public void onLiveClick() {
        // A click in the recommend popup closes this replay screen.
        finish();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }
}
