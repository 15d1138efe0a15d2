/*
 * Shows one service organization per row, with an avatar at a 5dp corner radius, the name, city
 * and company profile, and opens that organization's personal details page when the row is tapped.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.ServiceOrganizationResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class ServiceOrganizationAdapter extends BaseQuickAdapter<ServiceOrganizationResult, BaseViewHolder> {

    public ServiceOrganizationAdapter(List<ServiceOrganizationResult> data) {
        super(R.layout.item_service_organization, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrganizationResult item) {
        GlideUtil.loadCornerImage((ImageView) helper.getView(R.id.iv_organization_picture), item.getAvatar(), null, DensityUtil.dip2px(5));
        helper.setText(R.id.tv_organization_name, item.getName());
        helper.setText(R.id.tv_organization_city, item.getCity());
        helper.setText(R.id.tv_organization_desc, item.getCompany_profile());
        // The listener is rebuilt on each bind, so it captures the item currently shown. It passes
        // the organization id and uses the application context, not the row's Activity.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalDetailsActivity.forward(Application1907.get07ApplicationContext(), item.getId());
            }
        });
    }
}
