/*
 * AppBarLayout behaviour that ends a fling once the app bar reaches an edge. Both nested-scroll
 * hooks run the base handling first. Then, for non-touch scrolls only, they check whether the bar
 * is fully expanded and still being pulled down, or fully collapsed and still being pushed up.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 滑动自适应调整：惯性滑动到边界时停止嵌套滑动
 * **/

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // After the scroll, the leftover dyUnconsumed is checked; before the scroll,
        // onNestedPreScroll checks the raw dy.
        stopNestedScrollIfNeeded(dyUnconsumed, abl, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy,
                                  int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy,
                consumed, type);
        stopNestedScrollIfNeeded(dy, abl, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int curOffset = getTopAndBottomOffset();
            // dy < 0 且已完全展开，或 dy > 0 且已折叠到最上端
            if ((dy <0 && (curOffset==0)) || (dy > 0 && (curOffset==-abl.getTotalScrollRange()))) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
