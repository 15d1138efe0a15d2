/*
 * Provides a layout resource for a tab fragment on the base MVP fragment and nothing more; it has
 * no model, and every setup, network and tab-click hook is left empty.
 */
package com.example.quanziapp.fragment.opportunity;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;

public class PersonalTabAFragment extends BaseMvpFragment {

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
        return R.layout.fragment_personal_label_a;
    }

    @Override
    public void clickTab(int position) {

    }
}
