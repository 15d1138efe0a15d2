/*
 * Lists users with avatar, display name, post and a follow button. The button's text and selected
 * state come from the follow flag and the item type. Taps on the button go to the adapter's
 * child-click listener, while taps on the avatar open the user's details directly.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserAttentAdapter extends BaseQuickAdapter<UserDynamicResult, BaseViewHolder> {

    public UserAttentAdapter(List<UserDynamicResult> data) {
        super(R.layout.item_business_home_member_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDynamicResult item) {
        //关注
        TextView tvAttent = helper.getView(R.id.tvAttent);
        tvAttent.setVisibility(View.VISIBLE);
        //用户头像
        SimpleDraweeView ivUserHeader = helper.getView(R.id.ivUserHeader);
        // Below, the name falls back to the nickname when the true name is null or empty, and a
        // null post is shown as empty text.
        ivUserHeader.setImageURI(item.getAvatar());
        //用户名称
        helper.setText(R.id.tvUserName, item.getTrue_name() != null && !item.getTrue_name().isEmpty() ? item.getTrue_name() : item.getNickname());
        //用户岗位
        helper.setText(R.id.tvUserPost, item.getStation() != null ? item.getStation() : "");
        //跳转用户详情
        ivUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDetailsActivity.forward(mContext, item.getId());
            }
        });
        //0 未关注
        if (item.getIs_followed() == 0) {
            // Not followed (0) shows "关注" in the selected state. Otherwise, item type 0 shows
            // "取消关注" and any other type shows "相互关注", both unselected.
            tvAttent.setText("关注");
            tvAttent.setSelected(true);
        } else {
            if (item.getItemType() == 0) {
                tvAttent.setText("取消关注");
                tvAttent.setSelected(false);
            } else {
                tvAttent.setText("相互关注");
                tvAttent.setSelected(false);
            }
        }
        // A tap on the button is delivered, with the row position, to the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tvAttent);

    }


}
