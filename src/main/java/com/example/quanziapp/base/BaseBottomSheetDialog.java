/*
 * Bottom sheet base that receives network results through ICommonView. It treats a response
 * carrying an error as a failure, showing a toast and sending it to onFailed, and sends every
 * other response to the abstract netSuccess.
 */
package com.example.quanziapp.base;

import android.content.Context;
import android.text.TextUtils;

import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends BottomSheetDialog implements ICommonView {
    public BaseBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(int requestCode, Object[] content) {
        // content must be non-empty and its first item a BaseResponse, otherwise this throws.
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
        // Uses a fixed fallback text when error is null or has an empty message.
        LogUtil.errorLog("\u775a\u7726", "net work error: " + requestCode
                + "error content" + (error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "不明错误类型"));
        netFailed(requestCode, error);
    }

    /**
     * Empty default, so subclasses only see failures if they override it.
     */
    public void netFailed(int requestCode, Throwable error) {

    }

    public abstract void netSuccess(int requestCode, Object[] t);
}
