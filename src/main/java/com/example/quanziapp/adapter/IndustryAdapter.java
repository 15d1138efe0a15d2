/*
 * Binds release-industry rows with BaseQuickAdapter; convert sets no item data and only registers
 * the row root, so the host's item-child click listener receives its taps.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.SelectIndustryResult;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<SelectIndustryResult,BaseViewHolder> {

    public IndustryAdapter(List<SelectIndustryResult> data) {
        super(R.layout.item_release_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIndustryResult item) {
         helper.addOnClickListener(R.id.llayRoot);
    }
}
