/*
 * Binds nine views of a CommentAdapter.CommentHolder. The constructor finds each one by id in the
 * row view, checks its type and stores it in the matching holder field, and unbind sets every
 * field back to null. The views are the avatar, user name, time, text and picture link, the praise
 * and comment layouts, and the view-replies text with its container.
 */
package com.example.quanziapp.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentHolder target;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'tvCommentDesc'", TextView.class);
    target.tvCommentPicture = Utils.findRequiredViewAsType(source, R.id.tv_comment_picture, "field 'tvCommentPicture'", TextView.class);
    // The praise and comment controls are the app's own layout classes, looked up and type-checked
    // like any other view.
    target.plCommentPraise = Utils.findRequiredViewAsType(source, R.id.pl_comment_praise, "field 'plCommentPraise'", PraiseLayout.class);
    target.plCommentComment = Utils.findRequiredViewAsType(source, R.id.pl_comment_comment, "field 'plCommentComment'", CommentLayout.class);
    target.tvCommentLookReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_look_reply, "field 'tvCommentLookReply'", TextView.class);
    target.llCommentLookReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_look_reply_layout, "field 'llCommentLookReplyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.CommentHolder target = this.target;
    // Binding is one-shot. A second unbind throws because the first one already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvCommentUserName = null;
    target.tvCommentTime = null;
    target.tvCommentDesc = null;
    target.tvCommentPicture = null;
    target.plCommentPraise = null;
    target.plCommentComment = null;
    target.tvCommentLookReply = null;
    target.llCommentLookReplyLayout = null;
  }
}
