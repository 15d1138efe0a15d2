/*
 * Supplies item_circle_super_member as the row layout for a list of UserInfoResult entries.
 * BaseQuickAdapter inflates one row per entry, and convert writes no item data into it.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.account.UserInfoResult;

import java.util.List;

public class CircleSuperMemberAdapter extends BaseQuickAdapter<UserInfoResult, BaseViewHolder> {


    public CircleSuperMemberAdapter(List<UserInfoResult> data) {
        super(R.layout.item_circle_super_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoResult item) {

    }
}
