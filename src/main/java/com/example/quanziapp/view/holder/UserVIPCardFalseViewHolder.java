/*
 * A RelativeLayout that inflates the non-member VIP card layout into itself and lets initView
 * style it by account type: a background chosen by UserIconUtils, a type label, and one shared
 * colour for the label and the content text. initView depends on the two-argument constructor, the
 * only one that inflates the layout, keeps view and mContext, and binds tvVipType and tvContent.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.UserIconUtils;

public class UserVIPCardFalseViewHolder extends RelativeLayout {
    @BindView(R.id.tvVipType)
    TextView tvVipType;
    @BindView(R.id.tvContent)
    TextView tvContent;

    private Context mContext;
    private View view;

    public UserVIPCardFalseViewHolder(Context context) {
        super(context);
    }

    public UserVIPCardFalseViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, inflate returns this layout itself, so a background set
        // on view covers the whole card.
        view = LayoutInflater.from(context).inflate(R.layout.include_vip_card_false, this, true);
        mContext = context;
        // Binding goes through the generated UserVIPCardFalseViewHolder_ViewBinding, which fills
        // tvVipType and tvContent from the inflated views.
        ButterKnife.bind(this, view);
    }

    public void initView(UserInfoResult result) {
        view.setBackgroundResource(UserIconUtils.getVipNormalBgIcon(result.getAccount_type()));
        // Only types 0 and 1 have branches of their own; every other value, negative ones
        // included, takes the final branch and its label and colour.
        if (result.getAccount_type() == 0) {
            tvVipType.setText("商务会员");
            tvVipType.setTextColor(mContext.getResources().getColor(R.color.user_vip_default_color));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.user_vip_default_color));
        } else if (result.getAccount_type() == 1) {
            tvVipType.setText("企业会员");
            tvVipType.setTextColor(mContext.getResources().getColor(R.color.user_vip_business1_color));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.user_vip_business1_color));
        } else {
            tvVipType.setText("机构会员");
            tvVipType.setTextColor(mContext.getResources().getColor(R.color.user_vip_business2_color));
            tvContent.setTextColor(mContext.getResources().getColor(R.color.user_vip_business2_color));
        }
    }
}
