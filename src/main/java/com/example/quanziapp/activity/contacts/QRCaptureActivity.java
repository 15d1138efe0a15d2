/*
 * Scanning screen built on a zxing CaptureActivity. The scanned text is turned into a user id with
 * Base64Util.getDecrypt and passed to ContactUtil.addFriend, which reports back through the
 * FriendListener methods. Both outcomes close the screen, and success also shows a toast.
 */
package com.example.quanziapp.activity.contacts;

import com.example.quanziapp.utils.Base64Util;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.ToastUtil;

import zxing.activity.CaptureActivity;

/**
 * 二维码扫码页面
 */
public class QRCaptureActivity extends CaptureActivity implements ContactUtil.FriendListener {
    @Override
    public void returnResult(String scanResult) {
        scanResult= Base64Util.getDecrypt(scanResult);
        ContactUtil.addFriend(scanResult,this);
    }





    @Override
    public void addFriendSuccess(final String userInfo) {
        ToastUtil.showToast("添加好友成功",1500);
        finish();
    }

    @Override
    public void addFriendFail() {
        finish();
    }


}
