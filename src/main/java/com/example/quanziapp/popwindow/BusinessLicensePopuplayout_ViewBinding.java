/*
 * Holds a BusinessLicensePopuplayout's view binding: the constructor finds tvDismiss in the source
 * view and stores it on the target, and unbind clears it again.
 */
package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BusinessLicensePopuplayout_ViewBinding implements Unbinder {
  private BusinessLicensePopuplayout target;

  public BusinessLicensePopuplayout_ViewBinding(BusinessLicensePopuplayout target, View source) {
    this.target = target;

    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tvDismiss, "field 'tvDismiss'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessLicensePopuplayout target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDismiss = null;
  }
}
