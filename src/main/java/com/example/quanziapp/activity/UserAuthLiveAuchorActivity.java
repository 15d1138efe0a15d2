/*
 * Screen that only sets the activity_user_auth_live_auchor layout; it loads no data, has no model
 * since setModel returns null, and ignores network results.
 */
package com.example.quanziapp.activity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class UserAuthLiveAuchorActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_live_auchor;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int type, Object[] data) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }
}
