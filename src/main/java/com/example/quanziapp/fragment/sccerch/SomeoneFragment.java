/*
 * Search tab for people that supplies the fragment_circle layout and a ZhiXunModel. It leaves view
 * setup, data setup, tab clicks and network results unhandled.
 */
package com.example.quanziapp.fragment.sccerch;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.model.ZhiXunModel;

/**
 * 搜索的人物fragment
 */
public class SomeoneFragment extends BaseMvpFragment {

    public int setLayoutId() {
        return R.layout.fragment_circle;
    }

    public void setUpView() {
    }

    public void setUpData() {
    }

    public void clickTab(int clickTimes) {
    }

    public ICommonModel setModel() {
        return new ZhiXunModel();
    }

    public void netSuccess(int requestNetType, Object[] resultBeans) {
    }
}
