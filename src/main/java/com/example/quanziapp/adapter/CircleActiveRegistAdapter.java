/*
 * Shows registered users of an activity with a round avatar, name and station. Tapping a row opens
 * that user's personal details screen by id.
 */
package com.example.quanziapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class CircleActiveRegistAdapter extends BaseQuickAdapter<UserDynamicResult, BaseViewHolder> {
    public CircleActiveRegistAdapter(List<UserDynamicResult> data) {
        super(R.layout.item_circle_active_regist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserDynamicResult item) {
        // GlideUtil receives the avatar plus two extra arguments, 1 and the parsed #F54B64 colour,
        // alongside the image view.
        GlideUtil.loadRoundHeadImage((ImageView) helper.getView(R.id.ivUserHeader), item.getAvatar(),1,Color.parseColor("#F54B64"));
        helper.setText(R.id.tvUserName, item.getTrue_name());
        // A null station clears the old text, so a recycled row never shows another user's
        // work.
        if (item.getStation() != null) {
            helper.setText(R.id.tvUserWork, item.getStation());
        } else {
            helper.setText(R.id.tvUserWork, "");
        }
        // Each bind replaces the listener, which captures this row's final item and uses the
        // application context.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDetailsActivity.forward(Application1907.get07ApplicationContext(), item.getId());
            }
        });

    }
}
