/*
 * Holds and fills one article row in a RecyclerView: cover picture, title, source or author line,
 * read count, date and brief. generateItemView inflates the row, the constructor binds its views
 * by id, and bindArticleItem refills them each time a CommonDynamicResult is shown. Tapping the
 * row opens IntelligenceDetailActivity with the item's id.
 */
package com.example.quanziapp.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.IntelligenceDetailActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.gldcircle.emoji.widget.EmojiTextview;

/**
 * 简述文章
 */

public class ArticleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_tiles)
    TextView tvTiles;
    @BindView(R.id.drop_img)
    ImageView dropImg;
    @BindView(R.id.tv_root)
    TextView tvRoot;
    @BindView(R.id.little_head_img)
    ImageView littleHeadImg;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.original_img)
    TextView originalImg;
    @BindView(R.id.tv_hot_num)
    TextView tvHotNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_desc)
    EmojiTextview tvDesc;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;


    private int maxLength;

    public static View generateItemView(ViewGroup parent) {
        // Inflates against the parent without attaching, so the RecyclerView attaches it later and
        // the root's layout params are kept.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article, parent, false);
    }

    public ArticleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        float oneTextWidth = DensityUtil.getTextWidth(DensityUtil.sp2px(12));
        int htWidth = DensityUtil.dip2px(330);
        maxLength = (int) (htWidth * 2 / oneTextWidth) - 5;
    }


    public void bindArticleItem(CommonDynamicResult info) {
        if (info.getPictures() != null && info.getPictures().size() > 0) {
            // Only the first picture is used; the else branch passes an empty URL so ivHeadImg
            // still goes to GlideUtil on every bind.
            GlideUtil.loadCornerImage(ivHeadImg, info.getPictures().get(0), null, DensityUtil.dip2px(2));
        } else {
            GlideUtil.loadCornerImage(ivHeadImg, "", null, DensityUtil.dip2px(2));
        }
        tvTiles.setText(info.getTitle());
        // In this branch the source text replaces the author name and avatar; the avatar is
        // INVISIBLE, not GONE, so it keeps its space.
        if (info.getStatus() == 2) {//行情的时候
            tvNames.setVisibility(View.GONE);
            originalImg.setVisibility(View.GONE);
            littleHeadImg.setVisibility(View.INVISIBLE);
            tvRoot.setVisibility(View.VISIBLE);
            tvRoot.setText(info.getSource());
        } else if (info.getStatus() == 1) {//文章的时候
            // getUser() must be non-null here. Any status other than 1 or 2 leaves these views as
            // the previous bind of this holder left them.
            tvNames.setVisibility(View.VISIBLE);
            originalImg.setVisibility(View.VISIBLE);
            littleHeadImg.setVisibility(View.VISIBLE);
            tvRoot.setVisibility(View.GONE);
            tvNames.setText(info.getUser().getTrue_name());
            GlideUtil.loadRoundHeadImage(littleHeadImg, info.getUser().getAvatar());
        }

        // The read count gets a fixed suffix, e.g. 120 becomes "120热度".
        tvHotNum.setText(info.getRead_num() + "热度");
        tvIndustry.setVisibility(View.GONE);
        tvDate.setText(info.getCreated_at());
        String content = info.getBrief();
        // A null or empty brief hides the view so no blank line remains.
        if (!TextUtils.isEmpty(content)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(content);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures this info, so a tap follows the item
        // now shown; the application context is used, not the row's.
        itemView.setOnClickListener(v -> {
            IntelligenceDetailActivity.jumpActivity(Application1907.get07ApplicationContext(), info.getId());
        });

    }
}
