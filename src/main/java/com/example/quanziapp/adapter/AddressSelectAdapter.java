/*
 * Shows each AddressResult as a row labelled with its district name. Taps on the row root go to
 * BaseQuickAdapter's child-click listener, so the screen that owns this adapter decides what a tap
 * does.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.AddressResult;

import java.util.List;

public class AddressSelectAdapter extends BaseQuickAdapter<AddressResult, BaseViewHolder> {
    public AddressSelectAdapter(List<AddressResult> data) {
        super(R.layout.item_address_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResult item) {
        helper.addOnClickListener(R.id.llayAddressRoot);
        helper.setText(R.id.tvAddressName, item.getDistrict_name());
    }
}
