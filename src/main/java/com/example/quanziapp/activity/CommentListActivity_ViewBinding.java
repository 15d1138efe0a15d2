/*
 * Wires a CommentListActivity's views into its fields and attaches click handlers, then undoes
 * both in unbind. The constructor looks up each view under the given root; a missing view or a
 * view of the wrong type makes it throw, with the quoted field name in the message. The head image
 * and the comment hint each forward clicks to the activity's onViewClicked. Those two views are
 * also kept in fields so unbind can remove their listeners after it has nulled the activity's view
 * fields.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.gldcircle.emoji.widget.EmojiTextview;

/**
 * The binding holds the activity until unbind, so unbind must be called once the activity's views
 * are no longer needed.
 */
public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the head image view.
   */
  private View view7f0a0334;

  /**
   * Kept only so unbind can remove the click listener from the comment hint view.
   */
  private View view7f0a0840;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content.
   */
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_comment_head_img, "field 'ivCommentHeadImg' and method 'onViewClicked'");
    target.ivCommentHeadImg = Utils.castView(view, R.id.iv_comment_head_img, "field 'ivCommentHeadImg'", ImageView.class);
    view7f0a0334 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'tvCommentDesc'", EmojiTextview.class);
    target.tvCommentPicture = Utils.findRequiredViewAsType(source, R.id.tv_comment_picture, "field 'tvCommentPicture'", TextView.class);
    target.plCommentPraise = Utils.findRequiredViewAsType(source, R.id.pl_comment_praise, "field 'plCommentPraise'", PraiseLayout.class);
    target.plCommentComment = Utils.findRequiredViewAsType(source, R.id.pl_comment_comment, "field 'plCommentComment'", CommentLayout.class);
    target.llReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_reply_layout, "field 'llReplyLayout'", LinearLayout.class);
    target.ivLocalUserHead = Utils.findRequiredViewAsType(source, R.id.iv_local_user_head, "field 'ivLocalUserHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_hint, "field 'tvCommentHint' and method 'onViewClicked'");
    target.tvCommentHint = Utils.castView(view, R.id.tv_comment_hint, "field 'tvCommentHint'", TextView.class);
    view7f0a0840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rrvCommentList = Utils.findRequiredViewAsType(source, R.id.rrv_comment_list, "field 'rrvCommentList'", RefreshRecycleView.class);
    target.btblCommentTitle = Utils.findRequiredViewAsType(source, R.id.btbl_comment_title, "field 'btblCommentTitle'", BaseCenterTitleBarLayout.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // Only one unbind is allowed: a second call finds target already null and throws rather than
    // failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentHeadImg = null;
    target.tvCommentUserName = null;
    target.tvCommentTime = null;
    target.tvCommentDesc = null;
    target.tvCommentPicture = null;
    target.plCommentPraise = null;
    target.plCommentComment = null;
    target.llReplyLayout = null;
    target.ivLocalUserHead = null;
    target.tvCommentHint = null;
    target.rrvCommentList = null;
    target.btblCommentTitle = null;

    // Removing the listeners means the views no longer hold references to the activity once
    // bindings are cleared.
    view7f0a0334.setOnClickListener(null);
    view7f0a0334 = null;
    view7f0a0840.setOnClickListener(null);
    view7f0a0840 = null;
  }
}
