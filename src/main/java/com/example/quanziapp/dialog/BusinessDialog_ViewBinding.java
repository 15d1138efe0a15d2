/*
 * Binds the job picker's cancel and confirm texts and its two wheel views to the dialog's fields.
 * The constructor routes both clicks to onViewClicked through debouncing listeners. unbind clears
 * the fields and listeners, and it may run only once per binding.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.weigan.loopview.LoopView;

public class BusinessDialog_ViewBinding implements Unbinder {
  private BusinessDialog target;

  private View tvDialogBusinessCancelView;

  private View tvDialogBusinessConfirmView;

  @UiThread
  public BusinessDialog_ViewBinding(BusinessDialog target) {
    // Looks views up under the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDialog_ViewBinding(final BusinessDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_dialog_business_cancel, "field 'tvDialogBusinessCancel' and method 'onViewClicked'");
    target.tvDialogBusinessCancel = Utils.castView(view, R.id.tv_dialog_business_cancel, "field 'tvDialogBusinessCancel'", TextView.class);
    // The view is held so unbind can remove its listener even after the target field is nulled.
    tvDialogBusinessCancelView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap on confirm reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_business_confirm, "field 'tvDialogBusinessConfirm' and method 'onViewClicked'");
    target.tvDialogBusinessConfirm = Utils.castView(view, R.id.tv_dialog_business_confirm, "field 'tvDialogBusinessConfirm'", TextView.class);
    tvDialogBusinessConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheels get no listener here; the dialog attaches its own item listeners once data
    // arrives.
    target.wvDialogBusinessList = Utils.findRequiredViewAsType(source, R.id.wv_dialog_business_list, "field 'wvDialogBusinessList'", LoopView.class);
    target.wvDialogBusinessSublist = Utils.findRequiredViewAsType(source, R.id.wv_dialog_business_sublist, "field 'wvDialogBusinessSublist'", LoopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDialog target = this.target;
    // Guards against a repeat unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogBusinessCancel = null;
    target.tvDialogBusinessConfirm = null;
    target.wvDialogBusinessList = null;
    target.wvDialogBusinessSublist = null;

    // Detaching the listeners stops the views from keeping the dialog reachable after unbind.
    tvDialogBusinessCancelView.setOnClickListener(null);
    tvDialogBusinessCancelView = null;
    tvDialogBusinessConfirmView.setOnClickListener(null);
    tvDialogBusinessConfirmView = null;
  }
}
