/*
 * Shows a read-only business profile for a UserInfoResult handed over in the intent under the key
 * "USER_BEAN". The views are filled the same way as on the edit screen, but this screen has no
 * click handlers, events or requests. setModel returns null and netSuccess does nothing. forward
 * adds FLAG_ACTIVITY_NEW_TASK, so callers can start it from a non-activity Context.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.facebook.drawee.view.SimpleDraweeView;

public class BusinessInfoMoreActivity extends BaseMvpActivity {

    @BindView(R.id.tvAppbarTitle)
    TextView tvAppbarTitle;
    @BindView(R.id.ivBusinessLogo)
    SimpleDraweeView ivBusinessLogo;
    @BindView(R.id.tvBusinessNumbers)
    TextView tvBusinessNumbers;
    @BindView(R.id.tvBusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.etAutograph)
    TextView etAutograph;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;

    private UserInfoResult mUserInfo;

    /**
     * The bean is put into the extra as a Serializable and read back with getSerializableExtra in
     * setUpView.
     */
    public static void forward(Context context, UserInfoResult mUserInfo) {
        Intent intent = new Intent(context, BusinessInfoMoreActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("USER_BEAN", mUserInfo);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        // No model is supplied because this screen never loads data.
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_business_info_more;
    }

    @Override
    public void setUpView() {
        // This key must match the one used in forward. The cast assumes the extra holds a
        // UserInfoResult.
        mUserInfo = (UserInfoResult) getIntent().getSerializableExtra("USER_BEAN");
        // The title prefers the true name. It falls back to the nickname when the true name is
        // null or empty.
        tvAppbarTitle.setText(mUserInfo.getTrue_name() != null && !mUserInfo.getTrue_name().isEmpty() ?
                mUserInfo.getTrue_name() : mUserInfo.getNickname());
        ivBusinessLogo.setImageURI(mUserInfo.getAvatar());
        // 初始化企业人数
        if (mUserInfo.getPersonnel_size() != null && !mUserInfo.getPersonnel_size().isEmpty()) {
            // Staff size must be non-empty to show. The other fields below replace the layout text
            // whenever they are non-null.
            tvBusinessNumbers.setText(mUserInfo.getPersonnel_size());
        }
        // 初始化地址
        if (mUserInfo.getProvince() != null) {
            tvAddress.setText(mUserInfo.getProvince());
        }
        // 初始化手机号码
        if (mUserInfo.getOfficial_mobile() != null) {
            tvMobile.setText(mUserInfo.getOfficial_mobile());
        }
        // 初始化邮箱
        if (mUserInfo.getEmail() != null) {
            tvEmail.setText(mUserInfo.getEmail());
        }
        // 初始化个人官网
        if (mUserInfo.getOfficial_website() != null) {
            tvWebsite.setText(mUserInfo.getOfficial_website());
        }

        initAuthInfo();

    }

    // 初始化认证信息
    private void initAuthInfo() {
        // Uses the same verified mapping as the edit screen. The difference is that no arrow is
        // hidden here.
        if (mUserInfo.getNickname() != null && !mUserInfo.getNickname().isEmpty()) {
            tvBusinessName.setText(mUserInfo.getNickname());
        } else {
            tvBusinessName.setText("");
        }

        // 初始化实名状态
        if (mUserInfo.getVerified() == -1) {
            tvAuthStatus.setText("");
            tvAuthStatus.setText("被驳回");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 0) {
            tvAuthStatus.setText("未认证");
            initRealnameStatus(false);
        } else if (mUserInfo.getVerified() == 1) {
            // Only the value 1 gets the highlighted badge through initRealnameStatus(true).
            tvAuthStatus.setText("已认证");
            initRealnameStatus(true);
        } else {
            // Catches every value other than -1, 0 and 1, and shows the under-review label.
            tvAuthStatus.setText("");
            tvAuthStatus.setText("审核中");
            initRealnameStatus(false);
        }
        // 初始化个人签名
        if (mUserInfo.getSignature() != null && !mUserInfo.getSignature().isEmpty()) {
            // etAutograph is a plain TextView here, so the signature is shown only and cannot be
            // edited.
            etAutograph.setText(mUserInfo.getSignature());
        } else {
            etAutograph.setText("");
        }
    }

    /**
     * The same two styles as the edit screen: highlighted colour and background when verified,
     * grey otherwise.
     */
    private void initRealnameStatus(boolean isRealname) {
        if (isRealname) {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.user_auth_status_true));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_true);
        } else {
            tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvAuthStatus.setBackgroundResource(R.drawable.user_auth_status_false);
        }
    }


    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] result) {

    }
}
