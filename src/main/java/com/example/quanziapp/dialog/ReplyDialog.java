/*
 * A bottom-sheet dialog built on BaseBottomSheetDialog whose network success callback ignores
 * every result.
 */
package com.example.quanziapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.quanziapp.base.BaseBottomSheetDialog;

/**
 * content : 回复弹出框
 */

public class ReplyDialog extends BaseBottomSheetDialog {

    public ReplyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void netSuccess(int requestId, Object[] result) {

    }
}
