/*
 * Spaces the items of a horizontal RecyclerView by giving each side of a gap half of a spacing
 * converted from dp to pixels, with no outer margin before the first item or after the last.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平排列的item间距
 */

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public HorizontalItemDecoration(int space,Context context) {
        // The space is given in dp and converted once here; dip2px rounds to the nearest pixel, so
        // 10 dp at density 1.5 gives 15.5, cast to 15 px.
        this.space = dip2px(space,context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With space 20 px and 3 items, item 0 gets 0 left and 10 right, item 1 gets 10 and 10,
        // and item 2 gets 10 and 0, so each gap is 20. A single item takes the first branch and
        // gets 0 and 10.
        int i = parent.getChildAdapterPosition(view);
        int position = parent.getAdapter().getItemCount() - 1;
        if (i == 0) {//第一个
            outRect.left = 0;
            outRect.right = space / 2;
        } else if (i == position) {//最后一个
            outRect.left = space / 2;
            outRect.right = 0;

        } else {//中间的所有item
            outRect.left = space / 2;
            outRect.right = space / 2;
        }

    }

    /**
     * dip转换成px
     *
     * @param dip
     * @param context
     * @return
     */
    public int dip2px(float dip, Context context) {
        // 得到屏幕的像素密度
        float density = context.getResources().getDisplayMetrics().density;
        // 将dip转换成像素
        return (int) (density * dip + 0.5f);
    }

}
