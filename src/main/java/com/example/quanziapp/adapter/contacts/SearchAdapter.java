/*
 * Binds user search results into rows showing the avatar, real name and a "company | post" line.
 * Either value falls back to its Chinese placeholder label when null. Tapping a row opens
 * PersonalDetailsActivity for that user, unless the id belongs to the logged-in user, in which
 * case nothing happens.
 */
package com.example.quanziapp.adapter.contacts;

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

/**
 * 通讯录搜索列表
 */
public class SearchAdapter extends BaseQuickAdapter<UserDynamicResult, BaseViewHolder> {

    public SearchAdapter(int layoutResId, List<UserDynamicResult> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserDynamicResult item) {


        GlideUtil.loadRoundImage((ImageView) helper.getView(R.id.iv_contacts_info_head),item.getAvatar());
        helper.setText(R.id.tv_contacts_info_name, item.getTrue_name());
        String company = "公司";
        try {
             // A null company keeps the default label in the description line.
             if (item.getCompany() != null) company = item.getCompany();
        }catch (Exception e){

        }
        String position = "职位";
        try {
             // As with company, a null station keeps the placeholder, so a user with both values
             // null shows "公司 | 职位".
             if (item.getStation() != null) position = item.getStation();
        }catch (Exception e){

        }


        String companyANDPosion = company + " | " + position;
        helper.setText(R.id.tv_contacts_info_desc, companyANDPosion);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断跳转个人或项目详情
                if (Application1907.isLoginUser(item.getId())) {//个人主页

                } else {//个人详情
                    // mContext is the base adapter's context and is used to start the details
                    // screen for the tapped user's id.
                    PersonalDetailsActivity.forward(mContext, item.getId());
                }

            }
        });
    }
}
