/*
 * Shows project pictures from a list of URI strings through Fresco's SimpleDraweeView, one row per
 * string. Each row has a delete icon whose clicks go to the adapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ProjectPicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProjectPicturesAdapter(List<String> data) {
        super(R.layout.item_project_pictures_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView mSimpleDraweeView = helper.getView(R.id.mSimpleDraweeViewHeart);
        // A null entry is passed on as an empty string rather than null.
        mSimpleDraweeView.setImageURI(item == null ? "" : item);
        helper.addOnClickListener(R.id.ivDelete);
    }
}
