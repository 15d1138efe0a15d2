/*
 * A compound view for the user header of a dynamic feed item. It shows the avatar, the display
 * name, a VIP badge, an authentication icon, a follow control, a description line, an auth status
 * tag and an optional expand arrow. `initInfo` fills all of these from a `UserDynamicResult`, and
 * account type 0 takes the personal branch while every other type takes the enterprise branch.
 * `setRecomment` switches the name, the description and the arrow to white for a different
 * background. The context saved by the constructor supplies the resources and the navigation
 * target.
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

import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.utils.UserIconUtils;
import com.example.quanziapp.view.FollowLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class DynamicUserViewHolder extends RelativeLayout {
    @BindView(R.id.ivUserInfoExpand)
    ImageView ivUserInfoExpand;
    /**
     * The binding uses the id tvUserLevel, so the layout must place an `ImageView` under that id.
     */
    @BindView(R.id.tvUserLevel)
    ImageView ivAuthIcon;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.ivUserVip)
    ImageView ivUserVip;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserDesc)
    TextView tvUserDesc;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.ftlUserFollow)
    FollowLayout mFollowLayout;
    /**
     * Set only by the two-argument constructor; it is used for colours and for starting the
     * profile screen.
     */
    private Context mContext;

    public DynamicUserViewHolder(Context context) {
        super(context);
    }

    public DynamicUserViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true nests the layout in this view, and the bind call then
        // fills the fields.
        View view = LayoutInflater.from(context).inflate(R.layout.include_default_userinfo_layout, this, true);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    /**
     * 动态状态信息展示
     */
    public void initInfo(UserDynamicResult mUserDynamicResult, boolean showExpand) {
        ivUserHeader.setImageURI(mUserDynamicResult.getAvatar());
        // The real name is preferred, and a null or empty real name falls back to the nickname.
        if (mUserDynamicResult.getTrue_name() != null && !mUserDynamicResult.getTrue_name().isEmpty()) {
            tvUserName.setText(mUserDynamicResult.getTrue_name());
        } else {
            tvUserName.setText(mUserDynamicResult.getNickname());
        }
        if (mUserDynamicResult.getIs_vip() == 1) {
            ivUserVip.setVisibility(VISIBLE);
            ivUserVip.setBackgroundResource(UserIconUtils.getVipIcon(mUserDynamicResult.getAccount_type()));
        } else {
            // `INVISIBLE` keeps the badge's space, so the name does not shift between VIP and
            // non-VIP users.
            ivUserVip.setVisibility(INVISIBLE);
        }
        // The auth icon is set on every call whatever the VIP state, based only on the account
        // type.
        ivAuthIcon.setBackgroundResource(UserIconUtils.getAuthIcon(mUserDynamicResult.getAccount_type()));

        // When the user is the logged-in account, the follow control is hidden, because a user
        // cannot follow themselves.
        if (mUserDynamicResult.getId() == Application1907.getLoginUser().getId()) {
            mFollowLayout.setVisibility(GONE);
        } else {
            mFollowLayout.setVisibility(VISIBLE);
            mFollowLayout.setFollowusr(mUserDynamicResult);
        }
        //个人认证视图设置
        if (mUserDynamicResult.getAccount_type() == 0) {
            tvUserDesc.setVisibility(VISIBLE);
            tvAuthStatus.setVisibility(VISIBLE);
            // The station and the company are both required; for example station "经理" with a
            // company name gives "经理  " plus the name, with two spaces, and otherwise the
            // placeholder is shown.
            if (mUserDynamicResult.getCompany() != null && mUserDynamicResult.getStation() != null) {
                tvUserDesc.setText(mUserDynamicResult.getStation() + "  " + mUserDynamicResult.getCompany());
            } else {
                tvUserDesc.setText("职位");
            }
            // Only `workStatus` 1 gets the verified text, colour and background, and any other
            // value gets the unverified style.
            if (mUserDynamicResult.getWorkStatus() == 1) {
                tvAuthStatus.setText("已认证");
                tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.user_auth_status_true));
                tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
            } else {
                tvAuthStatus.setText("未认证");
                tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
            }
        } else {
//          企业认证视图设置
            if (mUserDynamicResult.getCom_business() != null) {
                tvUserDesc.setVisibility(VISIBLE);
                tvAuthStatus.setVisibility(VISIBLE);
                tvUserDesc.setText(mUserDynamicResult.getCom_business().getName());
                tvAuthStatus.setText("已认证");
                tvAuthStatus.setTextColor(mContext.getResources().getColor(R.color.user_auth_status_true));
                tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
            } else {
                tvUserDesc.setVisibility(GONE);
                tvAuthStatus.setVisibility(GONE);
            }
        }
        if (showExpand) {
            ivUserInfoExpand.setVisibility(VISIBLE);
        } else {
            ivUserInfoExpand.setVisibility(GONE);
        }
        // The listener is replaced on each call, so a reused view opens the profile of the user it
        // was last filled with.
        ivUserHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDetailsActivity.forward(mContext, mUserDynamicResult.getId());
            }
        });
    }

    /**
     * 改变展示风格
     */
    public void setRecomment() {
        // `initInfo` does not reset these colours, so once this runs the white style stays on this
        // view.
        tvUserName.setTextColor(mContext.getResources().getColor(R.color.white));
        tvUserDesc.setTextColor(mContext.getResources().getColor(R.color.white));
        ivUserInfoExpand.setBackgroundResource(R.mipmap.icon_arrow_right_white);
    }
}
