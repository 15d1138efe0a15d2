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
 * Small menu of plain strings shown next to an anchor. Tapping a row reports its position and
 * text to the SimpleListListener and closes the menu.
 */
public class SimpleListPopupWindow extends BasePopupWindow {

    private final LinearLayout mListLayout;
    private List<String> mDatas = new ArrayList<>();
    private SimpleListListener mSimpleListListener;

    public SimpleListPopupWindow(Context context) {
        super(context);
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 6));
        mListLayout.setBackground(background);
        setContentView(mListLayout);
    }

    public void setDatas(List<String> datas) {
        mDatas = datas != null ? datas : new ArrayList<String>();
    }

    public void setSimpleListListener(SimpleListListener simpleListListener) {
        mSimpleListListener = simpleListListener;
    }

    public void notifyDataSetChanged() {
        mListLayout.removeAllViews();
        Context context = mListLayout.getContext();
        for (int i = 0; i < mDatas.size(); i++) {
            final int position = i;
            final String text = mDatas.get(i);
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER);
            row.setMinWidth(dp(context, 135));
            row.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 12));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSimpleListListener != null) {
                        mSimpleListListener.select(position, text);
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
     * Called with the tapped row's position and text.
     */
    public interface SimpleListListener {
        void select(int position, String item);
    }
}
