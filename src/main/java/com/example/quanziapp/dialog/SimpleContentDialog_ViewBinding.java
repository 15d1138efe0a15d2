/*
 * Assigns the dialog's four view fields from a source view and gives both buttons a debounced
 * listener that forwards to onViewClicked, which tells them apart by view id. The button views are
 * also kept here, so unbind can still remove their listeners after the dialog's own fields are
 * nulled.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the dialog's title, message and two buttons, whose clicks go to onViewClicked; unbind
 * releases them.
 */
public class SimpleContentDialog_ViewBinding implements Unbinder {
  private SimpleContentDialog target;

  private View viewDialogLeft;

  private View viewDialogRight;

  public SimpleContentDialog_ViewBinding(final SimpleContentDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing and names the quoted field or method in
    // the error, so a layout lacking any of the four ids fails at bind time.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_dialog_left, "field 'btDialogLeft' and method 'onViewClicked'");
    target.btDialogLeft = Utils.castView(view, R.id.bt_dialog_left, "field 'btDialogLeft'", Button.class);
    viewDialogLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dialog_right, "field 'btDialogRight' and method 'onViewClicked'");
    target.btDialogRight = Utils.castView(view, R.id.bt_dialog_right, "field 'btDialogRight'", Button.class);
    viewDialogRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimpleContentDialog target = this.target;
    // Nulling target first makes any second unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogContent = null;
    target.btDialogLeft = null;
    target.btDialogRight = null;

    // Removing the listeners drops their hold on the dialog, which each one keeps through the
    // captured target.
    viewDialogLeft.setOnClickListener(null);
    viewDialogLeft = null;
    viewDialogRight.setOnClickListener(null);
    viewDialogRight = null;
  }
}
