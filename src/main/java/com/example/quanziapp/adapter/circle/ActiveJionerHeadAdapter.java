/*
 * Shows each activity participant as a round avatar in a fixed row layout. Tapping a row opens
 * that participant's personal details page, so callers supply only the participant list.
 */
package com.example.quanziapp.adapter.circle;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.ActiveJoinerResult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

/**
 * 活动参加人员头像Adapter
 */
public class ActiveJionerHeadAdapter extends BaseQuickAdapter<ActiveJoinerResult, BaseViewHolder> {
    public ActiveJionerHeadAdapter(List<ActiveJoinerResult> data) {
        super(R.layout.item_active_jioner_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActiveJoinerResult item) {
        // Every rebind reloads the avatar into the recycled image view. The value 1 and the color
        // parsed from the hex string are passed to the round-head loader as extra styling
        // arguments.
        GlideUtil.loadRoundHeadImage(helper.getView(R.id.iv_joiner_head),
                item.getUser().getAvatar(),1, Color.parseColor("#F54B64"));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the item captured when this row was bound, so a tap opens the
                // participant the row showed at that moment.
                PersonalDetailsActivity.forward(Application1907.get07ApplicationContext(), item.getUser().getId());
            }
        });

    }
}
