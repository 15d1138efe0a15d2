/*
 * Holds and fills one row of the treehole_item layout: nickname, text, up to nine pictures, and
 * comment, praise, share and collect controls. As in DynamicHolder, showDetail must be set before
 * bindDynamicItem. List mode shows two lines and share and opens the detail screen on a tap;
 * detail mode shows the full text and collect and hides the expand icon. The picture grid comes
 * from a ViewStub inflated once and then kept.
 */
package com.example.quanziapp.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.JumpUtils;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.MyNineGridLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.gldcircle.emoji.widget.EmojiTextview;

import java.util.ArrayList;
import java.util.List;

public class TreeHoldHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.tv_content_desc)
    EmojiTextview tvContentDesc;
    @BindView(R.id.sl_share_layout)
    ShareLayout slShareLayout;
    @BindView(R.id.cl_comment_layout)
    CommentLayout clCommentLayout;
    @BindView(R.id.pl_praise_layout)
    PraiseLayout plPraiseLayout;
    @BindView(R.id.vs_image_nine)
    ViewStub vsImageNine;
    @BindView(R.id.lin_many)
    LinearLayout linMany;
    @BindView(R.id.cl_collect_layout)
    CollectLayout clCollectLayout;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;

    @BindView(R.id.circle_dynamic_tools_layout)
    RelativeLayout circleDynamicToolsLayout;

    /**
     * Read only inside bindDynamicItem, so a change takes effect at the next bind.
     */
    private boolean showDetail;
    private int maxLength;
    private MyNineGridLayout myNineGridLayout;

    public static View generateItemView(ViewGroup parent) {
        // Inflates against the parent without attaching, keeping the root's layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.treehole_item, parent, false);
    }

    public TreeHoldHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        float oneTextWidth = DensityUtil.getTextWidth(DensityUtil.sp2px(13));
        int htWidth = DensityUtil.dip2px(330);
        maxLength = (int) (htWidth * 4 / oneTextWidth) - 5;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void bindDynamicItem(CommonDynamicResult info) {
        // Shows the nickname rather than the true name; getUser() must be non-null.
        tvNames.setText(info.getUser().getNickname());

        // The controls get the item before the mode branch, so their content is set even when the
        // branch then hides them.
        slShareLayout.setShareDynamic(info);
        clCommentLayout.setCommonDynamic(info);
        plPraiseLayout.setPraiseDynamic(info);
        clCollectLayout.setCollectDynamic(info);
        if (showDetail) {
            clCollectLayout.setVisibility(View.VISIBLE);
            slShareLayout.setVisibility(View.GONE);
            // The expand icon is hidden only here; list mode leaves it as it was.
            ivExpand.setVisibility(View.GONE);
            tvContentDesc.setMaxLines(Integer.MAX_VALUE);
            tvContentDesc.setEllipsize(null);
            tvContentDesc.setText(info.getContent(), TextView.BufferType.SPANNABLE);

            // The list branch restores neither this 10dp height nor the visibility, so a holder
            // keeps the hidden gap after a detail bind.
            circleDynamicToolsLayout.getLayoutParams().height = DensityUtil.dip2px(10);
            circleDynamicToolsLayout.setVisibility(View.INVISIBLE);

        } else {
            clCollectLayout.setVisibility(View.GONE);
            slShareLayout.setVisibility(View.VISIBLE);
            String content = info.getContent();
            // Two lines in list mode, against three in DynamicHolder.
            tvContentDesc.setMaxLines(2);
            tvContentDesc.setEllipsize(TextUtils.TruncateAt.END);
            tvContentDesc.setText(content);
        }

        // With no pictures, the grid is hidden.
        if (info.getPictures() == null || info.getPictures().size() <= 0) {
            if (myNineGridLayout != null) {
                myNineGridLayout.setVisibility(View.GONE);
            }
        } else {
            if (myNineGridLayout == null) {
                // ViewStub.inflate works only once; keeping myNineGridLayout prevents a second
                // call on rebind.
                myNineGridLayout = (MyNineGridLayout) vsImageNine.inflate();
                vsImageNine.setVisibility(View.VISIBLE);
            }
            myNineGridLayout.setVisibility(View.VISIBLE);
            // at most nine pictures
            List list = new ArrayList();
            // The loop walks every picture but copies only indices 0 to 8; e.g. 12 pictures give a
            // list of 9.
            for (int i = 0; i < info.getPictures().size(); i++) {
                if (i < 9) {
                    list.add(info.getPictures().get(i));
                }
            }
            myNineGridLayout.setUrlList(list);
            myNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                @Override
                public void onClick(int position, String url, List<String> list) {
                    // The preview gets the list and the tapped URL from the grid's callback, not
                    // info.getPictures().
                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), list, url);
                }
            });
        }

        // No listener is set in detail mode, so one set by an earlier list-mode bind of this
        // holder stays.
        if (!showDetail) {
            itemView.setOnClickListener(v -> {
                JumpUtils.jumpDetail(Application1907.get07ApplicationContext(), info);

            });
        }
    }
}
