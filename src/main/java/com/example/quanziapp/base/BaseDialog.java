/*
 * Plain dialog base that handles network callbacks through ICommonView. A response whose error is
 * set shows its message as a toast and goes to onFailed as a new Exception; any other response
 * goes to netSuccess.
 */
package com.example.quanziapp.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;

public abstract class BaseDialog extends Dialog implements ICommonView {
    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(int requestCode, Object[] content) {
        // content[0] must be a BaseResponse; an empty array or any other type throws here.
        BaseResponse result = (BaseResponse) content[0];
        if (result.getError() != null) {
            ToastUtil.showToast(result.getError().getMessage());
            onFailed(requestCode, new Exception(result.getError().getMessage()));
        } else {
            netSuccess(requestCode, content);
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        // Like the bottom sheet, this logs the error and then passes it on to netFailed.
        LogUtil.errorLog("\u775a\u7726", "net work error: " + requestCode
                + "error content" + (error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "不明错误类型"));
        netFailed(requestCode, error);
    }

    /**
     * Empty default, so failures stop after logging unless a subclass overrides it.
     */
    public void netFailed(int requestCode, Throwable error) {

    }

    public abstract void netSuccess(int requestCode, Object[] t);
}
