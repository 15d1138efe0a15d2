/*
 * Shows hot topics with cover, name and follower count. Taps on the row root go to
 * BaseQuickAdapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.TopicResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CircleHotAdapter extends BaseQuickAdapter<TopicResult, BaseViewHolder> {
    public CircleHotAdapter(List<TopicResult> data) {
        super(R.layout.include_circle_hot_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicResult item) {
        helper.addOnClickListener(R.id.llayCircleRoot);
        // Cover and name are set only when non-null, so a recycled row whose item lacks them keeps
        // the previous values.
        if (item.getThumb() != null) {
            SimpleDraweeView ivGroupCover = helper.getView(R.id.ivGroupCover);
            ivGroupCover.setImageURI(item.getThumb());
        }
        if (item.getName() != null) {
            helper.setText(R.id.tvGroupName, item.getName());
        }
        // The count is joined to the text 人参与 ("people taking part"); for example, 25 followers
        // shows "25人参与".
        helper.setText(R.id.tvGroupJoinNumber, item.getFollowers_amount() + "人参与");
    }
}
