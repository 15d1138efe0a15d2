/*
 * Screen shell that supplies activity_memeber_manager as its layout and leaves every lifecycle
 * hook empty.
 */
package com.example.quanziapp.activity.circle;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class MemeberManagerActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_memeber_manager;
    }

    @Override
    public ICommonModel setModel() {
        // Returns null, so no model is supplied for this screen.
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void netSuccess(int type, Object[] o) {

    }
}
