/*
 * Shows business members with avatar, name and post, plus two buttons, tvFalse and tvTrue, whose
 * taps go to BaseQuickAdapter's child-click listener. Tapping the avatar opens that user's
 * personal details screen.
 */
package com.example.quanziapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.bean.result.BusinessMemberResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BMemberAdapter extends BaseQuickAdapter<BusinessMemberResult, BaseViewHolder> {

    public BMemberAdapter(List<BusinessMemberResult> data) {
        super(R.layout.item_business_member_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessMemberResult item) {
        helper.addOnClickListener(R.id.tvFalse);
        helper.addOnClickListener(R.id.tvTrue);
        SimpleDraweeView ivUserHeader = helper.getView(R.id.ivUserHeader);
        ivUserHeader.setImageURI(item.getUser().getAvatar());
        // Uses the true name unless it is null or empty, then the nickname.
        String name = item.getUser().getTrue_name() != null && !item.getUser().getTrue_name().isEmpty()
                ? item.getUser().getTrue_name() : item.getUser().getNickname();
        helper.setText(R.id.tvUserName, name);
        // Both a null and an empty station show "", so a recycled row never keeps the previous
        // post.
        helper.setText(R.id.tvUserPost, item.getUser().getStation() != null && !item.getUser().getStation().isEmpty()
                ? item.getUser().getStation() : "");

        // A new listener replaces the old one on each bind, capturing this row's item.
        ivUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDetailsActivity.forward(mContext, item.getUser().getId());
            }
        });
    }
}
