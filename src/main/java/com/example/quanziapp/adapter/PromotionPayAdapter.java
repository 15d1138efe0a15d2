/*
 * Lists payment methods, each PayTypeItem supplying an icon loaded through GlideUtil, a name and a
 * select flag. The flag becomes the whole row's selected state on each bind. After changing which
 * item is selected, the caller must notify the adapter for the rows to update.
 */
package com.example.quanziapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.PayTypeItem;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class PromotionPayAdapter extends BaseQuickAdapter<PayTypeItem, BaseViewHolder> {
    public PromotionPayAdapter(List<PayTypeItem> data) {
        super(R.layout.item_promotion_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeItem item) {
        GlideUtil.loadImage((ImageView) helper.getView(R.id.iv_pay_type), item.getIcon());
        helper.setText(R.id.tv_pay_type_name, item.getName());
        helper.itemView.setSelected(item.isSelect());
    }
}
