/*
 * Binds nearby live streams to item_live_nearby rows with cover, name and anchor nickname, plus a
 * tag row filled from a fixed label list shared by all rows.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.view.FlowTagLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CircleLiveNearbyAdapter extends BaseQuickAdapter<LiveInfoResult, BaseViewHolder> {

    /**
     * Three labels are filled once in the constructor, and every row shows this same list whatever
     * item is bound.
     */
    List<String> strings;

    public CircleLiveNearbyAdapter(List<LiveInfoResult> data) {
        super(R.layout.item_live_nearby, data);
        strings = new ArrayList<>();
        strings.add("APP运营");
        strings.add("IT 互联网");
        strings.add("Android");
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoResult item) {
        FlowTagLayout mFlowlayoutLabel = helper.getView(R.id.mFlowTagLayoutLabel);
        // A fresh label adapter is created and attached on each bind, so the recycled tag layout
        // is refilled from strings each time.
        LabelTextAdapter labelTextAdapter = new LabelTextAdapter(mContext);
        mFlowlayoutLabel.setTagCheckedMode(1);
        mFlowlayoutLabel.setAdapter(labelTextAdapter);
        labelTextAdapter.clearAndAddAll(strings);
        SimpleDraweeView draweeView = helper.getView(R.id.ivCover);
        draweeView.setImageURI(item.getThumb());
        helper.setText(R.id.tvTitleName, item.getName());
        helper.setText(R.id.tvAuchorName, item.getAnchor().getNickname());
        helper.addOnClickListener(R.id.llayRoot);
    }
}
