/*
 * Binds DynamicMenuViewHolder's menu views. tvCar and viewLine go into fields, and clicks on tvCar
 * and tvDelete go to onViewClicked. Only the two-argument form exists, because the holder is a
 * PopupWindow and not a view, so it passes its content view as the source; unbind clears all of
 * this once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class DynamicMenuViewHolder_ViewBinding implements Unbinder {
  private DynamicMenuViewHolder target;

  private View carView;
  private View deleteView;

  @UiThread
  public DynamicMenuViewHolder_ViewBinding(final DynamicMenuViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCar, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tvCar, "field 'tvCar'", TextView.class);
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine has a field but no click handler, so no listener and no view reference are kept for
    // it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    deleteView = view;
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
    DynamicMenuViewHolder target = this.target;
    // A second unbind throws instead of reaching the view references that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
    target.viewLine = null;

    carView.setOnClickListener(null);
    carView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
