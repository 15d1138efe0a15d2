/*
 * Lists project demand texts, one row per String in item_project_demand_layout, with each string
 * trimmed of leading and trailing whitespace before it goes into tvRequestContent.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;

import java.util.List;

public class ProjectDemandAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProjectDemandAdapter(List<String> data) {
        super(R.layout.item_project_demand_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvRequestContent, item.trim());
    }
}
