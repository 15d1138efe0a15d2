/*
 * Screen that only supplies its layout; it returns no model, and its setup and network callbacks
 * do nothing.
 */
package com.example.quanziapp.activity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class UserEditEvaluateActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_edit_evaluate;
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
    public void netSuccess(int requestCode, Object[] result) {

    }
}
