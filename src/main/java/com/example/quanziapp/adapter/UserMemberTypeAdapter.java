/*
 * Shows each UserMemberTypeResult as an item_user_member_type row, with day count, price and name,
 * and picks the row border from the item's checked flag.
 */
package com.example.quanziapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.UserMemberTypeResult;

import java.util.List;

public class UserMemberTypeAdapter extends BaseQuickAdapter<UserMemberTypeResult, BaseViewHolder> {

    public UserMemberTypeAdapter(@Nullable List<UserMemberTypeResult> data) {
        super(R.layout.item_user_member_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMemberTypeResult item) {
        // Registers the root as a child click target, so taps reach the BaseQuickAdapter
        // child-click listener; the checked flag is only read here.
        helper.addOnClickListener(R.id.llayMemeberTypeRoot);

        LinearLayout llayMemeberTypeRoot = helper.getView(R.id.llayMemeberTypeRoot);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection border.
        if (item.isChecked()) {
            llayMemeberTypeRoot.setBackgroundResource(R.drawable.shape_border_member_ture);
        } else {
            llayMemeberTypeRoot.setBackgroundResource(R.drawable.shape_border_member_false);
        }
        // The day count gets the 天 suffix, so 30 shows as "30天".
        helper.setText(R.id.tvDay, item.getDay() + "天");
        helper.setText(R.id.tvPrice, item.getPrice());
        helper.setText(R.id.tvName, item.getName());
    }
}
