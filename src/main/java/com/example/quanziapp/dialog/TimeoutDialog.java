package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shown when face liveness detection times out: "重新采集" calls onRecollect, "返回" calls
 * onReturn. The listener decides whether to dismiss it.
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private OnTimeoutDialogClickListener mListener;
    private TextView mRecollect;
    private TextView mReturn;

    public TimeoutDialog(@NonNull Context context) {
        super(context);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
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
        title.setText("人脸采集超时");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("请保持正脸面对屏幕，在光线充足处重新采集");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, dp(12), 0, dp(20));
        root.addView(message);

        mRecollect = createButton("重新采集", Color.parseColor("#F54B64"), Color.WHITE);
        root.addView(mRecollect, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        mReturn = createButton("返回", Color.parseColor("#EEEEEE"), Color.parseColor("#333333"));
        LinearLayout.LayoutParams returnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        returnParams.topMargin = dp(10);
        root.addView(mReturn, returnParams);

        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private TextView createButton(String text, int backgroundColor, int textColor) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(dp(22));
        button.setBackground(background);
        button.setOnClickListener(this);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mRecollect) {
            mListener.onRecollect();
        } else if (v == mReturn) {
            mListener.onReturn();
        }
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
