/*
 * Scrolling-view behaviour that lets the base place the content below an AppBarLayout, then sets
 * the content's bottom padding from the app bar's position. It reports a change when either the
 * base step or the padding update changed anything.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/*
 * 根据 AppBarLayout 的位置调整底部内边距的滚动行为
 * */
public class FixScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {


    /**
     * The first dependency seen is cached and reused on later calls.
     */
    private AppBarLayout appBarLayout;

    public FixScrollingBehavior() {
    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean handled = super.onDependentViewChanged(parent,child,dependency);

        int paddingBottom = calculateBottomPadding(appBarLayout);
        boolean changeFlag = paddingBottom != child.getPaddingBottom();

        if (changeFlag) {
            child.setPadding(child.getPaddingLeft(),child.getPaddingTop(),child.getPaddingRight(),paddingBottom);
            child.requestLayout();
        }

        return changeFlag || handled;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // Range plus top: with a range of 200, an expanded bar (top 0) gives 200 and a fully
        // collapsed one (top -200) gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
