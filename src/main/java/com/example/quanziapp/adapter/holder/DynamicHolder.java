/*
 * Holds and fills one post row: author header, text, optional picture grid, topic label, and
 * comment, praise, share and collect controls. showDetail must be set before bindDynamicItem. List
 * mode cuts the text to three lines, shows share, and opens the detail screen through JumpUtils on
 * a tap. Detail mode shows the full text and the collect control, plus a type header for identity
 * type 5. The picture grid is inflated from its ViewStub the first time it is needed, then kept
 * for later binds.
 */
package com.example.quanziapp.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.example.quanziapp.view.CircleLabelLayout;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.MyNineGridLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.example.quanziapp.view.holder.DynamicTypeViewHolder;
import com.example.quanziapp.view.holder.DynamicUserViewHolder;
import com.gldcircle.emoji.widget.EmojiTextview;

import java.util.List;

public class DynamicHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mUserInfoViewHolder)
    DynamicUserViewHolder mUserInfoViewHolder;
    @BindView(R.id.tvDynamicDesc)
    EmojiTextview tvDynamicDesc;
    @BindView(R.id.tvDynamicTime)
    TextView tvDynamicTime;
    @BindView(R.id.mFlowlayoutLabel)
    FlowTagLayout mFlowlayoutLabel;
    @BindView(R.id.sl_share_layout)
    ShareLayout slShareLayout;
    @BindView(R.id.cl_comment_layout)
    CommentLayout clCommentLayout;
    @BindView(R.id.pl_praise_layout)
    PraiseLayout plPraiseLayout;
    @BindView(R.id.cll_circle_label_layout)
    CircleLabelLayout cllCircleLabelLayout;
    @BindView(R.id.vs_image_nine)
    ViewStub vsImageNine;
    @BindView(R.id.cl_collect_layout)
    CollectLayout clCollectLayout;

    @BindView(R.id.mDynamictypeHolder)
    DynamicTypeViewHolder mDynamictypeHolder;

    @BindView(R.id.circle_dynamic_tools_layout)
    RelativeLayout circleDynamicToolsLayout;

    /**
     * Null until a bind with pictures inflates vsImageNine.
     */
    private MyNineGridLayout myNineGridLayout;
    private CommonDynamicResult commonDynamicResult;

    /**
     * Read only inside bindDynamicItem, so a change takes effect at the next bind.
     */
    private boolean showDetail;

    private int maxLength;
    private int position;
    private DynamicClickListener dynamiClickListener;

    public DynamicClickListener getDynamiClickListener() {
        return dynamiClickListener;
    }

    public void setDynamiClickListener(DynamicClickListener dynamiClickListener) {
        this.dynamiClickListener = dynamiClickListener;
    }

    public DynamicHolder() {
        // With no parent, the root's layout_* attributes are dropped, unlike rows made by
        // generateItemView.
        this(LayoutInflater.from(Application1907.get07ApplicationContext())
                .inflate(R.layout.include_default_recourses_root, null));
    }

    public static View generateItemView(ViewGroup parent) {
        // Inflates against the parent without attaching, so the RecyclerView attaches it later and
        // the root's layout params are kept.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_default_recourses_root, parent, false);
    }


    public DynamicHolder(View itemView) {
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
        // -1 marks a bind that has no list position.
        bindDynamicItem(-1, info);
    }

    public void bindDynamicItem(int position, CommonDynamicResult info) {
        this.position = position;
        this.commonDynamicResult = info;
        mUserInfoViewHolder.initInfo(info.getUser(), false);

        if (showDetail) {
            clCollectLayout.setVisibility(View.VISIBLE);
            slShareLayout.setVisibility(View.GONE);
            // Only identity type 5 shows the type header; nothing here hides it for other types,
            // so it keeps the layout's or a previous bind's visibility.
            if (info.getIden_type() == 5) {
                mDynamictypeHolder.setVisibility(View.VISIBLE);
                mDynamictypeHolder.init(info);
            }
            tvDynamicDesc.setMaxLines(Integer.MAX_VALUE);
            tvDynamicDesc.setEllipsize(null);
            // The SPANNABLE buffer type stores the text as a Spannable so spans can be changed
            // after it is set.
            tvDynamicDesc.setText(info.getContent(), TextView.BufferType.SPANNABLE);

            // The list branch restores neither this 10dp height nor the visibility, so a holder
            // keeps the hidden gap after a detail bind.
            circleDynamicToolsLayout.getLayoutParams().height = DensityUtil.dip2px(10);
            circleDynamicToolsLayout.setVisibility(View.INVISIBLE);


        } else {
            clCollectLayout.setVisibility(View.GONE);
            slShareLayout.setVisibility(View.VISIBLE);
            // List mode shows at most three lines, ending in an ellipsis.
            tvDynamicDesc.setMaxLines(3);
            tvDynamicDesc.setEllipsize(TextUtils.TruncateAt.END);
            String content = info.getContent();
            tvDynamicDesc.setText(content);
        }

        // Time and tag views are hidden on every bind, in both modes.
        tvDynamicTime.setVisibility(View.GONE);
        mFlowlayoutLabel.setVisibility(View.GONE);

        // With no pictures, the grid is hidden.
        if (info.getPictures() == null || info.getPictures().size() <= 0) {
            if (myNineGridLayout != null) {
                myNineGridLayout.setVisibility(View.GONE);
            }
        } else {
            if (myNineGridLayout == null) {
                // ViewStub.inflate works only once; keeping the grid here makes later binds reuse
                // it instead of inflating again.
                myNineGridLayout = (MyNineGridLayout) vsImageNine.inflate();
                vsImageNine.setVisibility(View.VISIBLE);
            }
            myNineGridLayout.setVisibility(View.VISIBLE);
            // The full picture list is passed, while TreeHoldHolder caps it at nine.
            myNineGridLayout.setUrlList(info.getPictures());
            myNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                @Override
                public void onClick(int position, String url, List<String> list) {
                    // The preview gets the list and the tapped URL from the grid's callback.
                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), list, url);
                }

            });
        }
        // These controls get the item on every bind in both modes, including share and collect
        // even when hidden.
        cllCircleLabelLayout.setCircle(info.getTopic());
        clCommentLayout.setCommonDynamic(info);
        plPraiseLayout.setPraiseDynamic(info);
        slShareLayout.setShareDynamic(info);
        clCollectLayout.setCollectDynamic(info);

        // No listener is set in detail mode, so one set by an earlier list-mode bind of this
        // holder stays.
        if (!showDetail) {
            itemView.setOnClickListener(v -> {
                JumpUtils.jumpDetail(Application1907.get07ApplicationContext(), info);
            });
        }
    }


    public interface DynamicClickListener {
        void onItemClick(CommonDynamicResult info);
    }
}
