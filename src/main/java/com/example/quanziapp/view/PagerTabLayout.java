/*
 * Draws a row of page indicators. setCount adds one ImageView per page. setIndex then gives the
 * current page the wide selected drawable and every other child the small unselected one. Each
 * constructor loads the two drawables and builds two LayoutParams: index 0 is wide and index 1 is
 * square. All children reuse these two objects.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.DensityUtil;

public class PagerTabLayout extends LinearLayout {
    /**
     * Index 0 is the selected drawable and index 1 the unselected one, and setIndex relies on this
     * order.
     */
    Drawable[] tabs = new Drawable[2];
    LayoutParams[] layoutParams = new LayoutParams[2];

    public PagerTabLayout(Context context) {
        super(context);

        tabs[0] = getResources().getDrawable(R.drawable.guide_pager_tab_in);
        tabs[1] = getResources().getDrawable(R.drawable.guide_pager_tab_out);

        // Both sizes share a 15dp height and a 10dp left margin, so only the width changes when
        // the selection moves: 45dp when selected, 15dp otherwise.
        LayoutParams small = new LayoutParams(DensityUtil.dip2px(15), DensityUtil.dip2px(15));
        small.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        LayoutParams large = new LayoutParams(DensityUtil.dip2px(45), DensityUtil.dip2px(15));
        large.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        layoutParams[0] = large;
        layoutParams[1] = small;
    }

    public PagerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs[0] = getResources().getDrawable(R.drawable.guide_pager_tab_in);
        tabs[1] = getResources().getDrawable(R.drawable.guide_pager_tab_out);

        LayoutParams small = new LayoutParams(DensityUtil.dip2px(15), DensityUtil.dip2px(15));
        small.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        LayoutParams large = new LayoutParams(DensityUtil.dip2px(45), DensityUtil.dip2px(15));
        large.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        layoutParams[0] = large;
        layoutParams[1] = small;
    }

    public PagerTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs[0] = getResources().getDrawable(R.drawable.guide_pager_tab_in);
        tabs[1] = getResources().getDrawable(R.drawable.guide_pager_tab_out);

        LayoutParams small = new LayoutParams(DensityUtil.dip2px(15), DensityUtil.dip2px(15));
        small.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        LayoutParams large = new LayoutParams(DensityUtil.dip2px(45), DensityUtil.dip2px(15));
        large.setMargins(DensityUtil.dip2px(10), 0, 0, 0);

        layoutParams[0] = large;
        layoutParams[1] = small;

        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Appends count children without removing existing ones, so a second call adds another set. It
     * then selects the first child.
     */
    public void setCount(int count){
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            LayoutParams small = layoutParams[1];
            iv.setLayoutParams(small);
            addView(iv);
        }
        setIndex(0);
    }
    public void setIndex(int index){
        int childCount = getChildCount();
        // An index past the end is clamped to the last child by recursing once; for example, index
        // 7 with 5 children selects child 4. A negative index matches no child, so every child is
        // drawn unselected. With no children, setIndex(0) becomes setIndex(-1) and changes
        // nothing.
        if (index >= childCount) {
            setIndex(childCount - 1);
        } else {
            for (int i = 0; i < childCount; i++) {
                // The cast assumes every child is an ImageView added by setCount.
                ImageView iv = (ImageView) getChildAt(i);
                if (i == index) {
                    iv.setImageDrawable(tabs[0]);
                    iv.setLayoutParams(layoutParams[0]);
                } else {
                    iv.setImageDrawable(tabs[1]);
                    iv.setLayoutParams(layoutParams[1]);
                }
            }
        }

    }
}
