/*
 * Binds each audience member of a live room to a row with avatar, nickname and a level label
 * prefixed with Lv, so level 5 shows as Lv5.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveRoomAudienceInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveroomUsersAdapter extends BaseQuickAdapter<LiveRoomAudienceInfo, BaseViewHolder> {
    public LiveroomUsersAdapter(List<LiveRoomAudienceInfo> data) {
        super(R.layout.item_liveroom_users, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomAudienceInfo item) {
        helper.addOnClickListener(R.id.relyUserRoot);
        SimpleDraweeView ivUserHeader = (SimpleDraweeView) helper.getView(R.id.ivUserHeader);
        // getUser() must return a user, since its avatar and nickname fields are read directly.
        ivUserHeader.setImageURI(item.getUser().avatar);
        helper.setText(R.id.tvUserName, item.getUser().nickname);
        helper.setText(R.id.tvUserLevel, "Lv" + item.getLevel());

    }
}
