/*
 * Binds IdentityAuthPopuplayout's image view and wires ivClose and tvCommite to its onViewClicked
 * through debounced listeners. Those two clickable views have no target fields, so they are held
 * here only so unbind can detach their listeners.
 */
package com.example.quanziapp.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class IdentityAuthPopuplayout_ViewBinding implements Unbinder {
  private IdentityAuthPopuplayout target;

  private View viewIvClose;

  private View viewTvCommite;

  public IdentityAuthPopuplayout_ViewBinding(IdentityAuthPopuplayout target, View source) {
    this.target = target;

    View view;
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.ivIdcard, "field 'ivIdcard'", SimpleDraweeView.class);
    // The description names only the method, because this view is used for its click and is not
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommite, "method 'onViewClicked'");
    viewTvCommite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthPopuplayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a second unbind throws before it touches the already-cleared view
    // fields.
    this.target = null;

    target.ivIdcard = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvCommite.setOnClickListener(null);
    viewTvCommite = null;
  }
}
