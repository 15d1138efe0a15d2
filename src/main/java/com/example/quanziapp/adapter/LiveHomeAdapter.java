/*
 * Shows live rooms grouped under class headers. A header entry displays a class name. A content
 * entry wraps a LiveInfoResult in t and displays its cover, anchor avatar and nickname, title,
 * heat count and status badge. Header padding is captured once from the first header bound and
 * reused to restore other headers.
 */
package com.example.quanziapp.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveHomeResult;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.utils.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveHomeAdapter extends BaseSectionQuickAdapter<LiveHomeResult, BaseViewHolder> {

    /**
     * Left, top, right and bottom padding of the header layout as first inflated; null until the
     * first header binds.
     */
    private int[] mHeadPadding;

    public LiveHomeAdapter(int layoutResId, int sectionHeadResId, List<LiveHomeResult> data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveHomeResult item) {
        helper.addOnClickListener(R.id.relyChildRoot);
        LiveInfoResult infoResult = item.t;
        SimpleDraweeView liveCover = (SimpleDraweeView) helper.getView(R.id.liveCover);
        liveCover.setImageURI(infoResult.getThumb());
        SimpleDraweeView ivUserHeader = (SimpleDraweeView) helper.getView(R.id.ivUserHeader);
        ivUserHeader.setImageURI(infoResult.getAnchor().getAvatar());
        helper.setText(R.id.tvUserName, infoResult.getAnchor().getNickname());
        helper.setText(R.id.tvTitleName, infoResult.getName());
        // The heat number is shown with a text suffix appended.
        helper.setText(R.id.tvHotNumber, infoResult.getHot_num() + "热度");
        // Status 1 gets the living background, 0 the playback background, and any other value also
        // the playback background with a third label.
        if (infoResult.getLive_status() == 1) {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_living);
            helper.setText(R.id.tvLiveStatus, "直播中");
        } else if (infoResult.getLive_status() == 0) {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvLiveStatus, "回放");
        } else {
            helper.setBackgroundRes(R.id.tvLiveStatus, R.drawable.shape_live_status_playback);
            helper.setText(R.id.tvLiveStatus, "预约");
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LiveHomeResult item) {
        RelativeLayout relyGroup = helper.getView(R.id.relyGroup);
        if (mHeadPadding == null) {
            mHeadPadding = new int[]{relyGroup.getPaddingLeft(), relyGroup.getPaddingTop(),
                    relyGroup.getPaddingRight(), relyGroup.getPaddingBottom()};
        }
        // The header at adapter position 1 gets its own padding of zero on the sides, 15dp on top
        // and 5dp at the bottom. Other headers get the captured defaults back, which is needed
        // because holders are reused and one may still carry the position-1 padding.
        if (helper.getLayoutPosition() == 1) {
            relyGroup.setPadding(0, DensityUtil.dip2px(15), 0, DensityUtil.dip2px(5));
        } else {
            relyGroup.setPadding(mHeadPadding[0], mHeadPadding[1], mHeadPadding[2], mHeadPadding[3]);
        }
        helper.setText(R.id.tvClassName, item.header);
        // Registers the header layout for item-child clicks.
        helper.addOnClickListener(R.id.relyGroup);
    }
}
