/*
 * Binds the update dialog's content and update text views to its fields and clears them on unbind.
 * No click listener is set here, because the dialog wires the update click itself.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CheckVersionDialog_ViewBinding implements Unbinder {
  private CheckVersionDialog target;

  @UiThread
  public CheckVersionDialog_ViewBinding(CheckVersionDialog target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVersionDialog_ViewBinding(CheckVersionDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVersionDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvUpdate = null;
  }
}
