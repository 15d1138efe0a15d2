/*
 * Measures each visible child at its own wanted width. It adds up the widths, less a third of each
 * later child's measured width, and lays the children out left to right in child order with that
 * same overlap. Because children are drawn in index order, later ones cover earlier ones. Gone
 * children are skipped in both passes, the first visible child is not pulled back, and every child
 * is top-aligned under the top padding.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of avatars that overlap: each child is drawn a third of its width over the previous one,
 * the later ones on top.
 */
public class HeaderGroupsView extends ViewGroup {

    public HeaderGroupsView(Context context) {
        this(context, null);
    }

    public HeaderGroupsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The width is unspecified, so avatars keep their own size however narrow the parent
            // is. resolveSize then limits only this view's measured width.
            measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Three 30px avatars with no margins give 30 + 20 + 20 = 70, matching the layout
            // positions 0, 20 and 40.
            width += first ? childWidth : childWidth - child.getMeasuredWidth() / 3;
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (!first) {
                // Each later child starts a third of its width back over the previous one.
                left -= child.getMeasuredWidth() / 3;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = getPaddingTop() + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // The next start is this child's right edge plus its right margin, matching the full
            // child width counted in onMeasure.
            left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
            first = false;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Every child ends up with MarginLayoutParams, because other params are converted when
        // added, and the casts in both passes rely on that.
        return p instanceof MarginLayoutParams;
    }
}
