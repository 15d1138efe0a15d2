package com.example.quanziapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.dialog.SimpleSelectDialog;

import java.util.List;

/**
 * Rows of SimpleSelectDialog: the name, the remark when there is one and the icon (a resource, else
 * an image URL) when there is one.
 */
public class SimpleSelectDialogAdapter extends BaseQuickAdapter<SimpleSelectDialog.SimpleSelectItem, BaseViewHolder> {

    public SimpleSelectDialogAdapter(List<SimpleSelectDialog.SimpleSelectItem> data) {
        super(R.layout.item_simple_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleSelectDialog.SimpleSelectItem item) {
        helper.setText(R.id.tv_item_name, item.getItemName());
        TextView remark = helper.getView(R.id.tvItemRemark);
        remark.setText(item.getItemRemark());
        remark.setVisibility(TextUtils.isEmpty(item.getItemRemark()) ? View.GONE : View.VISIBLE);
        ImageView icon = helper.getView(R.id.ivItemIcon);
        icon.setVisibility(item.getIconRes() != 0 || !TextUtils.isEmpty(item.getIconUrl()) ? View.VISIBLE : View.GONE);
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
        } else if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(mContext).load(item.getIconUrl()).into(icon);
        }
    }
}
