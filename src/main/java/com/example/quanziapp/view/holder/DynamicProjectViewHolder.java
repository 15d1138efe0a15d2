/*
 * Fills a feed item's header from a DynamicResult and opens the publisher's
 * PersonalDetailsActivity when the avatar or the name is tapped. initInfo sets the bound views and
 * keeps the item, and onViewClicked reads that stored item. initInfo must therefore run before
 * either view can be tapped.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.utils.UserIconUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 动态中的项目信息：发布者、项目logo、项目名称和时间
 */
public class DynamicProjectViewHolder extends RelativeLayout {

    @BindView(R.id.ivUserInfoExpand)
    ImageView ivUserInfoExpand;
    @BindView(R.id.ivProjectLogo)
    SimpleDraweeView ivProjectLogo;
    @BindView(R.id.tvDynamicProjectName)
    TextView tvDynamicProjectName;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserLevel)
    ImageView ivAuthIcon;   //icon内容
    @BindView(R.id.ivUserVip)
    ImageView ivUserVip;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvDatetime)
    TextView tvDatetime;

    private Context mContext;

    private DynamicResult mDynamicResult;

    public DynamicProjectViewHolder(Context context) {
        super(context);
    }

    /**
     * Only this constructor, used when the view is inflated from XML, inflates and binds the
     * layout; after the one-argument constructor, the views and mContext are still null.
     */
    public DynamicProjectViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.include_dynamic_project_normal, this, true);
        ButterKnife.bind(this, root);
        this.mContext = context;

    }

    /**
     * Expects getUser() and getCreated_at() to be non-null, since both are used without checks.
     */
    public void initInfo(DynamicResult mDynamicResult, boolean isExpand) {
        this.mDynamicResult = mDynamicResult;

        ivUserHeader.setImageURI(mDynamicResult.getUser().getAvatar());
        // Shows true_name when it is non-null and non-empty, and falls back to nickname otherwise.
        tvUserName.setText(mDynamicResult.getUser().getTrue_name() != null && !mDynamicResult.getUser().getTrue_name().isEmpty() ? mDynamicResult.getUser().getTrue_name() : mDynamicResult.getUser().getNickname());
        if (mDynamicResult.getUser().getIs_vip() == 1) {
            ivUserVip.setVisibility(INVISIBLE);
            ivUserVip.setBackgroundResource(UserIconUtils.getVipIcon(mDynamicResult.getUser().getAccount_type()));
        } else
            ivUserVip.setVisibility(INVISIBLE);
        // The auth badge depends only on account_type and is set for every user, VIP or not.
        ivAuthIcon.setBackgroundResource(UserIconUtils.getAuthIcon(mDynamicResult.getUser().getAccount_type()));

        ivProjectLogo.setImageURI(mDynamicResult.getProject_logo());
        tvDynamicProjectName.setText(mDynamicResult.getTitle());
        // Drops the last three characters, so a 19-character value keeps its first 16; a value
        // shorter than three characters throws.
        tvDatetime.setText(mDynamicResult.getCreated_at().substring(0, mDynamicResult.getCreated_at().length() - 3));
        // INVISIBLE hides the expand icon but keeps its space, so the header layout does not
        // shift.
        if (isExpand)
            ivUserInfoExpand.setVisibility(VISIBLE);
        else
            ivUserInfoExpand.setVisibility(INVISIBLE);
    }

    @OnClick({R.id.ivUserHeader, R.id.tvUserName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both views fall through to the same case and open the publisher's details by user
            // id.
            case R.id.ivUserHeader:
            case R.id.tvUserName:
                PersonalDetailsActivity.forward(mContext, mDynamicResult.getUser().getId());
                break;
        }
    }
}
