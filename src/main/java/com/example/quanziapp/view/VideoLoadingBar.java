/*
 * Draws a buffering sweep. setLoading(true) starts a repeating 800 ms animator whose value, 0 to
 * 1, is stored in mProgress and triggers a redraw. onDraw paints a horizontally centred rectangle
 * that widens with the progress while its alpha falls to zero. endLoading runs on
 * setLoading(false) and on detach; it cancels and drops the animator, so onDraw paints nothing
 * until loading starts again.
 */
package com.example.quanziapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Thin buffering bar of the video player: while loading, a line grows from the centre to both
 * edges and fades, over and over.
 */
public class VideoLoadingBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Current animated fraction from 0 to 1; it is reset to 0 when loading ends.
     */
    private float mProgress;

    public VideoLoadingBar(Context context) {
        this(context, null);
    }

    public VideoLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * Starts (true) or stops (false) the animation.
     */
    public void setLoading(boolean loading) {
        if (!loading) {
            endLoading();
            return;
        }
        // A running animator is kept, so repeated setLoading(true) calls do not restart the sweep
        // from zero.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(800);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * Stops the animation and clears the bar.
     */
    public void endLoading() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // onDraw tests this field, so clearing it stops drawing even though mProgress is also
            // reset below.
            mAnimator = null;
        }
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator repeats without end, so it must be cancelled here, or it would keep
        // invalidating a view that has left the window.
        endLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator == null) {
            return;
        }
        // Example: width 400 and progress 0.5 give half = 100, a rectangle from x 100 to 300, and
        // alpha (int)(255 × 0.5) = 127.
        float half = getWidth() / 2f * mProgress;
        mPaint.setAlpha((int) (255 * (1 - mProgress)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
    }
}
