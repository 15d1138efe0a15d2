/*
 * Shows the service agreement and privacy policy text and asks for an explicit accept or decline.
 * initView inflates and binds the layout and blocks cancelling by the back button or an outside
 * touch. It also turns the two bracketed titles in the explanation string into grey clickable
 * spans, which open WebviewRichTextActivity with codes 8 and 7. onViewClicked reports consent or
 * refusal to the optional listener and then dismisses, and this is the only dismiss call in the
 * class.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.WebviewRichTextActivity;

public class AgreementDialog  extends Dialog {

    @BindView(R.id.tv_agreement_policy_explain)
    TextView tvAgreementPolicyNonuse;
    @BindView(R.id.bt_agreement_policy_nonuse)
    Button btAgreementPolicyNonuse;
    @BindView(R.id.bt_agreement_policy_consent)
    Button btAgreementPolicyConsent;
    private AgreemenResulttListener agreemenResulttListener;

    public interface AgreemenResulttListener {
        void agreemenRefuse();
        void agreemenConsent();
    }
    public AgreemenResulttListener getAgreemenResulttListener() {
        return agreemenResulttListener;
    }

    public void setAgreemenResulttListener(AgreemenResulttListener agreemenResulttListener) {
        this.agreemenResulttListener = agreemenResulttListener;
    }

    public AgreementDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_agreement, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);
        // With both flags off, the user cannot close the dialog by the back button or an outside
        // touch and must press one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //使用ClickableSpan处理点击事件
        String agreementExplain = getContext().getString(R.string.agreement_policy_explain);
        SpannableString spannableString = new SpannableString(agreementExplain);
        // The string resource must contain the exact title text, because indexOf returns -1
        // otherwise and the span start would be negative. Each title is six characters including
        // its brackets, so a title found at index 10 gets a span from 10 to 16, with the end
        // exclusive.
        int annexIndex1 = agreementExplain.indexOf("《服务协议》");

        //服务协议点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewRichTextActivity.forward(getContext(), 8);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super.updateDrawState applies the link colour and underline. Setting the colour
                // afterwards keeps the underline but draws the link in grey.
                ds.setColor(Color.parseColor("#999999"));
            }
        }, annexIndex1, annexIndex1+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私政策可点击
        int annexIndex2  = agreementExplain.indexOf("《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewRichTextActivity.forward(getContext(), 7);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#999999"));
            }

        }, annexIndex2, annexIndex2 + 6 ,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreementPolicyNonuse.setText(spannableString);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // titles would not respond to taps.
        tvAgreementPolicyNonuse.setMovementMethod(LinkMovementMethod.getInstance());

        //dialog宽度
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.bt_agreement_policy_consent, R.id.bt_agreement_policy_nonuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_agreement_policy_consent:
                if (agreemenResulttListener != null) agreemenResulttListener.agreemenConsent();
                break;
            case R.id.bt_agreement_policy_nonuse:
                if (agreemenResulttListener != null) agreemenResulttListener.agreemenRefuse();
                break;
            default:break;
        }
        // Runs after either button, whether or not a listener is set, so any listener is notified
        // before the dialog closes.
        dismiss();

    }
}
