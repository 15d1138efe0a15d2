/*
 * Renders a project request made of mixed text and image parts, each MJsonResult reporting type 1
 * for text or 2 for image through the multi-item base class. Text parts put their value into
 * tvContent. Image parts load the value as a URI into a Fresco view and register that view as a
 * child click, so a listener on the adapter can react to a tapped picture.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.MJsonResult;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ProjectRequestAdapter extends BaseMultiItemQuickAdapter<MJsonResult, BaseViewHolder> {
    public static final int ITEM_TEXT = 1;
    public static final int ITEM_IMAGE = 2;

    public ProjectRequestAdapter(List data) {
        super(data);
        addItemType(ITEM_TEXT, R.layout.item_dynamic_project_txt);
        addItemType(ITEM_IMAGE, R.layout.item_dynamic_project_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MJsonResult item) {
        switch (helper.getItemViewType()) {
            case ITEM_TEXT:
                helper.setText(R.id.tvContent, item.getValue());
                break;
            case ITEM_IMAGE:
                SimpleDraweeView mSimpleDraweeView = helper.getView(R.id.ivGroupCover);
                mSimpleDraweeView.setImageURI(item.getValue());
                helper.addOnClickListener(R.id.ivGroupCover);
                break;
            // Any other type is left unbound.
            default:
                break;
        }
    }
}
