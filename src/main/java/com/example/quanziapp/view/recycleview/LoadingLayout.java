/*
 * A loading layout that acts as a nested-scrolling child: it takes every touch, blocks ancestors
 * from intercepting, and passes vertical finger movement to a nested-scrolling parent. The parent
 * is offered each move first, and the rest is then reported to it as unconsumed. On release the
 * tracked velocity goes out as a fling. The steps follow the gesture: down creates the velocity
 * tracker, records the start Y and begins a vertical nested scroll; move dispatches deltas; up or
 * cancel flings, recycles the tracker and stops the nested scroll.
 */
package com.example.quanziapp.view.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.example.quanziapp.utils.LogUtil;

public class LoadingLayout extends ezy.ui.layout.LoadingLayout implements NestedScrollingChild {
    private String TAG = LoadingLayout.class.getCanonicalName();
    private NestedScrollingChildHelper mChildHelper;
    /**
     * Reused on every move so no arrays are allocated per event; the helper writes the parent's
     * consumed amounts and window offsets into them.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private int mLastMotionY;
    private boolean dispatchNestedPreScroll;

    public LoadingLayout(Context context) {
        super(context);
        ViewConfiguration conf = ViewConfiguration.get(getContext());
        mTouchSlop = conf.getScaledTouchSlop();
        mMinimumVelocity = conf.getScaledMinimumFlingVelocity();
        mMaximumVelocity = conf.getScaledMaximumFlingVelocity();
        setNestedScrollingEnabled(true);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration conf = ViewConfiguration.get(getContext());
        mTouchSlop = conf.getScaledTouchSlop();
        mMinimumVelocity = conf.getScaledMinimumFlingVelocity();
        mMaximumVelocity = conf.getScaledMaximumFlingVelocity();
        setNestedScrollingEnabled(true);
    }

    /**
     * The helper is created on first use, so the constructors' setNestedScrollingEnabled call and
     * every delegating method share one instance.
     */
    private NestedScrollingChildHelper getNestedScrollingHelper() {
        if (this.mChildHelper == null) {
            this.mChildHelper = new NestedScrollingChildHelper(this);
        }
        return this.mChildHelper;
    }

    /**
     * This and the following methods just forward the NestedScrollingChild calls to the shared
     * helper.
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        this.getNestedScrollingHelper().setNestedScrollingEnabled(enabled);
    }

    public boolean isNestedScrollingEnabled() {
        return this.getNestedScrollingHelper().isNestedScrollingEnabled();
    }

    public boolean startNestedScroll(int axes) {
        return this.getNestedScrollingHelper().startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.getNestedScrollingHelper().stopNestedScroll();
    }

    public boolean hasNestedScrollingParent() {
        return this.getNestedScrollingHelper().hasNestedScrollingParent();
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.getNestedScrollingHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.getNestedScrollingHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.getNestedScrollingHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.getNestedScrollingHelper().dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initVelocityTrackerIfNotExists();
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops ancestors from taking over the gesture, so every move reaches this
                    // view.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                //接下开始嵌套滚动
                mLastMotionY = (int) event.getRawY();
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // The tracker exists only if a down event was seen first.
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(event);
                }
                int y = (int) event.getRawY();
                // A positive delta means the finger moved up; going from 500 to 480 gives deltaY
                // 20.
                int deltaY = mLastMotionY - y;
                //父控件先消，是否有剩余
                boolean hasconsumed = dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset);
                int restDeltaY = 0;
                if (hasconsumed) {
                    // If the parent used 15 of a 20-pixel delta, the remaining 5 is passed on.
                    restDeltaY = deltaY - mScrollConsumed[1];
                } else {
                    restDeltaY = deltaY;
                }
                //剩余消耗
                dispatchNestedScroll(0, 0, 0, restDeltaY, mScrollOffset);
                mLastMotionY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final VelocityTracker velocityTracker = mVelocityTracker;
                // A units value of 1000 gives pixels per second, capped at the platform's maximum
                // fling velocity.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                // A downward swipe gives a positive Y velocity, and it is negated below to match
                // the scroll sign used for deltaY.
                int initialVelocity = (int) velocityTracker.getYVelocity();
                LogUtil.infoLog(TAG, "initialVelocity:" + initialVelocity);
                // Slower releases end without any fling.
                if (Math.abs(initialVelocity) >= mMinimumVelocity) {
                    // The parent first gets the chance to take the whole fling, and only if it
                    // declines is the fling dispatched with consumed set to false.
                    if (!dispatchNestedPreFling(0, -initialVelocity)) {
                        dispatchNestedFling(0, -initialVelocity, false);
                    }
                }
                recycleVelocityTracker();
                //嵌套滚动结束
                stopNestedScroll();
                break;
            default:
                break;
        }
        // Every event is reported as handled, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }
}
