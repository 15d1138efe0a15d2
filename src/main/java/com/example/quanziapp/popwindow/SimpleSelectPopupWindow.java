package com.example.quanziapp.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Small menu shown next to an anchor: one text row per item. Tapping a row hands the item to the
 * SimpleSelectListener and closes the menu. setDatas keeps the list; notifyDataSetChanged redraws
 * the rows from it.
 */
public class SimpleSelectPopupWindow extends BasePopupWindow {

    private final LinearLayout mListLayout;
    private List<SimpleSelectItem> mDatas = new ArrayList<>();
    private SimpleSelectListener mSimpleSelectListener;

    public SimpleSelectPopupWindow(Context context) {
        super(context);
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 6));
        mListLayout.setBackground(background);
        setContentView(mListLayout);
    }

    public void setDatas(List<SimpleSelectItem> datas) {
        mDatas = datas != null ? datas : new ArrayList<SimpleSelectItem>();
    }

    public void setSimpleSelectListener(SimpleSelectListener simpleSelectListener) {
        mSimpleSelectListener = simpleSelectListener;
    }

    public void notifyDataSetChanged() {
        mListLayout.removeAllViews();
        Context context = mListLayout.getContext();
        for (final SimpleSelectItem item : mDatas) {
            TextView row = new TextView(context);
            row.setText(item.getItemName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER);
            row.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSimpleSelectListener != null) {
                        mSimpleSelectListener.select(item);
                    }
                    if (isShowing()) {
                        dismiss();
                    }
                }
            });
            mListLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * One menu row: id and name.
     */
    public static class SimpleSelectItem {
        private int id;
        private String itemName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

    /**
     * Called with the tapped row.
     */
    public interface SimpleSelectListener {
        void select(SimpleSelectItem item);
    }
}
