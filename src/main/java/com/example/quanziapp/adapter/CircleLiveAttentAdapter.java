/*
 * Binds followed live streams to item_live_attent rows, showing each stream's cover and name and
 * its anchor's avatar and nickname. It also registers the row root for the adapter's item-child
 * click callback.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CircleLiveAttentAdapter extends BaseQuickAdapter<LiveInfoResult, BaseViewHolder> {

    public CircleLiveAttentAdapter(List<LiveInfoResult> data) {
        super(R.layout.item_live_attent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoResult item) {
        helper.addOnClickListener(R.id.relyAttentRoot);
        SimpleDraweeView draweeView = helper.getView(R.id.ivCover);
        draweeView.setImageURI(item.getThumb());
        helper.setText(R.id.tvTitleName, item.getName());
        SimpleDraweeView draweeHead = helper.getView(R.id.ivFriendsHead);
        // The anchor is read straight from the item, so every entry must carry an anchor object.
        draweeHead.setImageURI(item.getAnchor().getAvatar());
        helper.setText(R.id.tvAuchorName, item.getAnchor().getNickname());
    }
}
