/*
 * Connects AddressSelectViewHolder to its views the way ButterKnife's bind does: the wheel field
 * and both buttons are looked up in a source view, both clicks route to onViewClicked, and unbind
 * clears the field and listeners.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.weigan.loopview.LoopView;

public class AddressSelectViewHolder_ViewBinding implements Unbinder {
  private AddressSelectViewHolder target;

  private View view7f0a0869;

  private View view7f0a086a;

  public AddressSelectViewHolder_ViewBinding(AddressSelectViewHolder target) {
    // With no source given, the dialog window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSelectViewHolder_ViewBinding(final AddressSelectViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, naming the field or method in
    // the message.
    target.wvDialogBusinessList = Utils.findRequiredViewAsType(source, R.id.mLoopViewAddress, "field 'wvDialogBusinessList'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_business_cancel, "method 'onViewClicked'");
    view7f0a0869 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap cannot
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_business_confirm, "method 'onViewClicked'");
    view7f0a086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSelectViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDialogBusinessList = null;

    view7f0a0869.setOnClickListener(null);
    view7f0a0869 = null;
    view7f0a086a.setOnClickListener(null);
    view7f0a086a = null;
  }
}
