/*
 * Binds marked activity locations into list rows: the first picture as a rounded thumbnail, then
 * the name, address and device text. The caller chooses the layout, which must contain all four
 * view ids used below.
 */
package com.example.quanziapp.adapter.circle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.circle.ActivityPositionResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

/**
 * 活动标记位置的Adapater
 */
public class ActivityPositionAdapter extends BaseQuickAdapter<ActivityPositionResult, BaseViewHolder> {

    public ActivityPositionAdapter(int layoutResId, List<ActivityPositionResult> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityPositionResult item) {
        // Only the first picture is used. A null or empty picture list leaves picUrl null, and
        // that null is still passed to the loader rather than skipping the load.
        String picUrl = null;
        if(item.getPic()!=null && item.getPic().size()>0){
            picUrl = item.getPic().get(0);
        }
        // The corner radius is 2dp, converted to pixels for the current screen density.
        GlideUtil.loadCornerImage(helper.getView(R.id.iv_company_picture),
                picUrl, null,
                DensityUtil.dip2px(2f));
        helper.setText(R.id.iv_company_name, item.getName());
        helper.setText(R.id.iv_company_desc, item.getAddress());
        StringBuilder sb = new StringBuilder();
        helper.setText(R.id.iv_company_other_desc, item.getDevice());

    }
}
