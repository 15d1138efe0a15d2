/*
 * Renders the body of a detail page as a sequence of JsonData blocks, each either text or an image
 * according to its type. The multi-type delegate maps type 1 to a text row and type 2 to an image
 * row, and convert fills each row by that view type. Tapping an image opens a preview of every
 * image in the current data, starting at the one tapped.
 */
package com.example.quanziapp.adapter.dynamic;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.DisplayUtil;
import com.gldcircle.emoji.data.JsonData;
import com.gldcircle.emoji.widget.EmojiTextview;

import java.util.ArrayList;
import java.util.List;

public class IntelligenceDetailAdapter extends BaseQuickAdapter<JsonData, BaseViewHolder> {

    private int imageMaxWidth = DensityUtil.dip2px(330);
    /**
     * The height limit keeps the screen's aspect ratio. For example, on a screen twice as tall as
     * it is wide, the height limit is twice the width limit.
     */
    private int imageMaxHeight = (int)(DensityUtil.dip2px(330) * DisplayUtil.heightPixels * 1.0f/ DisplayUtil.widthPixels);
    public IntelligenceDetailAdapter(List<JsonData> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<JsonData>() {
            @Override
            protected int getItemType(JsonData jsonData) {
                return jsonData.getType();
            }
        });

        getMultiTypeDelegate().registerItemType(1, R.layout.item_intelligence_detail_text)
                .registerItemType(2, R.layout.item_intelligence_detail_image);


    }

    @Override
    protected void convert(BaseViewHolder helper, JsonData item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 1:
                EmojiTextview tvDesc = helper.getView(R.id.tv_intelligence_text);
                // SPANNABLE lets the emoji text view attach spans to the text.
                tvDesc.setText(item.getValue(), TextView.BufferType.SPANNABLE);

                break;
            case 2:
                ImageView ivImg = helper.getView(R.id.tv_intelligence_image);
                // The image is scaled to fit within both limits without cropping, shows a
                // placeholder while loading and does not animate.
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.image_loading_back)
                        .transform(new FitCenter())
                        .override(imageMaxWidth, imageMaxHeight)
                        ;
                Glide.with(Application1907.get07ApplicationContext())
                        .load(item.getValue())
                        .apply(requestOptions)
                        .into(ivImg);
                helper.itemView.setOnClickListener(v -> {
                        List<String> list = new ArrayList<>();
                        // The image list is built at tap time from getData(), so it reflects the
                        // data at that moment, in display order.
                        for (JsonData json : getData()) {
                                 if (json.getType() == 2) {
                                     list.add(json.getValue());
                                 }
                        }

                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), list, item.getValue());
                });
                break;
        }
    }
}
