/*
 * Binds one page of gifts as an animated image, a name, a price and a background that follows the
 * checked flag. LiveGiftPagerAdapter flips that flag and calls notifyItemChanged, which runs
 * convert again so the background updates.
 */
package com.example.quanziapp.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveroomGiftAdapter extends BaseQuickAdapter<LiveroomGiftResult, BaseViewHolder> {
    public LiveroomGiftAdapter(List<LiveroomGiftResult> data) {
        super(R.layout.item_liveroom_gift_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveroomGiftResult item) {
        helper.addOnClickListener(R.id.llayGiftRoot);
        // Builds a controller instead of calling setImageURI so that animated images start playing
        // on their own once loaded.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(item.getGif())).setAutoPlayAnimations(true).build();
        SimpleDraweeView ivGiftPicture = (SimpleDraweeView) helper.getView(R.id.ivGiftPicture);
        ivGiftPicture.setController(controller);
        helper.setText(R.id.tvGiftName, item.getName());
        // The price is turned into text by concatenating it with an empty string.
        helper.setText(R.id.tvGiftCoin, item.getPrice() + "");
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.llayGiftRoot, R.drawable.shape_liveroom_gift_true);
        } else {
            helper.setBackgroundRes(R.id.llayGiftRoot, R.drawable.shape_liveroom_gift_false);
        }
    }
}
