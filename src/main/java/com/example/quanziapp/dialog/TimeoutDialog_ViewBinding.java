/*
 * Looks up the two clickable views in the source view and attaches a debounced listener to each
 * that forwards to the dialog's onViewClicked. It keeps the views so unbind can detach the
 * listeners later.
 */
package com.example.quanziapp.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Routes the recollect and return clicks to onViewClicked; no field is bound.
 */
public class TimeoutDialog_ViewBinding implements Unbinder {
  private TimeoutDialog target;

  private View tvRecollectView;
  private View tvReturnView;

  @UiThread
  public TimeoutDialog_ViewBinding(TimeoutDialog target) {
    // The one-argument form searches the whole window through its decor view; TimeoutDialog binds
    // with its inflated layout, which reaches the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeoutDialog_ViewBinding(final TimeoutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRecollect, "method 'onViewClicked'");
    tvRecollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReturn, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of touching cleared views; with no
    // bound fields, nothing on the dialog is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvRecollectView.setOnClickListener(null);
    tvRecollectView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
