/*
 * A RecyclerView that records where the tracked pointer went down and holds off intercepting a
 * move until it passes the touch slop along an axis the layout manager can scroll. When only one
 * axis scrolls, that axis must also dominate the movement. The result is that child views keep
 * gestures aimed elsewhere, such as mostly vertical swipes on a horizontal list. It keeps its own
 * copy of the slop, kept in step through setScrollingTouchSlop, because the comparison is done
 * here.
 */
package com.example.quanziapp.view.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Sentinel for no pointer being tracked yet.
     */
    private static final int INVALID_POINTER = -1;
    private int mTouchSlop;

    private int mInitialTouchX;
    private int mInitialTouchY;

    /**
     * Updated on every pointer-down, so the finger that landed most recently is the one measured.
     */
    private int mScrollPointerId = INVALID_POINTER;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Starts from the platform default slop, matching RecyclerView's own default.
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // The local slop mirrors the mode just passed to super; any other constant leaves it
        // unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) (event.getX() + 0.5f);
                mInitialTouchY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(event, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(event, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(event, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(event, mScrollPointerId);
                // The tracked finger is not in this event, for example after it was lifted, so
                // nothing is intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                // Once already dragging, the decision goes straight to RecyclerView.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    // Only intercept once the move passes the touch slop along a scrollable axis
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;

                    boolean startScroll = false;
                    boolean canScrollHorizontal = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertical = getLayoutManager().canScrollVertically();

                    // Example for a horizontal-only list with slop 8: dx 12 and dy 5 starts a
                    // scroll, while dx 10 and dy 12 fails the dominance test and the vertical test
                    // cannot pass, so the move is left to children.
                    if (canScrollHorizontal && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canScrollVertical)) {
                        startScroll = true;
                    }

                    if (canScrollVertical && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontal)) {
                        startScroll = true;
                    }

                    // When startScroll is false, super is skipped for this move and false is
                    // returned.
                    return startScroll && super.onInterceptTouchEvent(event);
                }
                return super.onInterceptTouchEvent(event);
            }

            default:
                // Up, cancel and pointer-up go to super unchanged; a lifted tracked pointer is
                // handled later by the index check on move.
                return super.onInterceptTouchEvent(event);
        }
    }
}
