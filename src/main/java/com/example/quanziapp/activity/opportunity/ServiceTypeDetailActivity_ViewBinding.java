/*
 * Connects ServiceTypeDetailActivity's four view fields (title bar, picture, list and filter menu)
 * to the views with matching ids, and sets them back to null on unbind. The one-argument
 * constructor looks them up in the activity window's decor view.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.holder.ServiceSupportMenuViewHolder;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class ServiceTypeDetailActivity_ViewBinding implements Unbinder {
  private ServiceTypeDetailActivity target;

  @UiThread
  public ServiceTypeDetailActivity_ViewBinding(ServiceTypeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypeDetailActivity_ViewBinding(ServiceTypeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.ivShowPicture = Utils.findRequiredViewAsType(source, R.id.iv_show_picture, "field 'ivShowPicture'", ImageView.class);
    target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
    target.ssmvhMenu = Utils.findRequiredViewAsType(source, R.id.ssmvh_menu, "field 'ssmvhMenu'", ServiceSupportMenuViewHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypeDetailActivity target = this.target;
    // Checking target first means a second unbind throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, which marks this binding as used up.
    this.target = null;

    target.btblTitle = null;
    target.ivShowPicture = null;
    target.rrvList = null;
    target.ssmvhMenu = null;
  }
}
