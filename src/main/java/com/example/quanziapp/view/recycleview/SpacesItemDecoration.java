/*
 * Puts a gap of space pixels before every item except the first in a list laid out by a
 * LinearLayoutManager, and paints each gap in dividerColor. getItemOffsets reserves the gap on the
 * left for horizontal lists and on the top for vertical ones. onDraw fills those same strips
 * beneath the items, so the offsets and the drawing must stay in step.
 */
package com.example.quanziapp.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int dividerColor;

    private Paint paint;

    public SpacesItemDecoration(int space) {
        // Color 0 is fully transparent, so with this form the gaps are left unpainted.
        this(space, 0);
    }


    public SpacesItemDecoration(int space, @ColorInt int dividerColor) {
        this.space = space;
        this.dividerColor = dividerColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager, since the cast throws for any other
        // kind.
        int oriention = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (oriention == LinearLayoutManager.HORIZONTAL) {
            // Adapter position 0 gets no gap, so n items get n - 1 gaps: 3 vertical items with
            // space 8 add 16 pixels of height.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = space;
            }
        } else {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = space;
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取子view的数量
        int childCount = parent.getChildCount();
        int oriention = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        // Only attached children are visited, so dividers are drawn just for items currently laid
        // out.
        for (int i = 0; i < childCount; i++) {
            // Skips adapter position 0, which gets no offset.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != 0) {
                //获取子view
                View childView = parent.getChildAt(i);
                //获取子view的top，也就是我们要画矩形的bottom
                int bottom = childView.getTop();
                //获取recycleView的宽度，也就是我们要画矩形的right
                int right = parent.getWidth();

                //画矩形
                paint = new Paint();
                paint.setColor(dividerColor);
                // Fills the strip made by the offset: for vertical lists from top - space to the
                // child's top across the full width, for horizontal lists from left - space to the
                // child's left across the full height.
                if (oriention == LinearLayoutManager.HORIZONTAL) {
                    // The strip lies just left of the child and spans the full height of the
                    // parent.
                    int left = childView.getLeft();
                    c.drawRect(left - space, 0, left, parent.getHeight(), paint);
                } else {
                    c.drawRect(0, bottom - space, right, bottom, paint);
                }

            }
        }
    }
}
