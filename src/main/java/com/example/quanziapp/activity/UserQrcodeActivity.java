/*
 * Screen that only inflates activity_user_qrcode; it supplies no model, and its setup and network
 * callbacks do nothing.
 */
package com.example.quanziapp.activity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

/**
 * 我的二维码
 * */
public class UserQrcodeActivity extends BaseMvpActivity {

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_qrcode;
    }
}
