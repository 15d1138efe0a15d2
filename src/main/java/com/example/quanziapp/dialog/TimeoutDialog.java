/*
 * Builds a dialog with no title and a transparent window from dialog_face_timeout, and turns its
 * two text buttons into calls on one listener set by setDialogListener. The ButterKnife binding in
 * the constructor wires both clicks to onViewClicked.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

/**
 * Shown when face liveness detection times out: "重新采集" calls onRecollect, "返回" calls
 * onReturn. The listener decides whether to dismiss it.
 */
public class TimeoutDialog extends Dialog {

    private OnTimeoutDialogClickListener mListener;

    public TimeoutDialog(@NonNull Context context) {
        super(context);
        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_face_timeout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        mListener = listener;
    }

    @OnClick({R.id.tvRecollect, R.id.tvReturn})
    public void onViewClicked(View view) {
        // Without a listener both buttons do nothing, and the dialog stays open because it never
        // dismisses itself.
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvRecollect:
                mListener.onRecollect();
                break;
            case R.id.tvReturn:
                mListener.onReturn();
                break;
        }
    }

    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }
}
