/*
 * Declares a user administration screen that sets its layout and supplies no model; its view, data
 * and network callbacks do nothing.
 */
package com.example.quanziapp.activity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

/**
 * description 用户后台管理
 */
public class UserAdministrationActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_administration;
    }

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
    public void netSuccess(int requestCode, Object[] results) {

    }


}
