package com.example.quanziapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.quanziapp.base.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a list of rows (icon, name and an optional remark line). Tapping a row closes
 * the sheet and hands the row's item to the SimpleSelectListener. setDatas keeps the list it is
 * given; notifyDataSetChanged redraws the rows from it. Subclasses load their items and may use
 * rootView (the list container, already inside the sheet).
 */
public class SimpleSelectDialog extends BaseBottomSheetDialog {

    protected View rootView;
    private final LinearLayout mListLayout;
    private List<SimpleSelectItem> mDatas = new ArrayList<>();
    private SimpleSelectListener mSimpleSelectListener;

    public SimpleSelectDialog(@NonNull Context context) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        mListLayout = new LinearLayout(context);
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mListLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = scrollView;
        setContentView(rootView);
    }

    public void setDatas(List<SimpleSelectItem> datas) {
        mDatas = datas != null ? datas : new ArrayList<SimpleSelectItem>();
    }

    public void setSimpleSelectListener(SimpleSelectListener simpleSelectListener) {
        mSimpleSelectListener = simpleSelectListener;
    }

    /**
     * Rebuilds the rows from the current list.
     */
    public void notifyDataSetChanged() {
        mListLayout.removeAllViews();
        for (final SimpleSelectItem item : mDatas) {
            mListLayout.addView(createRow(item));
        }
    }

    private View createRow(final SimpleSelectItem item) {
        Context context = getContext();
        int padding = dp(16);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, dp(12), padding, dp(12));

        if (item.getIconRes() != 0 || !TextUtils.isEmpty(item.getIconUrl())) {
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(36), dp(36));
            iconParams.rightMargin = dp(12);
            row.addView(icon, iconParams);
            if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
            } else {
                Glide.with(context).load(item.getIconUrl()).into(icon);
            }
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(item.getItemName());
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(name);
        if (!TextUtils.isEmpty(item.getItemRemark())) {
            TextView remark = new TextView(context);
            remark.setText(item.getItemRemark());
            remark.setTextColor(Color.parseColor("#999999"));
            remark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(remark);
        }
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mSimpleSelectListener != null) {
                    mSimpleSelectListener.select(item);
                }
            }
        });
        return row;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {
    }

    /**
     * One row: id, name, remark and an icon given as a resource or an image URL. The setters
     * return the item so they can be chained.
     */
    public static class SimpleSelectItem {
        private int id;
        private String itemName;
        private String itemRemark;
        private int iconRes;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public SimpleSelectItem setId(int id) {
            this.id = id;
            return this;
        }

        public String getItemName() {
            return itemName;
        }

        public SimpleSelectItem setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public String getItemRemark() {
            return itemRemark;
        }

        public SimpleSelectItem setItemRemark(String itemRemark) {
            this.itemRemark = itemRemark;
            return this;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public SimpleSelectItem setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public SimpleSelectItem setIcon(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }

    /**
     * Called with the tapped row.
     */
    public interface SimpleSelectListener {
        void select(SimpleSelectItem item);
    }
}
