/*
 * Lists business members with avatar, name and post. Each row shows a remove button only while its
 * item is in edit mode, and remove taps go to BaseQuickAdapter's child-click listener. Tapping the
 * avatar opens that user's personal details screen.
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

public class BHomeMemberAdapter extends BaseQuickAdapter<BusinessMemberResult, BaseViewHolder> {


    public BHomeMemberAdapter(List<BusinessMemberResult> data) {
        super(R.layout.item_business_home_member_layout, data);
    }

    private int userType;

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessMemberResult item) {
        SimpleDraweeView ivUserHeader = helper.getView(R.id.ivUserHeader);
        ivUserHeader.setImageURI(item.getUser().getAvatar());
        // Prefers the true name and falls back to the nickname when it is null or empty. For
        // example, true_name "" shows the nickname.
        String name = item.getUser().getTrue_name() != null && !item.getUser().getTrue_name().isEmpty()
                ? item.getUser().getTrue_name() : item.getUser().getNickname();
        helper.setText(R.id.tvUserName, name);
        // A null station becomes "", so a recycled row does not keep the previous member's post.
        helper.setText(R.id.tvUserPost, item.getUser().getStation() != null ? item.getUser().getStation() : "");
        // Visibility is set in both branches because rows are recycled. Only edit-mode rows
        // register the remove button for child clicks.
        if (item.isEdit()) {
            helper.setVisible(R.id.tvRemove, true);
            helper.addOnClickListener(R.id.tvRemove);
        } else
            helper.setVisible(R.id.tvRemove, false);

        ivUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the context BaseQuickAdapter keeps; item is final so the listener
                // can capture it.
                PersonalDetailsActivity.forward(mContext, item.getUser().getId());
            }
        });

    }
}
