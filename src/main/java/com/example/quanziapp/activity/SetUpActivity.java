package com.example.quanziapp.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

/**
 * Settings: opens feedback, the service and privacy agreements and "about us", and logs out.
 */
public class SetUpActivity extends BaseMvpActivity {

    @BindView(R.id.mTitleBar)
    BaseTitleBarNormalLayout mTitleBar;

    @Override
    public int setLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public ICommonModel setModel() {
        // No requests of its own; every row opens another screen.
        return null;
    }

    @Override
    public void setUpView() {
        mTitleBar.setTitle("设置");
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {

    }

    @OnClick({R.id.tvFeedback, R.id.tvServiceArgument, R.id.tvPrivacyArgument, R.id.tvAboutUs, R.id.tvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFeedback:
                IssueFeedbackActivity.jump(mActivity);
                break;
            case R.id.tvServiceArgument:
                // Indices as in WebviewRichTextActivity: 8 服务协议, 7 隐私协议, 2 关于我们.
                WebviewRichTextActivity.forward(mActivity, 8);
                break;
            case R.id.tvPrivacyArgument:
                WebviewRichTextActivity.forward(mActivity, 7);
                break;
            case R.id.tvAboutUs:
                WebviewRichTextActivity.forward(mActivity, 2);
                break;
            case R.id.tvLoginOut:
                // loginOut closes every open screen, this one included, so login is started from
                // the application context.
                Application1907.loginOut();
                LoginActivity.login(Application1907.get07ApplicationContext());
                break;
        }
    }
}
