/*
 * Implements the Unbinder for CircleInfoViewHolder. The constructor finds the logo, name, avatar
 * and member-count views by id and assigns them to the target's fields. unbind sets those four
 * fields back to null and may run only once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CircleInfoViewHolder_ViewBinding implements Unbinder {
  private CircleInfoViewHolder target;

  @UiThread
  public CircleInfoViewHolder_ViewBinding(CircleInfoViewHolder target) {
    // The holder is itself the root view, so it also serves as the view to search.
    this(target, target);
  }

  @UiThread
  public CircleInfoViewHolder_ViewBinding(CircleInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so a layout missing any of
    // these views fails at bind time rather than in init.
    target.ivCircleLogo = Utils.findRequiredViewAsType(source, R.id.ivCircleLogo, "field 'ivCircleLogo'", SimpleDraweeView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'tvCircleName'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvUserNumbers = Utils.findRequiredViewAsType(source, R.id.tvUserNumbers, "field 'tvUserNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleInfoViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call to init on the holder would dereference null fields.
    target.ivCircleLogo = null;
    target.tvCircleName = null;
    target.ivUserHeader = null;
    target.tvUserNumbers = null;
  }
}
