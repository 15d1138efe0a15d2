/*
 * Binds each live room to a card showing cover, anchor avatar and nickname, title and a status
 * badge, with no section headers or heat count; taps on the card root go to the item-child click
 * listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveNormalAdapter extends BaseQuickAdapter<LiveInfoResult, BaseViewHolder> {
    public LiveNormalAdapter(List<LiveInfoResult> data) {
        super(R.layout.item_live_class_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoResult infoResult) {
        SimpleDraweeView liveCover = (SimpleDraweeView) helper.getView(R.id.liveCover);
        liveCover.setImageURI(infoResult.getThumb());
        SimpleDraweeView ivUserHeader = (SimpleDraweeView) helper.getView(R.id.ivHeader);

        // The anchor must be present, since getAnchor() is dereferenced for both avatar and
        // nickname.
        ivUserHeader.setImageURI(infoResult.getAnchor().getAvatar());
        helper.setText(R.id.tvUserName, infoResult.getAnchor().getNickname());
        // Same status mapping as the sectioned list: 1 gets the living background, 0 the playback
        // background, and anything else the playback background with a third label.
        if (infoResult.getLive_status() == 1) {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_living);
            helper.setText(R.id.tvLiveStatus, "直播中");
        } else if (infoResult.getLive_status() == 0) {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvLiveStatus, "回放");
        } else {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvLiveStatus, "预约");
        }
        helper.addOnClickListener(R.id.relyChildRoot);
        helper.setText(R.id.tvTitleName, infoResult.getName());
    }
}
