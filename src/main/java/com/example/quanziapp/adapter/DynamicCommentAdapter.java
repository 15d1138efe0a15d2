/*
 * Supplies item_dynamic_comment as the row layout for a list of DynamicCommentResult entries.
 * BaseQuickAdapter inflates one row per entry, and convert writes no item data into it.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.dynamic.DynamicCommentResult;

import java.util.List;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentResult, BaseViewHolder> {


    public DynamicCommentAdapter(List<DynamicCommentResult> data) {
        super(R.layout.item_dynamic_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentResult item) {

    }
}
