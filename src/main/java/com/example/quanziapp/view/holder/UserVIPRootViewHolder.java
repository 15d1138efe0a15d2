/*
 * A RelativeLayout that inflates the VIP entry row into itself. init sets the action text and the
 * date line from the user's membership state, and a click on the relyVip view opens
 * UserVipRechargeActivity with the layout's own context. Only the two-argument constructor
 * inflates the layout, stores mContext and binds the views, so init and clicks depend on it.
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
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.bean.result.account.UserInfoResult;

public class UserVIPRootViewHolder extends RelativeLayout {
    @BindView(R.id.tvVipDateTime)
    TextView tvVipDateTime;
    @BindView(R.id.tvVipStatus)
    TextView tvVipStatus;

    private Context mContext;

    public UserVIPRootViewHolder(Context context) {
        super(context);
    }

    public UserVIPRootViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.include_vip_root_layout, this, true);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    public void init(UserInfoResult result) {
        // Only an is_vip value of exactly 1 counts as a member; any other value shows the join
        // prompt.
        if (result.getIs_vip() == 1) {
            tvVipStatus.setText("立即续费");
            // Expiry strings longer than 16 characters lose their last 8 characters, so a
            // 19-character value keeps its first 11 characters.
            if (result.getVip_expire_at().length() > 16) {
                tvVipDateTime.setText("会员权益：" + result.getVip_expire_at().substring(0, result.getVip_expire_at().length() - 8));
            } else {
                tvVipDateTime.setText("会员权益：" + result.getVip_expire_at());
            }
        } else {
            tvVipStatus.setText("立即开通");
            tvVipDateTime.setText("开通会员享受更多权益");
        }
    }

    @OnClick(R.id.relyVip)
    public void onViewClicked(View view) {
        // The binding wires only relyVip to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.relyVip:
                UserVipRechargeActivity.jump(mContext);
                break;
            default:
                break;
        }
    }
}
