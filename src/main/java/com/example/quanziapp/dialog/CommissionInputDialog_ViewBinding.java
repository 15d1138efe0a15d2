/*
 * Connects CommissionInputDialog's etPrice field to its layout and sends tvTrue and tvFalse clicks
 * into onViewClicked through debouncing listeners. unbind clears the field and both listeners, and
 * throws if the bindings were already cleared.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CommissionInputDialog_ViewBinding implements Unbinder {
  private CommissionInputDialog target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View tvTrueView;

  private View tvFalseView;

  public CommissionInputDialog_ViewBinding(CommissionInputDialog target) {
    // Looks up views from the decor view, so the window must exist.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionInputDialog_ViewBinding(final CommissionInputDialog target, View source) {
    this.target = target;

    // Throws if etPrice is missing or is not an EditText.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    View view;
    // Neither button has a field; each is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tvTrue, "method 'onViewClicked'");
    tvTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFalse, "method 'onViewClicked'");
    tvFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionInputDialog target = this.target;
    // A second unbind throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the dialog.
    tvTrueView.setOnClickListener(null);
    tvTrueView = null;
    tvFalseView.setOnClickListener(null);
    tvFalseView = null;
  }
}
