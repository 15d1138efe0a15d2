/*
 * Looks up the four child controls of a BottomCommentLayout by id and type and stores them in its
 * fields; no click listeners are involved. unbind sets the fields back to null and throws
 * IllegalStateException on a second call, because the first call clears target.
 */
package com.example.quanziapp.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BottomCommentLayout_ViewBinding implements Unbinder {
  private BottomCommentLayout target;

  public BottomCommentLayout_ViewBinding(BottomCommentLayout target) {
    this(target, target);
  }

  public BottomCommentLayout_ViewBinding(BottomCommentLayout target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so binding fails at once instead of leaving a null field.
    target.slShareLayout = Utils.findRequiredViewAsType(source, R.id.sl_share_layout, "field 'slShareLayout'", ShareLayout.class);
    target.clCommentLayout = Utils.findRequiredViewAsType(source, R.id.cl_comment_layout, "field 'clCommentLayout'", CommentLayout.class);
    target.plPraiseLayout = Utils.findRequiredViewAsType(source, R.id.pl_praise_layout, "field 'plPraiseLayout'", PraiseLayout.class);
    target.clCollectLayout = Utils.findRequiredViewAsType(source, R.id.cl_collect_layout, "field 'clCollectLayout'", CollectLayout.class);
  }

  @Override
  public void unbind() {
    BottomCommentLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slShareLayout = null;
    target.clCommentLayout = null;
    target.plPraiseLayout = null;
    target.clCollectLayout = null;
  }
}
