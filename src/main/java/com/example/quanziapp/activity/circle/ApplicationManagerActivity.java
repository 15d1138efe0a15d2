/*
 * Shows the application-manager layout and nothing else: view and data setup are empty, no model
 * is supplied and network results are ignored.
 */
package com.example.quanziapp.activity.circle;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class ApplicationManagerActivity extends BaseMvpActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_application_manager;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int action, Object[] o) {

    }
}
