/*
 * Subclasses the shared MVP activity base, and every hook it overrides either does nothing or
 * returns null or zero, so it adds no view, model or data loading of its own.
 */
package com.example.quanziapp.activity.contacts;

import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

/**
 * 创建群聊
 */
public class CreateGroupActivity extends BaseMvpActivity {

    @Override
    public void netSuccess(int requestCode, Object[] obj) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return 0;
    }


    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }
}
