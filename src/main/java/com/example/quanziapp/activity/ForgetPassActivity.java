/*
 * Lets a user reset a forgotten password in two network steps, with results dispatched in
 * netSuccess on the same AccountModel.NetCode constants that the requests use. Tapping the
 * gain-code text opens a VerificationCodeDialog; when it reports a correct code through
 * verificationCodeCorrect, the typed phone number is sent with NetCode.SMS_CODE. The finish button
 * sends the number, SMS code and new password with NetCode.RESET_PASS. A RESET_PASS success
 * returns the response data to the caller under "RESET_PASSWORD" with RESULT_OK and closes the
 * screen.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.SmsVerificationResult;
import com.example.quanziapp.dialog.VerificationCodeDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.BaseLayeredTitleBarLayout;

public class ForgetPassActivity extends BaseMvpActivity  implements VerificationCodeDialog.VerificationCodeListener{
    private static final String tag = ForgetPassActivity.class.getName();

    @BindView(R.id.bltl_forget_pass_title)
    BaseLayeredTitleBarLayout bltlForgetPassTitle;
    @BindView(R.id.et_login_number)
    EditText etLoginNumber;
    @BindView(R.id.et_login_verification_code)
    EditText etLoginVerificationCode;
    @BindView(R.id.tv_login_gain_verification_code)
    TextView tvLoginGainVerificationCode;
    @BindView(R.id.ll_login_verification_code)
    LinearLayout llLoginVerificationCode;
    @BindView(R.id.et_forget_pass_new_pass)
    EditText etForgetPassNewPass;
    @BindView(R.id.bt_forget_pass_finish)
    Button btForgetPassFinish;


    /**
     * Latest SMS result stored by netSuccess; stays null until the first SMS_CODE request
     * succeeds.
     */
    SmsVerificationResult smsVerificationResult;
    /**
     * Created on the first tap and then reused, so the listener is attached only once.
     */
    VerificationCodeDialog verificationCodeDialog;
    @Override
    public ICommonModel setModel() {
        // Supplies AccountModel, whose NetCode constants key both the requests sent here and the
        // cases handled in netSuccess.
        return new AccountModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        bltlForgetPassTitle.setTitle(getString(R.string.forget_set_new_pass));


    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        switch (requestCode){
            // verification code requested
            case AccountModel.NetCode.SMS_CODE:
                // The response is expected as the first element of result; the generic cast is
                // unchecked.
                BaseResponse<SmsVerificationResult> smsVerificationResultBaseResponse = (BaseResponse<SmsVerificationResult>) result[0];
                smsVerificationResult = smsVerificationResultBaseResponse.getData();
                // Shows the code carried in the SMS result as a toast.
                ToastUtil.showToast(smsVerificationResult.getCode());
                break;
            // password reset
            case AccountModel.NetCode.RESET_PASS:
                BaseResponse<Object> resetResetPassBaseResponse = (BaseResponse<Object>) result[0];
                Intent intent = new Intent();
                // The response data must be Parcelable or null for this cast to succeed.
                intent.putExtra("RESET_PASSWORD",(Parcelable) resetResetPassBaseResponse.getData());
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_forget_pass;
    }


    @OnClick({R.id.tv_login_gain_verification_code,R.id.bt_forget_pass_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_gain_verification_code:
                // Lazy creation keeps one dialog for the life of the activity.
                if (verificationCodeDialog==null) {
                    verificationCodeDialog = new VerificationCodeDialog(this);
                    verificationCodeDialog.setVerificationCodeListener(this);
                }
                verificationCodeDialog.show();

                break;
            case R.id.bt_forget_pass_finish:
                // Fields are checked in order and only the first empty one is reported; for
                // example, a filled number with an empty code shows import_verification_code and
                // sends nothing.
                if(!TextUtils.isEmpty(etLoginNumber.getText())){
                    String phoneNumber = etLoginNumber.getText().toString();
                    if(!TextUtils.isEmpty(etLoginVerificationCode.getText())){
                        String code = etLoginVerificationCode.getText().toString();

                        if(!TextUtils.isEmpty(etForgetPassNewPass.getText())){
                            String newPass = etForgetPassNewPass.getText().toString();
                            mPresenter.getData(AccountModel.NetCode.RESET_PASS,phoneNumber,code,newPass);
                        }else {
                            ToastUtil.showTextToast(this,R.string.import_new_pass);
                        }
                    }else {
                        ToastUtil.showTextToast(this,R.string.import_verification_code);
                    }

                }else {
                    ToastUtil.showTextToast(this,R.string.import_number);
                }
                break;
        }
    }

    @Override
    public void verificationCodeCorrect(String verificationCodeType, String verificationCode) {
        // The phone number has to be typed before the dialog is confirmed; otherwise only a toast
        // is shown and no request is made.
        if(!TextUtils.isEmpty(etLoginNumber.getText())){
            String number = etLoginNumber.getText().toString();
            // Passes the number, the literal 3, the dialog's code and its type, in that order, to
            // the SMS_CODE request.
            mPresenter.getData(AccountModel.NetCode.SMS_CODE,number,3,verificationCode,verificationCodeType);
        }else {
            Toast.makeText(this,getString(R.string.import_number),Toast.LENGTH_SHORT).show();
        }
    }
}
