/*
 * Binds joined-circle entries to one of two row layouts, chosen by each entry's item type. Each
 * bind loads the topic's thumbnail through Fresco at a fixed decode size, shows the topic name and
 * participant count, and wires the whole row to open CircleHomeActivity for that topic.
 */
package com.example.quanziapp.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CircleJoinResult;
import com.example.quanziapp.utils.DensityUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class CircleJoinAdapter extends BaseMultiItemQuickAdapter<CircleJoinResult, BaseViewHolder> {


    /**
     * Item types: 0 maps to item_join_circle_layout and 1 to item_join_circle_layout_other, and
     * entries report one of these as their item type to choose the layout.
     */
    public static final int ITEM_MY = 0;
    public static final int ITEM_OTHER = ITEM_MY + 1;
    private int imageSize;

    public CircleJoinAdapter(List data) {
        super(data);
        addItemType(ITEM_MY, R.layout.item_join_circle_layout);
        addItemType(ITEM_OTHER, R.layout.item_join_circle_layout_other);
        // Side length in pixels used to decode thumbnails: whatever DensityUtil.dip2px returns for
        // 60. It is computed once per adapter, not on every bind.
        imageSize = DensityUtil.dip2px(60);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleJoinResult item) {
        // Registers the root layout for the adapter's item-child click callback. This is separate
        // from the plain item click listener set below.
        helper.addOnClickListener(R.id.llayCircleRoot);
        if (item.getTopic() != null) {
            if (item.getTopic().getThumb() != null) {
                SimpleDraweeView draweeView = helper.getView(R.id.ivGroupCover);
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getTopic().getThumb()))
                        .setResizeOptions(new ResizeOptions(imageSize, imageSize))
                        .build();
                // Passing the old controller lets Fresco reuse the recycled view's controller
                // instead of building an unrelated one.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(draweeView.getController())
                        .setImageRequest(request)
                        .build();
                draweeView.setController(controller);
            }
            if (item.getTopic().getName() != null) {
                helper.setText(R.id.tvGroupName,item.getTopic().getName());
            }
            // The count is concatenated as text, so 12 followers shows as "12人参与".
            helper.setText(R.id.tvGroupJoinNumber, item.getTopic().getFollowers_amount() + "人参与");
        }
        helper.getItemViewType();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleHomeActivity.forward(Application1907.get07ApplicationContext(), item.getTopic());
            }
        });
    }
}
