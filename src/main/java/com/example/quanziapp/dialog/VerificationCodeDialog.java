/*
 * Runs a request cycle through CommonPresenter. Showing the dialog or tapping the picture starts a
 * captcha request; the answer arrives in netSuccess, which stores its uuid and draws its picture;
 * confirm then hands the typed text and that uuid to the listener. mUuid is the state shared
 * between the answer and the confirm click, and it is cleared at every new request.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseDialog;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ImageCaptchaResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.Base64Util;
import com.example.quanziapp.utils.ToastUtil;

/**
 * Image captcha asked before an SMS code is sent. Each show loads a new captcha (request 3,
 * auth/sms-captcha; a tap on the picture loads another). "确定" with some text closes the dialog and
 * calls verificationCodeCorrect(typed text, captcha uuid); the uuid is "86" when no captcha could
 * be loaded.
 */
public class VerificationCodeDialog extends BaseDialog {

    /**
     * The same request code starts the captcha call and picks out its answer in netSuccess.
     */
    private static final int IMAGE_CAPTCHA = 3;
    private static final String DEFAULT_UUID = "86";

    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.ivCaptcha)
    ImageView ivCaptcha;

    private final CommonPresenter mPresenter;
    private VerificationCodeListener mListener;
    /**
     * Null until a captcha answer arrives, and cleared again on each reload.
     */
    private String mUuid;

    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
        mPresenter = new CommonPresenter(this, new AccountModel());
        // This has to come before setContentView, because the window feature request requires it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_verification_code, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setVerificationCodeListener(VerificationCodeListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Clears any text typed for an earlier captcha, which no longer matches the new one.
        etCaptcha.setText("");
        loadCaptcha();
    }

    private void loadCaptcha() {
        // Cleared before the request, so a confirm tapped while the new answer is pending sends
        // the default uuid and not the one of the old picture.
        mUuid = null;
        ivCaptcha.setImageDrawable(null);
        mPresenter.getData(IMAGE_CAPTCHA);
    }

    /**
     * The picture arrives as Base64, with or without a "data:image/...;base64," prefix.
     */
    @Override
    public void netSuccess(int requestCode, Object[] t) {
        if (requestCode != IMAGE_CAPTCHA) {
            return;
        }
        ImageCaptchaResult result = (ImageCaptchaResult) ((BaseResponse) t[0]).getData();
        if (result == null) {
            return;
        }
        // Kept even when the picture is missing, so confirm still sends the server's uuid.
        mUuid = result.getUuid();
        String img = result.getImg();
        if (TextUtils.isEmpty(img)) {
            return;
        }
        try {
            // indexOf returns -1 when there is no comma, so the start is 0 and the whole string is
            // kept; for "data:image/png;base64,AAAA" decoding starts after the comma, at "AAAA".
            Bitmap bitmap = Base64Util.decodeFromString(img.substring(img.indexOf(',') + 1));
            if (bitmap != null) {
                ivCaptcha.setImageBitmap(bitmap);
            }
        } catch (IllegalArgumentException e) {
            // not Base64: no picture
        }
    }

    @OnClick({R.id.ivCaptcha, R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCaptcha:
                loadCaptcha();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                String code = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入图形验证码");
                    return;
                }
                // The dialog closes before the listener is called; an empty entry instead shows a
                // toast and leaves the dialog open.
                dismiss();
                if (mListener != null) {
                    mListener.verificationCodeCorrect(code, TextUtils.isEmpty(mUuid) ? DEFAULT_UUID : mUuid);
                }
                break;
        }
    }

    /**
     * Receives the typed captcha and the uuid of the captcha it answers.
     */
    public interface VerificationCodeListener {
        void verificationCodeCorrect(String verificationCode, String countryCode);
    }
}
