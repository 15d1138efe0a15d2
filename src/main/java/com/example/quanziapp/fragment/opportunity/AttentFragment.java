/*
 * Supplies only a layout resource to the base MVP fragment; it returns no model, and its view
 * setup, data loading, network-result and tab-click hooks are all empty.
 */
package com.example.quanziapp.fragment.opportunity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;

public class AttentFragment extends BaseMvpFragment {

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

    @Override
    public int setLayoutId() {
        return R.layout.fragment_opport_unity_attent;
    }

    @Override
    public void clickTab(int position) {

    }
}
