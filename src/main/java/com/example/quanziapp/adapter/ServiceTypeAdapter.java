/*
 * Shows each service type as a single picture with 5dp corners; a tap opens the service type
 * detail with the item's id, title and the same big picture URL.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.opportunity.ServiceTypeDetailActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.ServiceSelectResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceSelectResult, BaseViewHolder> {

    public ServiceTypeAdapter(List<ServiceSelectResult> data) {
        super(R.layout.item_service_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSelectResult item) {
        // Only big_pictures is displayed in the row. The title is not shown here but is passed on
        // when the row is tapped.
        GlideUtil.loadCornerImage((ImageView) helper.getView(R.id.iv_type_picture), item.getBig_pictures(), null, DensityUtil.dip2px(5));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceTypeDetailActivity.jump(Application1907.get07ApplicationContext(), item.getId(), item.getTitle(), item.getBig_pictures());
            }
        });
    }
}
