/*
 * Groups the share, comment, praise and collect controls into one bottom bar inflated from
 * include_bottom_comment. setBottomDetail hands the same CommonDynamicResult to all four child
 * layouts, and turns off the number display on the comment and praise controls before they receive
 * the data.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CommonDynamicResult;

/**
 * Description : 评论点赞 的一体控件
 */
public class BottomCommentLayout extends FrameLayout {


    @BindView(R.id.sl_share_layout)
    ShareLayout slShareLayout;
    @BindView(R.id.cl_comment_layout)
    CommentLayout clCommentLayout;
    @BindView(R.id.pl_praise_layout)
    PraiseLayout plPraiseLayout;
    @BindView(R.id.cl_collect_layout)
    CollectLayout clCollectLayout;

    public BottomCommentLayout(Context context) {
        super(context);
    }

    public BottomCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mView = mInflater.inflate(R.layout.include_bottom_comment, this);
        // Binds against the inflated view; because inflate with a root returns that root, this is
        // the same as binding to this layout.
        ButterKnife.bind(this, mView);
    }

    //二次封装 快捷方式
    public void setBottomDetail(CommonDynamicResult result) {
        slShareLayout.setShareDynamic(result);
        // The share and collect controls receive only the data, while comment and praise also get
        // setShowNumber(false) just before their data.
        clCommentLayout.setShowNumber(false);
        clCommentLayout.setCommonDynamic(result);
        plPraiseLayout.setShowNumber(false);
        plPraiseLayout.setPraiseDynamic(result);
        clCollectLayout.setCollectDynamic(result);

    }

}
