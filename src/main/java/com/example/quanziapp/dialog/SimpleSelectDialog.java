package com.example.quanziapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a list of rows (item_simple_select: icon, name and an optional remark line).
 * Tapping a row closes the sheet and hands the row's item to the SimpleSelectListener. setDatas
 * keeps the list it is given; notifyDataSetChanged redraws the rows from it. Subclasses load their
 * items and may use rootView (the list container, already inside the sheet).
 */
public class SimpleSelectDialog extends BaseBottomSheetDialog {

    @BindView(R.id.llaySimpleList)
    LinearLayout llaySimpleList;

    protected View rootView;
    private List<SimpleSelectItem> mDatas = new ArrayList<>();
    private SimpleSelectListener mSimpleSelectListener;

    public SimpleSelectDialog(@NonNull Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_select, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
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
        llaySimpleList.removeAllViews();
        for (final SimpleSelectItem item : mDatas) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_simple_select, llaySimpleList, false);
            ((TextView) row.findViewById(R.id.tv_item_name)).setText(item.getItemName());
            if (!TextUtils.isEmpty(item.getItemRemark())) {
                TextView remark = row.findViewById(R.id.tvItemRemark);
                remark.setText(item.getItemRemark());
                remark.setVisibility(View.VISIBLE);
            }
            ImageView icon = row.findViewById(R.id.ivItemIcon);
            if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
                icon.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(item.getIconUrl())) {
                Glide.with(getContext()).load(item.getIconUrl()).into(icon);
                icon.setVisibility(View.VISIBLE);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mSimpleSelectListener != null) {
                        mSimpleSelectListener.select(item);
                    }
                }
            });
            llaySimpleList.addView(row);
        }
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
