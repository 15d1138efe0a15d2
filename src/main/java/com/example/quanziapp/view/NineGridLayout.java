package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid: one picture in a single large cell (two thirds of the width), two
 * or four in two columns, the others in three columns; every cell is square and cells are 4dp
 * apart. Subclasses load the pictures (displayOneImage for a single one, displayImage otherwise)
 * and handle taps (onClickImage).
 */
public abstract class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private final List<String> mUrlList = new ArrayList<>();
    private final int mSpacing;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the first nine URLs of the list; null or empty clears the grid.
     */
    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        if (urlList != null) {
            mUrlList.addAll(urlList.subList(0, Math.min(MAX_COUNT, urlList.size())));
        }
        removeAllViews();
        final List<String> all = urlList == null ? new ArrayList<String>() : urlList;
        for (int i = 0; i < mUrlList.size(); i++) {
            final int position = i;
            final String url = mUrlList.get(i);
            RatioImageView imageView = new RatioImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickImage(position, url, all);
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            if (mUrlList.size() == 1) {
                displayOneImage(imageView, url, getMeasuredWidth());
            } else {
                displayImage(imageView, url);
            }
        }
        requestLayout();
    }

    private int getColumns() {
        int count = mUrlList.size();
        if (count == 1) {
            return 1;
        }
        return count == 2 || count == 4 ? 2 : 3;
    }

    private int getCellSize(int contentWidth) {
        if (mUrlList.size() == 1) {
            return contentWidth * 2 / 3;
        }
        return (contentWidth - 2 * mSpacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, getPaddingTop() + getPaddingBottom());
            return;
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int cell = Math.max(0, getCellSize(contentWidth));
        int columns = getColumns();
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = getColumns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Loads the only picture; the return value is not used by the layout.
     */
    protected abstract boolean displayOneImage(RatioImageView imageView, String url, int parentWidth);

    protected abstract void displayImage(RatioImageView imageView, String url);

    /**
     * A tap on the picture at position i (0-based) of urlList.
     */
    protected abstract void onClickImage(int i, String url, List<String> urlList);
}
