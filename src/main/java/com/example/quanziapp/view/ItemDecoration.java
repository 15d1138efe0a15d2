/*
 * getItemOffsets reserves mHeight pixels below every item except the last adapter position. onDraw
 * then fills that space for each attached child, at its bottom edge plus bottom margin and
 * vertical translation, so the divider follows items while they animate. Both methods read the
 * item count from the adapter at each call.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider between the rows of a vertical list: height dp tall, drawn in the colour from
 * paddingLeft dp to the right edge (a transparent colour just leaves a gap). There is none after
 * the last row.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mPaddingLeft;
    private final int mHeight;

    public ItemDecoration(Context context, int color, float paddingLeft, float height) {
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(color);
        // Adding 0.5 before the cast rounds to the nearest pixel: 16dp at density 1.5 gives 24px.
        mPaddingLeft = (int) (paddingLeft * density + 0.5f);
        // At least 1px, so a very small height such as 0.3dp at density 1 still shows a line.
        mHeight = Math.max(1, (int) (height * density + 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter the count is 0, so no position is below count - 1 and no item gets a
        // gap.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int left = parent.getPaddingLeft() + mPaddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views with no adapter position, and the last item, get no divider, matching the
            // offsets above.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
