/*
 * First step of real-name verification: collects a name and an ID-card number, checks them, and
 * passes both to UserAuthRealnameNextActivity. The static instance field is set in setUpView and
 * cleared in onDestroy, so a later screen in the flow can finish this one. No model is supplied,
 * so this screen makes no network calls.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.utils.Validator;

import java.text.ParseException;

public class UserAuthRealnameActivity extends BaseMvpActivity {
    @BindView(R.id.etRealname)
    EditText etRealname;
    @BindView(R.id.etIdcard)
    EditText etIdcard;
    /**
     * Refers to the live screen so the success screen can close it; it is null before setUpView
     * and after onDestroy.
     */
    public static UserAuthRealnameActivity instance;
    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        instance = this;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] result) {

    }

    @OnClick({R.id.tvSubmitAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmitAuth:
                // Only an empty name stops here; a name made only of spaces is not empty and
                // passes this check.
                if (etRealname.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写真实姓名");
                    return;
                }
                try {
                    // A number that fails the check shows a toast and returns, so it does not
                    // reach the forward call below.
                    if (!Validator.IDCardValidate(etIdcard.getText().toString())) {
                        ToastUtil.showToast("请填写真实身份证号码");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Both values are passed as typed; the next screen reads them from the intent
                // extras.
                UserAuthRealnameNextActivity.forward(mActivity, etRealname.getText().toString(),
                        etIdcard.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden for both fields before the base class teardown runs.
        KeyboardktUtils.hideKeyboard(etIdcard);
        KeyboardktUtils.hideKeyboard(etRealname);
        super.onDestroy();
        instance = null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_realname;
    }
}
