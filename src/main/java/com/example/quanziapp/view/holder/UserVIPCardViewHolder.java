/*
 * A RelativeLayout that inflates the member VIP card into itself and gives it a default
 * background. setUserInfo then fills in the avatar, display name and membership expiry text, and
 * swaps the background for one matching the account type. Only the two-argument constructor
 * inflates and binds, so setUserInfo relies on an instance built through it.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class UserVIPCardViewHolder extends RelativeLayout {
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserTime)
    TextView tvUserTime;

    private Context mContext;
    private View view;

    public UserVIPCardViewHolder(Context context) {
        super(context);
    }

    public UserVIPCardViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.include_vip_card_true, this, true);
        // This default background lasts only until setUserInfo replaces it.
        view.setBackgroundResource(R.mipmap.bg_user_vip_shangwu_true);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    public void setUserInfo(UserInfoResult result) {
        ivUserHeader.setImageURI(result.getAvatar());
        // The real name wins, and a null or empty one falls back to the nickname.
        if (result.getTrue_name() == null || result.getTrue_name().isEmpty()) {
            tvUserName.setText(result.getNickname());
        } else {
            tvUserName.setText(result.getTrue_name());
        }

        // When the expiry is null or empty, a dash is shown.
        if (result.getVip_expire_at() == null || result.getVip_expire_at().isEmpty()) {
            tvUserTime.setText("会员至：-");
        } else {
            // Values longer than 16 characters lose their last 8: a 19-character timestamp keeps
            // its first 11 characters, while a 16-character one is shown whole.
            if (result.getVip_expire_at().length() > 16) {
                tvUserTime.setText("会员至：" + result.getVip_expire_at().substring(0, result.getVip_expire_at().length() - 8));
            } else {
                tvUserTime.setText("会员至：" + result.getVip_expire_at());
            }
        }
        // Set last, this replaces the constructor's default background with one chosen from the
        // account type.
        view.setBackgroundResource(UserIconUtils.getVipBgIcon(result.getAccount_type()));
    }
}
