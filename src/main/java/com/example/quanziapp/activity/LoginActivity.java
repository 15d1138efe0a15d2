/*
 * Login screen that supports phone plus password, phone plus SMS code, and QQ or WeChat
 * authorization through ShareSDK. Each server request goes through mPresenter.getData with an
 * AccountModel request code, and the reply arrives in netSuccess, keyed by a numeric code. Any
 * successful login ends in jump: it stores the token and the LoginResult, then logs in to TUIKit,
 * and only when that IM login succeeds does it open MainActivity and finish. A third-party account
 * the server reports as unbound opens a binding panel. Its oauth id is then attached to the next
 * phone login request, until the panel is closed.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.bean.result.SmsVerificationResult;
import com.example.quanziapp.bean.result.ThirdInfoResult;
import com.example.quanziapp.dialog.AgreementDialog;
import com.example.quanziapp.dialog.VerificationCodeDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DataPersistenceUtil;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.mob.MobSDK;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;

public class LoginActivity extends BaseMvpActivity implements VerificationCodeDialog.VerificationCodeListener, PlatformActionListener, AgreementDialog.AgreemenResulttListener {
    /**
     * Log tag passed to LogUtil.infoLog when a login result arrives.
     */
    private static final String tag = LoginActivity.class.getCanonicalName();

    @BindView(R.id.ll_login_verification_code)
    LinearLayout llLoginVerificationCode;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.et_login_cancel)
    ImageView etLoginCancel;
    @BindView(R.id.et_login_number)
    EditText etLoginNumber;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.iv_password_show_switch)
    ImageView ivPasswordShowSwitch;
    @BindView(R.id.et_login_verification_code)
    EditText etLoginVerificationCode;
    @BindView(R.id.tv_login_gain_verification_code)
    TextView tvLoginGainVerificationCode;
    @BindView(R.id.tv_login_forget_pass)
    TextView tvLoginForgetPass;
    @BindView(R.id.bt_login_enter)
    TextView btLoginEnter;

    @BindView(R.id.login_weichat_platform_login)
    ImageView loginWeichatPlatformLogin;
    @BindView(R.id.login_qq_platform_login)
    ImageView loginQqPlatformLogin;
    @BindView(R.id.tv_login_third_platform_login)
    TextView tvLoginThirdPlatformLogin;
    @BindView(R.id.tv_login_verification_code_login)
    TextView tvLoginVerificationCodeLogin;
    @BindView(R.id.tv_login_password_login)
    TextView tvLoginPasswordLogin;
    @BindView(R.id.ll_binding_account_layout)
    LinearLayout llBindingAccountLayout;
    @BindView(R.id.tv_binding_platform_account)
    TextView tvBindingPlatformAccount;
    @BindView(R.id.iv_binding_account_portrait)
    ImageView ivBindingAccountPortrait;
    @BindView(R.id.iv_binding_account_nickname)
    TextView ivBindingAccountNickname;
    @BindView(R.id.iv_binding_close)
    ImageView ivBindingClose;

    /**
     * Created on the first tap of "get code" and reused after that, with this activity as its
     * listener.
     */
    VerificationCodeDialog verificationCodeDialog;
    /**
     * Holds the latest SMS response. If its code is non-empty, it is shown in a toast.
     */
    SmsVerificationResult smsVerificationResult;
    /**
     * Only used to post the delayed agreement dialog. onDestroy clears its queue so the dialog
     * cannot appear after the screen is gone.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Set by third-party responses with codes 6 or 7, and cleared by the binding panel's close
     * button. While it is non-null, both phone login requests pass its oauth id as an extra
     * argument; otherwise they pass null.
     */
    ThirdInfoResult thirdInfoResult;
    /**
     * When true, onBackPressed does nothing, so the user cannot leave without logging in.
     */
    private boolean force;
    /**
     * A new countdown is created on each successful SMS request. It is cancelled in onDestroy so
     * its ticks stop touching views once the screen is destroyed.
     */
    private CountDownTimer timer;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to be started from a non-Activity context.
     */
    public static void login(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as login, but also sets the "force" extra that initDataSource reads to disable the back
     * button.
     */
    public static void ForceLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("force", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        initDataSource();
        Glide.with(this).load(R.drawable.login_logo).into(ivLoginLogo);
        // A tag of true means the password is currently masked; the toggle click reads and flips
        // this value. It must be set here, because casting a null tag to boolean on the first tap
        // would throw.
        ivPasswordShowSwitch.setTag(true);

    }

    private void initDataSource() {
        // Defaults to false when the extra is absent, which is the case when the screen was
        // started through login().
        this.force = getIntent().getBooleanExtra("force", false);
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void netSuccess(int requestCode, Object[] listResult) {
        // Codes 1 and 2 carry a LoginResult, code 4 carries the SMS response, and codes 6 and 7
        // carry third-party info. Any other code is ignored. Each branch expects listResult[0] to
        // be a BaseResponse.
        switch (requestCode) {
            case 1:
            case 2:
                BaseResponse baseResponse = (BaseResponse) listResult[0];
                LogUtil.infoLog(tag, ((LoginResult) baseResponse.getData()).toString());
                jump((LoginResult) baseResponse.getData());
                break;
            case 4:
                baseResponse = (BaseResponse) listResult[0];
                smsVerificationResult = (SmsVerificationResult) baseResponse.getData();
                showToast("短信验证码已发送");

                //倒计时60秒，一次1秒
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The first tick fires right after start, which disables the button at
                        // once. With 60000 ms and 1000 ms steps, a tick at 59400 ms left shows
                        // "59s" because of integer division. onFinish re-enables the button and
                        // restores its label and colour.
                        tvLoginGainVerificationCode.setEnabled(false);
                        tvLoginGainVerificationCode.setText(millisUntilFinished / 1000 + "s");
                        tvLoginGainVerificationCode.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onFinish() {
                        tvLoginGainVerificationCode.setEnabled(true);
                        tvLoginGainVerificationCode.setText("获取验证码");
                        tvLoginGainVerificationCode.setTextColor(Color.parseColor("#F54B64"));
                    }
                }.start();
                // A code returned by the server is shown for 5000 ms; a null or empty code shows
                // nothing.
                if (smsVerificationResult.getCode() != null && !smsVerificationResult.getCode().isEmpty()) {
                    ToastUtil.showTextToast(smsVerificationResult.getCode(), 5000);
                }
                break;
            case 6:
            case 7:
                baseResponse = (BaseResponse) listResult[0];

                thirdInfoResult = (ThirdInfoResult) baseResponse.getData();
                // is_binding 0 means the platform account is not yet linked. The panel then shows
                // the platform's avatar and nickname, and the user finishes by logging in with a
                // phone number, which sends the stored oauth id. Any other value means the
                // response already contains a login, which goes straight through jump.
                if (thirdInfoResult.getIs_binding() == 0) {
                    llBindingAccountLayout.setVisibility(View.VISIBLE);
                    // Code 6 shows the QQ binding label and code 7 the WeChat one, matching the
                    // platform that onComplete sent.
                    switch (requestCode) {
                        case 6:
                            tvBindingPlatformAccount.setText(R.string.binding_qq_account);
                            break;
                        case 7:
                            tvBindingPlatformAccount.setText(R.string.binding_wechat_account);
                            break;
                    }
                    // CircleCrop renders the platform avatar as a circle.
                    Glide.with(this).load(thirdInfoResult.getOauth().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivBindingAccountPortrait);
                    ivBindingAccountNickname.setText(thirdInfoResult.getOauth().getNickname());
                } else jump(thirdInfoResult.getLogin());


                break;
        }
    }

    /**
     * The order matters: the result must be saved under "login" before LoginIM, because LoginIM
     * reads it back from there. Without that save, LoginIM returns without navigating.
     */
    private void jump(LoginResult data) {
        SharedPreferencesUtil.putString("mToken", data.getAccess_token());
        DataPersistenceUtil.saveInfo("login", data);
        LoginIM();
    }

    private void LoginIM() {
        // With no stored login, this returns quietly and the screen stays open.
        if (!DataPersistenceUtil.existInfo("login"))
            return;
        LoginResult data = (LoginResult) DataPersistenceUtil.getInfo("login", LoginResult.class);
        // user_id is turned into a String by concatenating it with "".
        TUIKit.login(data.getUser_id() + "", data.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only a successful IM login leaves this screen. onError just shows the error code
                // and message in a toast.
                jumpToMain();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToast("errCode:" + errCode + "\n" + "errMsg" + errMsg);
            }
        });
    }

    private void jumpToMain() {
        startActivity(new Intent(this,MainActivity.class));
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @OnClick({R.id.bt_login_enter, R.id.tv_login_forget_pass, R.id.tv_login_gain_verification_code,
            R.id.tv_login_verification_code_login, R.id.iv_password_show_switch, R.id.et_login_cancel,
            R.id.tv_login_password_login, R.id.login_weichat_platform_login, R.id.login_qq_platform_login, R.id.iv_binding_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Whichever of the password row or code row is visible decides which request the login
            // button sends.
            case R.id.tv_login_password_login:
                //点击“密码登录”，从验证码登录变成密码登录
                tvLoginVerificationCodeLogin.setVisibility(View.VISIBLE);
                tvLoginPasswordLogin.setVisibility(View.GONE);
                tvLoginForgetPass.setVisibility(View.VISIBLE);
                llLoginPassword.setVisibility(View.VISIBLE);
                llLoginVerificationCode.setVisibility(View.GONE);
                break;
            case R.id.tv_login_forget_pass:
                //点击“忘记密码”，将忘记密码界面启动获取结果
                startActivityForResult(new Intent(LoginActivity.this, ForgetPassActivity.class), 1);
                break;
            case R.id.tv_login_verification_code_login:
                //点击“验证码登录”，由密码登录变验证码登录
                tvLoginVerificationCodeLogin.setVisibility(View.GONE);
                tvLoginPasswordLogin.setVisibility(View.VISIBLE);
                tvLoginForgetPass.setVisibility(View.GONE);
                llLoginPassword.setVisibility(View.GONE);
                llLoginVerificationCode.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_password_show_switch:
                //密码明文/密文切换
                if ((boolean) ivPasswordShowSwitch.getTag()) {
                    etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordShowSwitch.setImageResource(R.mipmap.login_edit_show_pass);
                } else {
                    etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordShowSwitch.setImageResource(R.mipmap.login_edit_hint_pass);
                }
                ivPasswordShowSwitch.setTag(!(boolean) ivPasswordShowSwitch.getTag());
                break;
            case R.id.iv_binding_close:
                // Dropping thirdInfoResult means later phone logins send null instead of the oauth
                // id.
                llBindingAccountLayout.setVisibility(View.INVISIBLE);
                this.thirdInfoResult = null;
                break;
            case R.id.et_login_cancel:
                etLoginNumber.getText().clear();
                break;
            case R.id.tv_login_gain_verification_code:
                //获取验证码，弹出对话框
                if (verificationCodeDialog == null) {
                    verificationCodeDialog = new VerificationCodeDialog(this);
                    verificationCodeDialog.setVerificationCodeListener(this);
                }
                verificationCodeDialog.show();
                break;
            case R.id.bt_login_enter:
                //登录,判断手机号是否为空
                if (!TextUtils.isEmpty(etLoginNumber.getText())) {
                    String mobile = etLoginNumber.getText().toString();
                    //获得验证码，通过验证码登录
                    if (llLoginVerificationCode.getVisibility() == View.VISIBLE) {
                        //判断验证码是否为空
                        if (!TextUtils.isEmpty(etLoginVerificationCode.getText())) {
                            // Arguments are phone number, code, and the oauth id of a pending
                            // binding, or null.
                            String captcha = etLoginVerificationCode.getText().toString();

                            //获取验证码登录，页面参数:手机号，验证码
                            mPresenter.getData(AccountModel.NetCode.LOGIN_BY_CODE, mobile, captcha, thirdInfoResult!=null?thirdInfoResult.getOauth().getId():null);

                        } else {
                            ToastUtil.showTextToast(this, R.string.import_verification_code);
                        }
                        //密码登录
                    } else if (llLoginPassword.getVisibility() == View.VISIBLE) {
                        // Password mode sends phone number, password, and the same optional oauth
                        // id.
                        if (!TextUtils.isEmpty(etLoginPassword.getText())) {
                            String pass = etLoginPassword.getText().toString();
                            //通过密码登录，页面参数:手机号，登录密码
                            mPresenter.getData(AccountModel.NetCode.LOGIN_BY_PASS, mobile, pass,thirdInfoResult!=null?thirdInfoResult.getOauth().getId():null);

                        } else {
                            ToastUtil.showTextToast(this, R.string.import_pass);

                        }
                    }
                } else {
                    ToastUtil.showTextToast(this, R.string.import_number);
                }
                break;
            case R.id.login_weichat_platform_login:
                //微信登录
                thirdAuthorization(Wechat.NAME);
                break;
            case R.id.login_qq_platform_login:
                //QQ登录
                thirdAuthorization(QQ.NAME);

                break;
        }
    }

    private void thirdAuthorization(String name) {
        // The platform is looked up by the name constant passed from the QQ or WeChat click.
        Platform platform = ShareSDK.getPlatform(name);

        //判断指定平台是否存在可用客户端
        if (platform.isClientValid() == false) {
            // With no usable client installed, a platform-specific toast is shown and
            // authorization stops.
            if (TextUtils.equals(platform.getName(), QQ.NAME)) {
                ToastUtil.showTextToast(this, R.string.qq_not_install);
            } else if (TextUtils.equals(platform.getName(), Wechat.NAME)) {
                ToastUtil.showTextToast(this, R.string.wechat_not_install);
            }
            return;
        }

        //判断指定平台是否已经完成授权
        if (platform.isAuthValid()) {
            //第三方平台退出登录
            platform.removeAccount(true);
        }
        // Any stored authorization is removed before requesting a new one, so showUser goes
        // through authorization again.
        platform.removeAccount(true);
        // true不使用SSO授权，false使用SSO授权
        platform.SSOSetting(false);
        // This activity receives the outcome in onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        //授权并获取用户信息
        platform.showUser(null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key means the agreement has not been accepted. After 2000 ms the dialog is
        // shown. Consenting writes the key so the dialog stops appearing. Refusing only finishes
        // the activity, so the dialog returns next time.
        if(!SharedPreferencesUtil.exist("WANT_SHOW_AGREEMENT")) {
            //显示用户协议弹框
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AgreementDialog dialog = new AgreementDialog(LoginActivity.this);
                    dialog.setAgreemenResulttListener(LoginActivity.this);
                    dialog.show();
                }
            },2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending agreement post and stops the countdown before the views go away.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码正确，网络请求验证码
     *
     * @param verificationCode 验证码
     * @param countryCode      国家地区码
     */
    @Override
    public void verificationCodeCorrect(String verificationCode, String countryCode) {

        // The phone number is still required here, since the dialog only checks its own code. The
        // request passes phone number, code type 1, country code, and the dialog's code, and its
        // reply arrives in netSuccess.
        if (!TextUtils.isEmpty(etLoginNumber.getText())) {

            String mobile = etLoginNumber.getText().toString();
            //网络请求验证码，页面传参:手机号，验证码类型，国家地区编码，输入的验证码
            mPresenter.getData(AccountModel.NetCode.SMS_CODE, mobile, 1, countryCode, verificationCode);

        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.import_number), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtil.infoLog("ShareSDK", "onComplete   " + "platform:" + platform.getName());


        // The platform's exported authorization data is sent to the server under the QQ or WeChat
        // request code. The reply then arrives in netSuccess as third-party info.
        if (TextUtils.equals(platform.getName(), QQ.NAME)) {
            //将第三方返回的授权数据作为参数传给后台

            mPresenter.getData(AccountModel.NetCode.QQ_OAUTH_LOGIN, platform.getDb().exportData());
        } else if (TextUtils.equals(platform.getName(), Wechat.NAME)) {
            mPresenter.getData(AccountModel.NetCode.WECHAT_OAUTH_LOGIN, platform.getDb().exportData());

        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Authorization errors are only logged; the user gets no message.
        LogUtil.infoLog("ShareSDK", "onError   " + "errcode:" + i+" \n throwable:"+throwable);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.showToast("授权登录已取消");
    }

    @Override
    public void agreemenRefuse() {
        finish();
    }

    @Override
    public void agreemenConsent() {
        // Consent reports the policy grant to MobSDK, saves the flag that suppresses the agreement
        // dialog, then initializes push.
        MobSDK.submitPolicyGrantResult(true, null);
        SharedPreferencesUtil.putBoolean("WANT_SHOW_AGREEMENT",false);
        Application1907.initJpush();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 is handled. A LoginResult expected under
        // "RESET_PASSWORD" then goes through jump like any other login.
        if (resultCode == RESULT_OK)
            if (requestCode == 1) {
                jump((LoginResult) data.getParcelableExtra("RESET_PASSWORD"));
            }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In forced mode the back press is swallowed and the screen stays.
        if(!force)
            super.onBackPressed();
    }
}
