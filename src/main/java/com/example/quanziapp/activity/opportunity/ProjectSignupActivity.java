/*
 * Screen that only sets its layout: it has no model, wires no views, makes no request and ignores
 * results. The details screen's signup button opens it without any extras.
 */
package com.example.quanziapp.activity.opportunity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class ProjectSignupActivity extends BaseMvpActivity {

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_project_signup;
    }

    @Override
    public void setUpView() {


    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] object) {

    }
}
