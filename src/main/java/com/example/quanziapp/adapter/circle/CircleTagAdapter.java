/*
 * Binds circle category names into tag rows and reflects each category's selected flag with a
 * marker view and the row's selected state. Selection is read only from the data, so callers
 * change the flags and then notify the adapter.
 */
package com.example.quanziapp.adapter.circle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.circle.CircleCategoryResult;

import java.util.List;

public class CircleTagAdapter extends BaseQuickAdapter<CircleCategoryResult, BaseViewHolder> {

    public CircleTagAdapter(int layoutResId, List<CircleCategoryResult> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCategoryResult item) {
        helper.setText(R.id.tv_circle_name, item.getName());
        // Both branches reset the marker and the selected state, so a recycled row never keeps an
        // old highlight.
        if(item.isSelected()) {
            helper.getView(R.id.v_circle_selected_tag).setVisibility(View.VISIBLE);
            helper.itemView.setSelected(true);
        }else {
            helper.getView(R.id.v_circle_selected_tag).setVisibility(View.GONE);
            helper.itemView.setSelected(false);
        }


    }
}
