/*
 * Binds each education entry as the school, a "start - end" period and the degree level, and
 * forwards taps on the entry container to the adapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.UserEducationResult;

import java.util.List;

public class UserEducationAdapter extends BaseQuickAdapter<UserEducationResult, BaseViewHolder> {
    public UserEducationAdapter(List<UserEducationResult> data) {
        super(R.layout.item_user_education_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEducationResult item) {
        helper.addOnClickListener(R.id.llayEducation);
        helper.setText(R.id.tvSchoolName, item.getSchool());
        // The period joins the two values with " - ", so A and B become "A - B". A null value
        // shows as the text null through string concatenation.
        helper.setText(R.id.tvDatetime, item.getBtm() + " - " + item.getEtm());
        helper.setText(R.id.tvXueli,item.getLayer());
    }


}
