/*
 * Lists the replies under one comment, each a CommentBean, using a single row layout. convert
 * fills in the author, time, text and picture link, and passes the reply to the praise and comment
 * layouts. Replies addressed to another user are formatted through the comment_reply string, with
 * the @-name highlighted. hideUserInfo shows the app logo and nickname instead of the avatar and
 * username.
 */
package com.example.quanziapp.adapter.dynamic;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.gldcircle.emoji.widget.EmojiTextview;

import java.util.List;

/**
 * @Description: 评论的回复列表，子评论列表
 */

public class ReplyAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    private boolean hideUserInfo;
    private CommonDynamicResult commonDynamicResult;

    public ReplyAdapter(CommonDynamicResult result, int layoutResId, List<CommentBean> data, boolean hideUserInfo) {
        super(layoutResId, data);
        this.commonDynamicResult = result;
        this.hideUserInfo = hideUserInfo;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        ImageView ivHeadImg = helper.getView(R.id.iv_head_img);
        if (hideUserInfo) {
            GlideUtil.loadRoundImage(ivHeadImg, R.drawable.applog);
            // at_user is read here without a null check, so each reply must carry an author.
            helper.setText(R.id.tv_comment_user_name, item.getAt_user().getNickname());
        } else {
            GlideUtil.loadRoundImage(ivHeadImg, item.getAt_user().getAvatar());
            helper.setText(R.id.tv_comment_user_name, item.getAt_user().getUsername());
        }
        helper.setText(R.id.tv_comment_time, item.getCreated_at());
        EmojiTextview tvCommentDesc = helper.getView(R.id.tv_comment_desc);
        String content = item.getContent();
        // A non-empty to_user_name switches to the reply format. The colour span runs from the
        // first "@" up to the first space after it; for example, in "x @Ann y" it covers "@Ann".
        if (!TextUtils.isEmpty(item.getTo_user_name())) {
            String replyContent = mContext.getString(R.string.comment_reply, item.getTo_user_name(), item.getContent());
            SpannableString replyContentColorStr = new SpannableString(replyContent);
            replyContentColorStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F54B64")), replyContent.indexOf("@"),
                    replyContent.indexOf(" ", replyContent.indexOf("@")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCommentDesc.setText(replyContentColorStr, TextView.BufferType.SPANNABLE);
        } else {
            tvCommentDesc.setText(content, TextView.BufferType.SPANNABLE);
        }

        TextView tvCommentPicture = (TextView) helper.getView(R.id.tv_comment_picture);
        // The picture link appears for one or more pictures and opens a preview of them, starting
        // at the first.
        if (item.getPictures() != null && item.getPictures().size() > 0) {
            tvCommentPicture.setVisibility(View.VISIBLE);
            helper.setOnClickListener(R.id.tv_comment_picture, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PicturePreviewActivity.openActivity(mContext, item.getPictures(), item.getPictures().get(0));
                }
            });
        } else {
            tvCommentPicture.setVisibility(View.GONE);
        }
        // The praise and comment layouts receive the reply and the parent post, the same way
        // CommentAdapter rows do.
        PraiseLayout plCommentPraise = (PraiseLayout) helper.getView(R.id.pl_comment_praise);
        plCommentPraise.setPraiseComment(item);
        CommentLayout plCommentComment = helper.getView(R.id.pl_comment_comment);
        plCommentComment.setCommonComment(commonDynamicResult, item);
    }
}
