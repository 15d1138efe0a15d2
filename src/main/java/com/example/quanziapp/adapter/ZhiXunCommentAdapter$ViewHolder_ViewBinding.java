/*
 * Connects a ZhiXunCommentAdapter.ViewHolder to its comment row. The constructor finds thirteen
 * views in the inflated zhixuncommentdetail_item view and stores them in the holder's fields.
 * unbind clears the stored holder and nulls the same thirteen fields, so views are not kept alive
 * through the holder once the binding is released. It follows ButterKnife's Unbinder contract: the
 * binding is built once per holder when ButterKnife.bind runs, and unbind may be called only once.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXunCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that, any further unbind call fails.
   */
  private ZhiXunCommentAdapter.ViewHolder target;

  public ZhiXunCommentAdapter$ViewHolder_ViewBinding(ZhiXunCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the stated class.
    // The quoted text only names the field in that error.
    target.zhixundetailitemHeadimg = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_headimg, "field 'zhixundetailitemHeadimg'", ImageView.class);
    target.zhixundetailitemName = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_name, "field 'zhixundetailitemName'", TextView.class);
    target.zhixundetailitemTimer = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_timer, "field 'zhixundetailitemTimer'", TextView.class);
    target.zhixundetailitemDesc = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_desc, "field 'zhixundetailitemDesc'", TextView.class);
    target.zhixundetailitemLike = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_like, "field 'zhixundetailitemLike'", ImageView.class);
    target.zhixundetailitemLikeNum = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_like_num, "field 'zhixundetailitemLikeNum'", TextView.class);
    target.zhixundetailitemMessage = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message, "field 'zhixundetailitemMessage'", ImageView.class);
    target.zhixundetailitemMessageNum = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message_num, "field 'zhixundetailitemMessageNum'", TextView.class);
    target.zhixundetailitemMessageNumReply = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message_num_reply, "field 'zhixundetailitemMessageNumReply'", TextView.class);
    target.zhixundetailitemMessageNumReplyImg = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message_num_reply_img, "field 'zhixundetailitemMessageNumReplyImg'", ImageView.class);
    // showImg is looked up as a TextView, matching the field type declared in
    // ZhiXunCommentAdapter.ViewHolder. A mismatch with the layout would throw here.
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", TextView.class);
    // showReply and messageLin are LinearLayouts. messageLin is the view the adapter attaches its
    // row click handler to.
    target.showReply = Utils.findRequiredViewAsType(source, R.id.show_reply, "field 'showReply'", LinearLayout.class);
    target.messageLin = Utils.findRequiredViewAsType(source, R.id.message_lin, "field 'messageLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhiXunCommentAdapter.ViewHolder target = this.target;
    // Guards against double release by throwing IllegalStateException on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached first, so the binding reads as released even before the fields below
    // are cleared.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so none of them keeps a
    // reference to a view from the row.
    target.zhixundetailitemHeadimg = null;
    target.zhixundetailitemName = null;
    target.zhixundetailitemTimer = null;
    target.zhixundetailitemDesc = null;
    target.zhixundetailitemLike = null;
    target.zhixundetailitemLikeNum = null;
    target.zhixundetailitemMessage = null;
    target.zhixundetailitemMessageNum = null;
    target.zhixundetailitemMessageNumReply = null;
    target.zhixundetailitemMessageNumReplyImg = null;
    target.showImg = null;
    target.showReply = null;
    target.messageLin = null;
  }
}
