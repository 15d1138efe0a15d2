/*
 * Binds the ten view fields of the reply list's row holder to views with matching ids in the row
 * layout, and clears them on unbind. The constructor is reached through ButterKnife.bind in the
 * holder's constructor and looks up each id under source with Utils.findRequiredViewAsType. That
 * call throws, naming the field, when a view is missing or has another type. unbind clears target
 * before the fields, so only the first call succeeds and later calls throw IllegalStateException.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXunReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ZhiXunReplyAdapter.ViewHolder target;

  public ZhiXunReplyAdapter$ViewHolder_ViewBinding(ZhiXunReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zhixundetailitemHeadimg = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_headimg, "field 'zhixundetailitemHeadimg'", ImageView.class);
    target.zhixundetailitemName = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_name, "field 'zhixundetailitemName'", TextView.class);
    target.zhixundetailitemTimer = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_timer, "field 'zhixundetailitemTimer'", TextView.class);
    target.zhixundetailitemDesc = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_desc, "field 'zhixundetailitemDesc'", TextView.class);
    target.zhixundetailitemLike = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_like, "field 'zhixundetailitemLike'", ImageView.class);
    target.zhixundetailitemLikeNum = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_like_num, "field 'zhixundetailitemLikeNum'", TextView.class);
    // Looked up as a TextView, so the view with id show_img must be a TextView in the layout.
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", TextView.class);
    target.zhixundetailitemMessageNumReply = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message_num_reply, "field 'zhixundetailitemMessageNumReply'", TextView.class);
    target.zhixundetailitemMessageNumReplyImg = Utils.findRequiredViewAsType(source, R.id.zhixundetailitem_message_num_reply_img, "field 'zhixundetailitemMessageNumReplyImg'", ImageView.class);
    target.showReply = Utils.findRequiredViewAsType(source, R.id.show_reply, "field 'showReply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhiXunReplyAdapter.ViewHolder target = this.target;
    // Reached only on a second unbind, since the line below clears target on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhixundetailitemHeadimg = null;
    target.zhixundetailitemName = null;
    target.zhixundetailitemTimer = null;
    target.zhixundetailitemDesc = null;
    target.zhixundetailitemLike = null;
    target.zhixundetailitemLikeNum = null;
    target.showImg = null;
    target.zhixundetailitemMessageNumReply = null;
    target.zhixundetailitemMessageNumReplyImg = null;
    target.showReply = null;
  }
}
