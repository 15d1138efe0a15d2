/*
 * Binds the title bar and refresh list of a ServiceOrganizationActivity layout into its fields,
 * and nulls them on unbind. The one-argument constructor searches from the window's decor view.
 * unbind may run only once; a second call throws.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class ServiceOrganizationActivity_ViewBinding implements Unbinder {
  private ServiceOrganizationActivity target;

  @UiThread
  public ServiceOrganizationActivity_ViewBinding(ServiceOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrganizationActivity_ViewBinding(ServiceOrganizationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated class.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.rrvList = null;
  }
}
