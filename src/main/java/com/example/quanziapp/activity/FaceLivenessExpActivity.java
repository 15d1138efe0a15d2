/*
 * Liveness check step of identity verification, built on FaceLivenessActivity. forward passes the
 * real name, ID number and two ID-card images as intent extras; onCreate reads them back and
 * records the running instance in a static field. When detection finishes successfully, the extras
 * and the base class's mBmpStr go on to UserAuthSuccessActivity. On a detection timeout, a modal
 * TimeoutDialog appears over a shown background view. Its callbacks either restart detection
 * through onResume or close the screen. Custom slide transitions are applied on entry and on
 * finish.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.dialog.TimeoutDialog;

import java.util.HashMap;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 活体检测
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private String realName;
    private String idCardNo;
    private String idcardPic_A;
    private String idcardPic_B;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those calls.
     */
    public static FaceLivenessExpActivity instance = null;
    /**
     * Created each time a timeout occurs, so it refers to the most recent dialog.
     */
    private TimeoutDialog mTimeoutDialog;


    /**
     * The extra keys must match the ones read in onCreate; a missing extra is read as null.
     */
    public static void forward(Activity context, String realName, String idCardNo,
                               String idcardPic_A, String idcardPic_B) {
        Intent intent = new Intent(context, FaceLivenessExpActivity.class);
        intent.putExtra("auth_realname", realName);
        intent.putExtra("auth_idCardNo", idCardNo);
        intent.putExtra("auth_idcard_a", idcardPic_A);
        intent.putExtra("auth_idcard_b", idcardPic_B);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Intent intent = getIntent();
        realName = intent.getStringExtra("auth_realname");
        idCardNo = intent.getStringExtra("auth_idCardNo");
        idcardPic_A = intent.getStringExtra("auth_idcard_a");
        idcardPic_B = intent.getStringExtra("auth_idcard_b");
        // Run after super.onCreate so the entry transition applies to this launch.
        initIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int
                                             currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap,
                currentLivenessCount);
        // Success needs both the OK status and the base class's mIsCompletion flag; OK alone does
        // not forward.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            LogUtils.e("活体检测成功" + "----");
            UserAuthSuccessActivity.forward(this,
                    realName, idCardNo, idcardPic_A, idcardPic_B, mBmpStr);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null){
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();

        }

    }


    private void showMessageDialog() {
        // Neither outside touches nor back can cancel the dialog, so the user must pick retry or
        // return.
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // Called here and matched by the onResume call in onRecollect.
        onPause();
    }

    /**
     * 页面进入动画
     */
    public void initIntent() {
        // Triggered once from onCreate.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 页面退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so this transition replaces the default exit animation.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onRecollect() {
        // Null checks allow these callbacks to run even if no dialog was created.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null){
            mViewBg.setVisibility(View.GONE);
        }
        // 重新开始检测
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }
}
