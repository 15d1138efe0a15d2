/*
 * Binds a CommentLayout's icon and number text by id from the given root, and unbind nulls both
 * fields once; a second unbind throws IllegalStateException.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CommentLayout_ViewBinding implements Unbinder {
  private CommentLayout target;

  public CommentLayout_ViewBinding(CommentLayout target) {
    this(target, target);
  }

  public CommentLayout_ViewBinding(CommentLayout target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or the view has the wrong type, so the inflated layout
    // must contain both views.
    target.commentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'commentImg'", ImageView.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentImg = null;
    target.commentNumber = null;
  }
}
