/*
 * Renders topic rows with BaseQuickAdapter. Each row shows the topic's thumbnail, name, summary
 * and follower count, and taps on the row root reach the host's item-child click listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.TopicResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotListAdapter extends BaseQuickAdapter<TopicResult, BaseViewHolder> {

    public HotListAdapter(List<TopicResult> data) {
        super(R.layout.item_hot_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicResult item) {
        // Registering this id is what routes taps on the row root to the item-child click
        // listener.
        helper.addOnClickListener(R.id.relyTopicRoot);
        SimpleDraweeView groupLogo = helper.getView(R.id.ivGroupLogo);
        groupLogo.setImageURI(item.getThumb());
        helper.setText(R.id.tvGroupName, item.getName());
        helper.setText(R.id.tvGroupoCcupation, item.getSummary());
        // The follower count is prefixed with a fixed Chinese label.
        helper.setText(R.id.tvGroupoNumbers, "成员" + item.getFollowers_amount());
    }
}
