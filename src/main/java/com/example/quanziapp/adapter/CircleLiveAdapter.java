/*
 * Shows live streams as rows with a title, a cover, the anchor's avatar and a status badge whose
 * text and background depend on the stream's live status.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CircleLiveAdapter extends BaseQuickAdapter<LiveInfoResult, BaseViewHolder> {

    public CircleLiveAdapter(List<LiveInfoResult> data) {
        super(R.layout.item_circle_live_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoResult item) {
        // Registers the root view for the adapter's item-child click callback.
        helper.addOnClickListener(R.id.llayRoot);
        helper.setText(R.id.tvTitle, item.getName());
        SimpleDraweeView draweeView = helper.getView(R.id.ivCover);
        draweeView.setImageURI(item.getThumb());
        // Status 1 shows "直播中" and 0 shows "回放". Any other value, for example 2, falls to the last
        // branch and shows "预约" on the replay-style background.
        if (item.getLive_status() == 1) {
            helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_live_status_living);
            helper.setText(R.id.tvStatus, "直播中");
        } else if (item.getLive_status() == 0) {
            helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvStatus, "回放");
        } else {
            helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvStatus, "预约");
        }
        SimpleDraweeView draweeHead = helper.getView(R.id.ivAuchorHeader);
        draweeHead.setImageURI(item.getAnchor().getAvatar());
    }
}
