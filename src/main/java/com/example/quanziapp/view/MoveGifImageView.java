/*
 * Follows a gesture from the raw screen coordinates of the down event and the translation at that
 * moment. Each move sets the translation to that start plus the total finger offset, rather than
 * adding up small steps. Raw coordinates are needed because the view moves under the finger, so
 * local ones would shift with it. A drag starts only after the touch slop is passed, an up without
 * a drag calls performClick, and moveTo keeps the view's box inside the parent.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image (the "honey" entry; a GifDrawable can be set on it like any drawable) that the
 * user can drag around inside its parent. A touch that does not move past the touch slop is a
 * click.
 */
public class MoveGifImageView extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean mDragging;

    public MoveGifImageView(Context context) {
        this(context, null);
    }

    public MoveGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop scaled to pixels for this display.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                // Returning true claims the gesture, so the moves and the up come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // With a slop of 8, an offset of (5, 6) has length 7.8 and is still a tap, while
                // (6, 7) has length 9.2 and starts a drag.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performClick();
                }
                mDragging = false;
                return true;
            // A cancelled gesture ends any drag without a click.
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves by translation, kept inside the parent's bounds.
     */
    private void moveTo(float translationX, float translationY) {
        // With no View parent there are no bounds, and the translation is applied as given.
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // These limits let the view's left/top edge reach the parent's 0 and its right/bottom
            // edge reach the parent's size. In a 1080-wide parent, a view at left 900, right 1000
            // may translate from -900 to 80.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
