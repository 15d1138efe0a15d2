/*
 * Binds BusinessPopupWindow's two ListViews from the inflated popup layout and releases them again
 * on unbind.
 */
package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BusinessPopupWindow_ViewBinding implements Unbinder {
  private BusinessPopupWindow target;

  public BusinessPopupWindow_ViewBinding(BusinessPopupWindow target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or the view found there
    // is not a ListView.
    target.wvDialogBusinessList = Utils.findRequiredViewAsType(source, R.id.wv_dialog_business_list, "field 'wvDialogBusinessList'", ListView.class);
    target.wvDialogBusinessSublist = Utils.findRequiredViewAsType(source, R.id.wv_dialog_business_sublist, "field 'wvDialogBusinessSublist'", ListView.class);
  }

  @Override
  public void unbind() {
    BusinessPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of nulling
    // already-cleared fields.
    this.target = null;

    target.wvDialogBusinessList = null;
    target.wvDialogBusinessSublist = null;
  }
}
