/*
 * Plays live-room gifts one at a time in a `GifImageView`, with a sliding tip that reads nickname
 * + "送了一个" + gift name. `showGiftAnim` either queues the gift while another is showing, or starts
 * it. A gif or svga URL is fetched to a cached file and played as a `GifDrawable`, and any other
 * URL is loaded as a still image through Glide. Each path ends by sending `WHAT_GIF` to
 * `mHandler`, which clears the image, frees the drawable, resets the busy flag and shows the next
 * queued gift. `release` cancels the pending work and drops the handler, after which the callbacks
 * only reset the flag.
 */
package com.example.quanziapp.view.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.MediaController;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.constract.CommonCallback;
import com.example.quanziapp.utils.GifCacheUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.gldcircle.emoji.EmojiUtil;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.jessyan.autosize.utils.LogUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LiveGiftAnimViewHolder {

    /**
     * The cache key for a downloaded gift is this prefix plus the gift id.
     */
    public static final String GIF_GIFT_PREFIX = "gif_gift_";

    private Context mContext;
    private TextView mGifGiftTip;
    private View mGifGiftTipGroup;
    private ObjectAnimator mGifGiftTipShowAnimator;
    private ObjectAnimator mGifGiftTipHideAnimator;
    private GifImageView mGifImageView;
    private MediaController mMediaController;
    private GifDrawable mGifDrawable;//动画礼物显示的drawable
    LiveReceiveGiftResult mTempGifGiftBean;//当前显示的礼物
    private CommonCallback<File> mDownloadGifCallback;
    /**
     * A third message code, the literal 11, carries a downloaded `File` in `obj`.
     */
    private static final int WHAT_GIF = -1;
    private static final int WHAT_ANIM = -2;

    /**
     * Holds gifts that arrive while another is showing; they are played in arrival order.
     */
    private ConcurrentLinkedQueue<LiveReceiveGiftResult> mGifQueue;
    /**
     * True from the moment a gift starts until `WHAT_GIF` is handled, or until an error path that
     * runs after release resets it.
     */
    private boolean mShowGif;

    private String mSendString;
    private int mDp500;
    private int mDp10;
    private Handler mHandler;

    public LiveGiftAnimViewHolder(Context context, View gifGiftTipGroup, GifImageView gifImageView) {
        mContext = context;
        // The given view is searched for the child gif_gift_tip_group, so it must be that view or
        // contain it.
        mGifGiftTipGroup = gifGiftTipGroup.findViewById(R.id.gif_gift_tip_group);
        mGifGiftTip = (TextView) gifGiftTipGroup.findViewById(R.id.gif_gift_tip);
        mGifImageView = gifImageView;
        mGifQueue = new ConcurrentLinkedQueue<>();
        // A `Handler` built with no arguments uses the current thread's `Looper`, so this holder
        // has to be built on a thread that has one, normally the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == WHAT_GIF) {
                    mShowGif = false;
                    if (mGifImageView != null) {
                        mGifImageView.setImageDrawable(null);
                    }
                    // The `isRecycled` check keeps a drawable that `clearAnim` has already freed
                    // from being recycled again.
                    if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
                        mGifDrawable.stop();
                        mGifDrawable.recycle();
                    }
                    // An empty queue returns null and ends the chain; the flag stays false, so the
                    // next gift that arrives starts at once.
                    LiveReceiveGiftResult bean = mGifQueue.poll();
                    if (bean != null) {
                        LogUtils.e("bean == showGifGift");
                        showGifGift(bean);
                    } else {
                        LogUtils.e("bean == kong");
                    }
                } else if (msg.what == WHAT_ANIM) {
                    // The end value is set only here because the width is known only after layout;
                    // for example a width of 300px with `mDp10` of 30px slides the tip from 0 to
                    // -330.
                    mGifGiftTipHideAnimator.setFloatValues(0, -mDp10 - mGifGiftTipGroup.getWidth());
                    mGifGiftTipHideAnimator.start();
                } else if (msg.what == 11) {
                    // The downloaded file is handed over through the handler, so playback starts
                    // on the handler's thread.
                    File obj = (File) msg.obj;
                    playHaoHuaGift(obj);
                }
            }
        };
        mDp500 = EmojiUtil.dp2px(500);
        // The tip slides in from 500dp to the right to its resting place in 1000 ms, then stays
        // for 2000 ms before the hide animation starts.
        mGifGiftTipShowAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", mDp500, 0);
        mGifGiftTipShowAnimator.setDuration(1000);
        mGifGiftTipShowAnimator.setInterpolator(new LinearInterpolator());
        mGifGiftTipShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animition) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessageDelayed(WHAT_ANIM, 2000);
                }
            }
        });

        mSendString = "送了一个";
        mDp10 = EmojiUtil.dp2px(10);
        mGifGiftTipHideAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", 0);
        mGifGiftTipHideAnimator.setDuration(800);
        mGifGiftTipHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mGifGiftTipHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The alpha falls from 1 to 0 as the fraction goes from 0 to 1, so the tip fades
                // while it slides out.
                mGifGiftTipGroup.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        mDownloadGifCallback = new CommonCallback<File>() {
            @Override
            public void callback(File file) {
                Handler handler = mHandler;
                // A null file counts as a failed download and moves on to the next gift.
                if (file != null) {
                    if (handler != null) {
                        Message msg = handler.obtainMessage();
                        msg.what = 11;
                        msg.obj = file;
                        handler.sendMessage(msg);
                    }
                } else if (handler != null) {
                    // Advancing clears the busy flag and shows the next waiting gift.
                    handler.sendEmptyMessage(WHAT_GIF);
                } else {
                    mShowGif = false;
                }
            }
        };
    }

    /**
     * 处理豪华礼物显示
     */
    private void playHaoHuaGift(File file) {
        // Relies on `mTempGifGiftBean`, which `showGifGift` set before the download began.
        LogUtils.e("playHaoHuaGift" + mTempGifGiftBean.getType());
        // Type -5000 skips both the tip and the playback and advances to the next gift.
        if (mTempGifGiftBean.getType() != -5000) {
            if (mTempGifGiftBean != null) {
                mGifGiftTip.setText(mTempGifGiftBean.getNickName() + "  " + mSendString + mTempGifGiftBean.getName());
                mGifGiftTipGroup.setAlpha(1);
                mGifGiftTipShowAnimator.start();
            }
            playGift(file);
        } else if (mHandler != null) {
            mHandler.sendEmptyMessage(WHAT_GIF);
        }
    }

    private void playGift(File file) {
        try {
            mGifDrawable = new GifDrawable(file);
            // A loop count of 1 plays the animation once, but the slot still lasts 4000 ms
            // whatever the gif's own length.
            mGifDrawable.setLoopCount(1);
            resizeGifImageView(mGifDrawable);
            mGifImageView.setImageDrawable(mGifDrawable);
            if (mMediaController == null) {
                mMediaController = new MediaController(mContext);
                mMediaController.setVisibility(View.GONE);
            }
            // The controller stays `GONE`; it is used only to drive the `GifDrawable` as its media
            // player.
            mMediaController.setMediaPlayer((GifDrawable) mGifImageView.getDrawable());
            mMediaController.setAnchorView(mGifImageView);
            mGifDrawable.getDuration();
            mMediaController.show(4000);
            if (mHandler != null) {
                // The slot ends 4000 ms after playback starts, and that ending is what advances
                // the queue.
                mHandler.sendEmptyMessageDelayed(WHAT_GIF, 4000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any load failure the next waiting gift is shown; after release only the flag
            // is reset.
            if (mHandler != null) {
                mHandler.sendEmptyMessage(WHAT_GIF);
            } else {
                mShowGif = false;
            }
        }
    }

    public void showGiftAnim(LiveReceiveGiftResult mReceiveLiveGiftResult) {
        showGifGift(mReceiveLiveGiftResult);
    }

    /**
     * 直播间礼物动画展示
     */
    private void showGifGift(LiveReceiveGiftResult bean) {
        // A null or empty gif URL returns here without queueing the gift or setting the busy flag.
        final String gift = bean.getGif();
        LogUtils.e("gif礼物----->" + bean.getName() + "----->" + gift);
        if (TextUtils.isEmpty(gift)) {
            return;
        }
        if (mShowGif) {
            if (mGifQueue != null) {
                mGifQueue.offer(bean);
            }
        } else {
            // The flag is set before the async load starts, so gifts that arrive during the
            // download are queued.
            mShowGif = true;
            mTempGifGiftBean = bean;
            // Both gif and svga URLs take the cached-file path and are decoded as a `GifDrawable`.
            if (gift.endsWith(".gif")||gift.endsWith(".svga")) {//gif动画
                mGifGiftTipGroup.setVisibility(View.VISIBLE);
                // For example a gift with id 42 is cached under the key "gif_gift_42".
                GifCacheUtil.getFile(GIF_GIFT_PREFIX + bean.getId(), gift, mDownloadGifCallback);
            } else {//加载显示大图
                GlideUtil.displayDrawable(mContext, gift, new GlideUtil.DrawableCallback() {
                    @Override
                    public void onLoadSuccess(Drawable mDrawable) {
                        resizeGifImageView(mDrawable);
                        mGifImageView.setImageDrawable(mDrawable);
                        mGifGiftTip.setText(mTempGifGiftBean.getNickName() + "  " + mSendString + mTempGifGiftBean.getName());
                        mGifGiftTipGroup.setAlpha(1);
                        mGifGiftTipShowAnimator.start();
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(WHAT_GIF, 4000);
                        }
                    }

                    @Override
                    public void onLoadFailed() {
                        // A failed image load moves straight on to the next gift, and no tip is
                        // shown.
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(WHAT_GIF);
                        }
                    }
                });
            }
        }
    }

    private void resizeGifImageView(Drawable drawable) {
        // These values are the drawable's intrinsic width and height; the new height is view width
        // × height / width, so a 1080px-wide view showing a 400×300 drawable becomes 810px tall.
        float scaleX = (float) drawable.getIntrinsicWidth();
        float scaleY = (float) drawable.getIntrinsicHeight();
        ViewGroup.LayoutParams layoutParams = mGifImageView.getLayoutParams();
        layoutParams.height = (int) ((mGifImageView.getWidth() * scaleY) / scaleX);
        mGifImageView.setLayoutParams(layoutParams);
    }

    public void release() {
        // `clearAnim` runs while the handler is still set, so its pending messages are removed
        // before the reference is dropped.
        clearAnim();
        mDownloadGifCallback = null;
        mHandler = null;
    }

    private void clearAnim() {
        if (mHandler != null) {
            // Removing the pending delayed messages stops a scheduled advance or hide from firing
            // after the clear.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mGifGiftTipShowAnimator != null) {
            mGifGiftTipShowAnimator.cancel();
        }
        if (mGifGiftTipHideAnimator != null) {
            mGifGiftTipHideAnimator.cancel();
        }
        if (mMediaController != null) {
            mMediaController.hide();
            mMediaController.setAnchorView(null);
        }
        if (mGifImageView != null) {
            mGifImageView.setImageDrawable(null);
        }
        if (mGifDrawable != null && !mGifDrawable.isRecycled()) {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
        if (mGifQueue != null) {
            // Gifts still waiting are dropped and never shown.
            mGifQueue.clear();
        }
    }
}
