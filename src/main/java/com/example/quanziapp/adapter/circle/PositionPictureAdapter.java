/*
 * Shows a list of picture URLs, loading each into the row's image view. The caller's layout must
 * contain R.id.iv_picture.
 */
package com.example.quanziapp.adapter.circle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class PositionPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PositionPictureAdapter(int i, List<String> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        GlideUtil.loadImage(helper.getView(R.id.iv_picture),s);

    }
}
