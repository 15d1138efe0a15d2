/*
 * Fragment that only inflates the dialog_agreement layout. Its tab, data, view and network
 * callbacks are all empty, and setModel returns null.
 */
package com.example.quanziapp.fragment;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;

public class RichJsonFragment extends BaseMvpFragment {
    @Override
    public void clickTab(int i) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] o) {

    }
}
