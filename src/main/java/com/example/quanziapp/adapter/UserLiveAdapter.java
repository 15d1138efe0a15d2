/*
 * Binds a user's recorded live rooms in two layouts chosen by each item's type, both with a
 * playback label. Before the type branch, convert shows or hides the check box from the edit flag
 * and sets its image from the item's checked state, so both layouts need ivCheck. Taps on each
 * layout's root go to the adapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserLiveAdapter extends BaseMultiItemQuickAdapter<LiveInfoResult, BaseViewHolder> {

    /**
     * Type 0 uses the recommend-style card and type 1 the circle live card.
     */
    public final static int ITEM_LIVE_QB = 0;
    public final static int ITEM_LIVE_QZQ = 1;
    /**
     * Read on each bind; after calling setEdit, bind the rows again to show or hide the check
     * boxes.
     */
    private boolean isEdit;

    public UserLiveAdapter(List data) {
        super(data);
        addItemType(ITEM_LIVE_QB, R.layout.item_liveroom_recomment_normal);
        addItemType(ITEM_LIVE_QZQ, R.layout.item_circle_live_layout);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoResult item) {
        if (isEdit) {
            helper.setVisible(R.id.ivCheck, true);
        } else {
            helper.setVisible(R.id.ivCheck, false);
        }
        // The check image follows the item's own flag even while the box is hidden, so turning
        // edit mode on and off keeps each item's checked state.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.ivCheck, R.mipmap.icon_live_record_true);
        } else {
            helper.setBackgroundRes(R.id.ivCheck, R.mipmap.icon_live_record_false);
        }
        switch (helper.getItemViewType()) {
            case ITEM_LIVE_QB:
                helper.addOnClickListener(R.id.relyChildRoot);
                SimpleDraweeView liveCover = helper.getView(R.id.liveCover);
                liveCover.setImageURI(item.getThumb());

                SimpleDraweeView ivUserHeader = helper.getView(R.id.ivUserHeader);
                // Both types read the anchor's avatar, so each item here needs an anchor.
                ivUserHeader.setImageURI(item.getAnchor().getAvatar());

                // The user line joins the anchor nickname and the room name, so "N" and "R" become
                // "N | R". The room name is also shown on its own as the title.
                helper.setText(R.id.tvUserName, item.getAnchor().getNickname() + " | " + item.getName());
                helper.setText(R.id.tvTitleName, item.getName());


                helper.setText(R.id.tvLiveStatus,"回放");

                //直播间热度
                helper.setBackgroundRes(R.id.tvLiveStatus,R.drawable.shape_live_status_playback);
                // The hot count gets the 热度 suffix, so 120 becomes "120热度".
                helper.setText(R.id.tvHotNumber, item.getHot_num() + "热度");


                break;
            case ITEM_LIVE_QZQ:

                // The circle card shows title, cover, playback label, anchor avatar and hot count,
                // but no anchor name.
                helper.addOnClickListener(R.id.llayRoot);
                //直播标题
                helper.setText(R.id.tvTitle, item.getName());
                //roomCover
                SimpleDraweeView ivCover = helper.getView(R.id.ivCover);
                ivCover.setImageURI(item.getThumb());
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.shape_live_status_playback);
                helper.setText(R.id.tvStatus, "回放");
                //auchor 用户信息
                SimpleDraweeView ivAuchorHeader = helper.getView(R.id.ivAuchorHeader);
                ivAuchorHeader.setImageURI(item.getAnchor().getAvatar());
                //直播间热度
                helper.setText(R.id.tvNumbers, item.getHot_num() + "热度");
                break;
        }

    }


}
