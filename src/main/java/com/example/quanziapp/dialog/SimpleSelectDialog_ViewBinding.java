/*
 * Finds the row container in the source view and stores it on the dialog; unbind clears it and can
 * run only once.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the row container of the sheet; its subclasses bind through this class.
 */
public class SimpleSelectDialog_ViewBinding implements Unbinder {
  private SimpleSelectDialog target;

  @UiThread
  public SimpleSelectDialog_ViewBinding(SimpleSelectDialog target) {
    // Searches the whole window; the dialog itself binds with rootView, which reaches the
    // two-argument form instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleSelectDialog_ViewBinding(SimpleSelectDialog target, View source) {
    this.target = target;

    target.llaySimpleList = Utils.findRequiredViewAsType(source, R.id.llaySimpleList, "field 'llaySimpleList'", LinearLayout.class);
  }

  /**
   * A subclass binding that adds fields must call this so the container is cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    SimpleSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaySimpleList = null;
  }
}
