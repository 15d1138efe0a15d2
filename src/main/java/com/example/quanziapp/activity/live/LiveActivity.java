/*
 * Sets up a live screen that inflates the activity_live layout and returns no model; its view
 * setup, data setup, network reply handler and the connect and disconnect hooks all have empty
 * bodies.
 */
package com.example.quanziapp.activity.live;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class LiveActivity extends BaseMvpActivity {


    @Override
    public int setLayoutId() {
        return R.layout.activity_live;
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
    public void netSuccess(int requestCode, Object[] data) {

    }

    public void onConnect(boolean isEnterRoom) {
    }

    public void onDisConnect() {
    }


}
