/*
 * Binds each work experience entry with position, company, period, a check mark and an
 * authentication badge. The check mark's visibility follows the flag set through setCheckedShow,
 * and its image follows the item's check value. The badge text follows the status code, and
 * initWorkStatus styles it. Taps on the badge, the edit button and the entry container go to the
 * adapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.UserExperienceResult;

import java.util.List;

public class UserExperienceAdapter extends BaseQuickAdapter<UserExperienceResult, BaseViewHolder> {

    /**
     * Read on each bind, so rows must be bound again after a change for the check marks to appear
     * or hide.
     */
    private boolean isShowChecked;

    public UserExperienceAdapter(List<UserExperienceResult> data) {
        super(R.layout.item_user_experience_layout, data);

    }

    public void setCheckedShow(boolean isShow) {
        isShowChecked = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserExperienceResult item) {
        helper.addOnClickListener(R.id.tvAuthStatus);
        if (isShowChecked) {
            helper.setVisible(R.id.mImageChecked, true);
        } else {
            helper.setVisible(R.id.mImageChecked, false);
        }
        helper.addOnClickListener(R.id.tvEdit);
        helper.addOnClickListener(R.id.llayExperience);
        helper.setText(R.id.tvPosition, item.getStation());
        helper.setText(R.id.tvCompany, item.getCompany());
        helper.setText(R.id.tvDatetime, item.getBtm() + " - " + item.getEtm());
        // Check value 1 shows the checked image; any other value shows the unchecked one.
        if (item.getCheck() == 1) {
            helper.setBackgroundRes(R.id.mImageChecked, R.mipmap.user_vip_check_true);
        } else {
            helper.setBackgroundRes(R.id.mImageChecked, R.mipmap.user_vip_check_false);
        }
        TextView tvAuthStatus = helper.getView(R.id.tvAuthStatus);
        // Status -1 means rejected, 0 not authenticated and 1 authenticated. Any other value, such
        // as 2, shows the in-review text. Only status 1 gets the authenticated style.
        if (item.getStatus() == -1) {
            tvAuthStatus.setText("被驳回");
            initWorkStatus(false,tvAuthStatus);
        } else if (item.getStatus() == 0) {
            tvAuthStatus.setText("未认证");
            initWorkStatus(false,tvAuthStatus);
        } else if (item.getStatus() == 1) {
            tvAuthStatus.setText("已认证");
            initWorkStatus(true,tvAuthStatus);
        }else{
            tvAuthStatus.setText("审核中");
            initWorkStatus(false,tvAuthStatus);
        }
    }

    /**
     * Sets the text color and the background together, so a recycled badge does not keep the other
     * state's style.
     */
    private void initWorkStatus(boolean isStatus,TextView tvStatus){
        if(isStatus){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.user_auth_status_true));
            tvStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        }else{
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            tvStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }
    }

}
