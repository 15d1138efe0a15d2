/*
 * Names the registration screen's layout and nothing else: it supplies no model, and its view
 * setup, data load and response hooks are all empty.
 */
package com.example.quanziapp.activity.circle;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class CircleActiveRegistActivity extends BaseMvpActivity {


    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_active_regist;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object... objs) {

    }
}
