/*
 * Builds one child view per adapter item, wraps them into rows 8dp apart, and keeps a list of
 * checked flags indexed like the children. setAdapter, setTagCheckedMode and every adapter change
 * notice all go through reloadData, which throws away all views and flags and rebuilds them, so
 * selections made by taps do not survive a reload. A tap goes to onTagClick, which updates flags
 * and selected states for the mode, then calls the click listener and, outside mode 0, the select
 * listener. onLayout repeats the wrap test of onMeasure, so rows are placed where they were
 * measured.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.example.quanziapp.constract.IOnInitSelectedPosition;
import com.example.quanziapp.constract.IOnTagClickListener;
import com.example.quanziapp.constract.IOnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in rows that wrap, one view per adapter item. Check modes: 0 none (a tap is only
 * reported to the click listener), 1 single (a tap selects that tag, or clears it when it was the
 * selected one), 2 multi (a tap toggles the tag). Selections are reported to the select listener
 * as tag indices. A tag starts selected when its view comes back selected from the adapter, or
 * when an IOnInitSelectedPosition adapter says so (only the first one in single mode).
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    /**
     * Whether the adapter reports new data or invalid data, the whole tag set is rebuilt from the
     * adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * One flag per adapter position. It is cleared and refilled in step with the child views, and
     * onTagClick reads and writes it by the same index it uses for getChildAt.
     */
    private final List<Boolean> mChecked = new ArrayList<>();
    private IOnTagSelectListener mOnTagSelectListener;
    private IOnTagClickListener mOnTagClickListener;
    /**
     * Gap in pixels, used both between tags in a row and between rows.
     */
    private final int mSpacing;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The int cast truncates: at density 1.5 this is 12px, at 2.625 it is 21px.
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The old adapter is unregistered first, so its later changes no longer rebuild this layout.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    /**
     * Changing the mode rebuilds the tags, so the initial selection is worked out again for the
     * new mode.
     */
    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
        reloadData();
    }

    public void setOnTagSelectListener(IOnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    public void setOnTagClickListener(IOnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The adapter gets no view to reuse, so each reload asks it for a new view per position.
     */
    private void reloadData() {
        removeAllViews();
        mChecked.clear();
        if (mAdapter == null) {
            return;
        }
        // In single mode this keeps only the first position that wants to start selected. If
        // positions 1 and 3 both qualify, 1 is checked and 3 has its selected state cleared.
        boolean singleTaken = false;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View child = mAdapter.getView(i, null, this);
            boolean checked = false;
            // In mode 0 the view keeps whatever selected state the adapter gave it, but its flag
            // stays false.
            if (mTagCheckMode != FLOW_TAG_CHECKED_NONE) {
                checked = child.isSelected() || (mAdapter instanceof IOnInitSelectedPosition
                        && ((IOnInitSelectedPosition) mAdapter).isSelectedPosition(i));
                if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    checked = checked && !singleTaken;
                    singleTaken |= checked;
                }
                // Also needed when the flag is false, because it clears a selected state the
                // adapter set on a view that the single-mode rule dropped.
                child.setSelected(checked);
            }
            mChecked.add(checked);
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(child, position);
                }
            });
        }
    }

    /**
     * In single mode every flag and view is cleared, then the tapped tag gets the opposite of its
     * old flag. Tapping tag 2 while 0 is selected leaves only 2; tapping 2 while 2 is selected
     * leaves none.
     */
    private void onTagClick(View child, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            boolean wasChecked = mChecked.get(position);
            for (int i = 0; i < mChecked.size(); i++) {
                mChecked.set(i, false);
                getChildAt(i).setSelected(false);
            }
            mChecked.set(position, !wasChecked);
            child.setSelected(!wasChecked);
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            boolean checked = !mChecked.get(position);
            mChecked.set(position, checked);
            child.setSelected(checked);
        }
        // The click listener fires in every mode, after the flags have changed.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, child, position);
        }
        if (mTagCheckMode != FLOW_TAG_CHECKED_NONE && mOnTagSelectListener != null) {
            // Indices are collected in ascending order from the flags, so the listener always gets
            // the full current selection, not just the change.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < mChecked.size(); i++) {
                if (mChecked.get(i)) {
                    selected.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no wrap limit, and all tags stay in one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec with no width used, so a tag
            // may be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row always accepts its first tag, even one wider than the limit, so no empty row
            // is made. With a limit of 300, spacing 16 and tags 100 wide: 100, then 216, then 332
            // > 300, so the third wraps. The row is 216 wide, and height grows by the row height
            // plus 16.
            if (lineWidth > 0 && lineWidth + mSpacing + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + mSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is closed here, because the loop only closes a row when it wraps.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // An exact width is kept. Otherwise the widest row plus padding is used, capped by the
        // spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here left is padding plus the row so far plus one spacing, so the test below matches the
        // measure test.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + mSpacing;
                lineHeight = 0;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            // The child goes inside its margins, at its measured size.
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth + mSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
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

    /**
     * Children of any other params type are converted through generateLayoutParams(LayoutParams)
     * when added. This gives every child MarginLayoutParams, which the casts in onMeasure and
     * onLayout rely on.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
