/*
 * Binds each live class entry to a row showing its name and its image, loaded by URI into a Fresco
 * drawee.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveClassResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveClassAdapter extends BaseQuickAdapter<LiveClassResult, BaseViewHolder> {

    public LiveClassAdapter(List<LiveClassResult> data) {
        super(R.layout.item_live_class_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveClassResult item) {
        SimpleDraweeView ivClassLogo = (SimpleDraweeView) helper.getView(R.id.ivClassLogo);
        ivClassLogo.setImageURI(item.getImage());
        helper.setText(R.id.tvClassName, item.getName());
        // Registers the row root so the base adapter's item-child click listener receives the tap
        // along with this row's position.
        helper.addOnClickListener(R.id.llayLiveClassRoot);
    }
}
