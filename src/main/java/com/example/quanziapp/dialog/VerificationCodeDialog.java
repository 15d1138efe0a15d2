package com.example.quanziapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.quanziapp.base.BaseDialog;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ImageCaptchaResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.ToastUtil;

/**
 * Image captcha asked before an SMS code is sent. Each show loads a new captcha (request 3,
 * auth/sms-captcha; a tap on the picture loads another). "确定" with some text closes the dialog and
 * calls verificationCodeCorrect(typed text, captcha uuid); the uuid is "86" when no captcha could
 * be loaded.
 */
public class VerificationCodeDialog extends BaseDialog implements View.OnClickListener {

    private static final int IMAGE_CAPTCHA = 3;
    private static final String DEFAULT_UUID = "86";

    private final CommonPresenter mPresenter;
    private VerificationCodeListener mListener;
    private ImageView mCaptchaImage;
    private EditText mCaptchaInput;
    private TextView mCancel;
    private TextView mConfirm;
    private String mUuid;

    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
        mPresenter = new CommonPresenter(this, new AccountModel());
    }

    public void setVerificationCodeListener(VerificationCodeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("请输入图形验证码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(0, dp(16), 0, dp(16));
        mCaptchaInput = new EditText(context);
        mCaptchaInput.setHint("验证码");
        mCaptchaInput.setSingleLine(true);
        inputRow.addView(mCaptchaInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mCaptchaImage = new ImageView(context);
        mCaptchaImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mCaptchaImage.setBackgroundColor(Color.parseColor("#EEEEEE"));
        mCaptchaImage.setContentDescription("换一张");
        mCaptchaImage.setOnClickListener(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dp(100), dp(40));
        imageParams.leftMargin = dp(10);
        inputRow.addView(mCaptchaImage, imageParams);
        root.addView(inputRow);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancel = createButton("取消", Color.parseColor("#999999"));
        mConfirm = createButton("确定", Color.parseColor("#F54B64"));
        buttons.addView(mCancel, new LinearLayout.LayoutParams(0, dp(40), 1));
        buttons.addView(mConfirm, new LinearLayout.LayoutParams(0, dp(40), 1));
        root.addView(buttons);

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void show() {
        super.show();
        mCaptchaInput.setText("");
        loadCaptcha();
    }

    private void loadCaptcha() {
        mUuid = null;
        mCaptchaImage.setImageDrawable(null);
        mPresenter.getData(IMAGE_CAPTCHA);
    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {
        if (requestCode != IMAGE_CAPTCHA) {
            return;
        }
        ImageCaptchaResult result = (ImageCaptchaResult) ((BaseResponse) t[0]).getData();
        if (result == null) {
            return;
        }
        mUuid = result.getUuid();
        Bitmap bitmap = decodeImage(result.getImg());
        if (bitmap != null) {
            mCaptchaImage.setImageBitmap(bitmap);
        }
    }

    /**
     * The picture arrives as Base64, with or without a "data:image/...;base64," prefix.
     */
    private static Bitmap decodeImage(String img) {
        if (TextUtils.isEmpty(img)) {
            return null;
        }
        String data = img.startsWith("data:") && img.contains(",") ? img.substring(img.indexOf(',') + 1) : img;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private TextView createButton(String text, int textColor) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(textColor);
        button.setOnClickListener(this);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (v == mCaptchaImage) {
            loadCaptcha();
        } else if (v == mCancel) {
            dismiss();
        } else if (v == mConfirm) {
            String code = mCaptchaInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入图形验证码");
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.verificationCodeCorrect(code, TextUtils.isEmpty(mUuid) ? DEFAULT_UUID : mUuid);
            }
        }
    }

    /**
     * Receives the typed captcha and the uuid of the captcha it answers.
     */
    public interface VerificationCodeListener {
        void verificationCodeCorrect(String verificationCode, String countryCode);
    }
}
