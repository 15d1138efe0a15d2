/*
 * Binds circle activities into rows with cover, title, organiser avatar and name, a status badge,
 * a joined badge, time and address. Tapping a row opens the activity's detail screen by its id.
 * getCompany, getPic and getUser must be non-null, since each is read without a check.
 */
package com.example.quanziapp.adapter;

import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleActiveDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CircleActiveResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class CircleActiveAdapter extends BaseQuickAdapter<CircleActiveResult, BaseViewHolder> {
    public CircleActiveAdapter(List<CircleActiveResult> data) {
        super(R.layout.item_circle_active_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleActiveResult item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        // Reads the first company picture; an empty picture list clears the cover.
        if (item.getCompany().getPic().isEmpty()) {
            ivCover.setImageDrawable(null);
        } else {
            GlideUtil.loadCornerImage(ivCover, item.getCompany().getPic().get(0), null, DensityUtil.dip2px(2));
        }
        helper.setText(R.id.tvActiveTitle, item.getTitle());
        GlideUtil.loadRoundHeadImage((ImageView) helper.getView(R.id.ivUserHeader), item.getUser().getAvatar());
        helper.setText(R.id.tvUserNickname, item.getUser().getTrue_name());
        TextView tv_active_status = helper.getView(R.id.tv_active_status);
        // The status view's background must be a LevelListDrawable, or the cast throws. setLevel
        // passes the raw status, so the drawable chosen depends on the level ranges defined in
        // that drawable.
        LevelListDrawable wilttingDrawable = (LevelListDrawable) tv_active_status.getBackground();
        wilttingDrawable.setLevel(item.getStatus());
        // Statuses 1 to 3 set text and colour: 1 is ended in #F54B64, 2 is in progress in white, 3
        // is registration open in white. Any other status changes only the drawable level and
        // leaves the text the view already had.
        switch (item.getStatus()) {
            case 1:
                tv_active_status.setTextColor(Color.parseColor("#F54B64"));
                tv_active_status.setText("已结束");
                break;
            case 2:
                tv_active_status.setTextColor(Color.WHITE);
                tv_active_status.setText("进行中");
                break;
            case 3:
                tv_active_status.setTextColor(Color.WHITE);
                tv_active_status.setText("报名中");
                break;
        }
        View tv_active_join_status = helper.getView(R.id.tv_active_join_status);
        // The joined badge shows only when is_join is exactly 1; any other value hides it and
        // frees its space.
        if (item.getIs_join() == 1) {
            tv_active_join_status.setVisibility(View.VISIBLE);
        } else {
            tv_active_join_status.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvDatetime, item.getBtm());
        helper.setText(R.id.tvAddress, item.getCompany().getAddress());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context and the item's id are passed to the detail screen.
                CircleActiveDetailsActivity.jump(Application1907.get07ApplicationContext(), item.getId());
            }
        });
    }
}
