/*
 * Binding helper for UserVIPCardViewHolder: the constructor resolves the avatar SimpleDraweeView
 * and two TextViews by id in the source view and writes them into the holder's fields, and unbind
 * clears all three.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserVIPCardViewHolder_ViewBinding implements Unbinder {
  private UserVIPCardViewHolder target;

  public UserVIPCardViewHolder_ViewBinding(UserVIPCardViewHolder target) {
    // With no separate source view, lookups run against the holder view itself.
    this(target, target);
  }

  public UserVIPCardViewHolder_ViewBinding(UserVIPCardViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, naming the field in the
    // message.
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
  }

  @Override
  public void unbind() {
    UserVIPCardViewHolder target = this.target;
    // Once cleared, the binding cannot be unbound again, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvUserTime = null;
  }
}
