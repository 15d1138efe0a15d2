/*
 * Shows the top-level comments of one post in a RecyclerView, with one CommentHolder per
 * CommentBean. onBindViewHolder fills each row from its bean and hands the bean, together with the
 * shared CommonDynamicResult, to the praise and comment layouts. It also wires taps: the avatar
 * opens the author's profile, the picture link opens a preview, and the whole row opens the
 * comment list for that comment. hideUserInfo swaps the avatar and username for the app logo and
 * nickname, and the flag is passed on to the comment list screen.
 */
package com.example.quanziapp.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.CommentListActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {
    private Context mContext;
    private List<CommentBean> commentBeans;
    /**
     * The post these comments belong to; its id is sent with every row tap.
     */
    private CommonDynamicResult commonDynamicResult;
    private CommentItemClick commentItemClick;
    /**
     * When true, rows show the app logo and the author's nickname, and no avatar click is set.
     */
    private boolean hideUserInfo;

    public CommentItemClick getCommentItemClick() {
        return commentItemClick;
    }

    public void setCommentItemClick(CommentItemClick commentItemClick) {
        this.commentItemClick = commentItemClick;
    }

    /**
     * This three-argument form leaves hideUserInfo false, so real avatars and usernames are shown.
     */
    public CommentAdapter(Context context, CommonDynamicResult commonDynamicResult, List<CommentBean> commentBeans) {
        this.mContext = context;
        this.commonDynamicResult = commonDynamicResult;
        this.commentBeans = commentBeans;
    }

    public CommentAdapter(Context context, CommonDynamicResult commonDynamicResult, List<CommentBean> commentBeans, boolean hideUserInfo) {
        this.mContext = context;
        this.commonDynamicResult = commonDynamicResult;
        this.commentBeans = commentBeans;
        this.hideUserInfo = hideUserInfo;
    }

    public List<CommentBean> getCommentBeans() {
        return commentBeans;
    }

    /**
     * Only swaps the reference; the adapter must be notified before the rows change.
     */
    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans;
    }

    public boolean isHideUserInfo() {
        return hideUserInfo;
    }

    public void setHideUserInfo(boolean hideUserInfo) {
        this.hideUserInfo = hideUserInfo;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_commnet_layout, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, final int position) {
        final CommentBean commentBean = commentBeans.get(position);
        // In this mode the avatar is always the logo, and the name is set only when the comment
        // has an author.
        if (hideUserInfo) {
            GlideUtil.loadRoundImage(holder.ivHeadImg, R.mipmap.small_app_logo);
            if (commentBean.getAt_user() != null)
                holder.tvCommentUserName.setText(commentBean.getAt_user().getNickname());
        } else {
            if (commentBean.getAt_user() != null) {
                // The username, not the nickname, is shown here, and the avatar opens the author's
                // profile by user id.
                GlideUtil.loadRoundHeadImage(holder.ivHeadImg, commentBean.getAt_user().getAvatar());
                holder.tvCommentUserName.setText(commentBean.getAt_user().getUsername());
                holder.ivHeadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalDetailsActivity.forward(mContext, commentBean.getAt_user().getId());
                    }
                });
            }
        }
        holder.tvCommentTime.setText(commentBean.getCreated_at());
        holder.tvCommentDesc.setText(commentBean.getContent());
        holder.plCommentPraise.setPraiseComment(commentBean);
        // Visibility is set on every bind because holders are reused across positions.
        holder.plCommentComment.setVisibility(View.VISIBLE);
        holder.plCommentComment.setCommonComment(commonDynamicResult, commentBean);

        // The replies link is hidden when the count is zero. Otherwise the count is formatted into
        // examine_reply; for example, 3 replies fills the string's placeholder with 3.
        if (commentBean.getReplies_amount() == 0) {
            holder.llCommentLookReplyLayout.setVisibility(View.GONE);
        } else {
            holder.tvCommentLookReply.setText(mContext.getResources().getString(R.string.examine_reply, commentBean.getReplies_amount()));
            holder.llCommentLookReplyLayout.setVisibility(View.VISIBLE);
        }

        // The picture link appears for one or more pictures and opens a preview of all of them,
        // starting at the first.
        if (commentBean.getPictures() != null && commentBean.getPictures().size() > 0) {
            holder.tvCommentPicture.setVisibility(View.VISIBLE);
            holder.tvCommentPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PicturePreviewActivity.openActivity(mContext, commentBean.getPictures(), commentBean.getPictures().get(0));
                }
            });
        } else {
            holder.tvCommentPicture.setVisibility(View.GONE);
        }

        // A tap anywhere on the row opens the comment list for this post and this comment, in the
        // same hideUserInfo mode.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentListActivity.jumpCommentList(mContext, commonDynamicResult.getId(), commentBean.getId(), hideUserInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return commentBeans != null && commentBeans.size() > 0 ? commentBeans.size() : 0;
    }

    public interface CommentItemClick {
        void onCommentLookReply(int postion, CommentBean commentBean);
        void onHeadImgClick(int position, CommentBean commentBean);
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_comment_user_name)
        TextView tvCommentUserName;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_comment_desc)
        TextView tvCommentDesc;
        @BindView(R.id.tv_comment_picture)
        TextView tvCommentPicture;
        @BindView(R.id.pl_comment_praise)
        PraiseLayout plCommentPraise;
        @BindView(R.id.pl_comment_comment)
        CommentLayout plCommentComment;
        @BindView(R.id.tv_comment_look_reply)
        TextView tvCommentLookReply;
        @BindView(R.id.ll_comment_look_reply_layout)
        LinearLayout llCommentLookReplyLayout;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
