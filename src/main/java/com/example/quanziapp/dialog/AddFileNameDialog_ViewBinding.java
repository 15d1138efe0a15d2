/*
 * Wires AddFileNameDialog to its views. The constructor finds each required view in the source and
 * stores it in the dialog's matching field. It gives the cancel text, the confirm text and the
 * clear icon debounced click listeners, each of which calls onViewClicked. The three clickable
 * views are also kept here, so unbind can detach their listeners and null every bound field of the
 * dialog.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class AddFileNameDialog_ViewBinding implements Unbinder {
  private AddFileNameDialog target;

  private View cancelClickView;
  private View sureClickView;
  private View cancelIconClickView;

  @UiThread
  public AddFileNameDialog_ViewBinding(AddFileNameDialog target) {
    // Without an explicit source view, the lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFileNameDialog_ViewBinding(final AddFileNameDialog target, View source) {
    this.target = target;

    // The required-view lookups throw when an id is absent or when the view has another type, so
    // the layout must define every one of these ids.
    target.addFileNameHint = Utils.findRequiredViewAsType(source, R.id.add_file_name_hint, "field 'addFileNameHint'", TextView.class);
    target.addFileNameEdit = Utils.findRequiredViewAsType(source, R.id.add_file_name_edit, "field 'addFileNameEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_file_name_cancel, "field 'addFileNameCancel' and method 'onViewClicked'");
    target.addFileNameCancel = Utils.castView(view, R.id.add_file_name_cancel, "field 'addFileNameCancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on confirm does
    // not run the checks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    view = Utils.findRequiredView(source, R.id.add_file_name_sure, "field 'addFileNameSure' and method 'onViewClicked'");
    target.addFileNameSure = Utils.castView(view, R.id.add_file_name_sure, "field 'addFileNameSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_cancel, "field 'ivNameCancel' and method 'onViewClicked'");
    target.ivNameCancel = Utils.castView(view, R.id.iv_name_cancel, "field 'ivNameCancel'", ImageView.class);
    cancelIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFileNameDialog target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFileNameHint = null;
    target.addFileNameEdit = null;
    target.addFileNameCancel = null;
    target.divideLine = null;
    target.addFileNameSure = null;
    target.ivNameCancel = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the dialog.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    cancelIconClickView.setOnClickListener(null);
    cancelIconClickView = null;
  }
}
