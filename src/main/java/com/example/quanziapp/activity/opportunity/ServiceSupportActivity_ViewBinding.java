/*
 * Binds the ServiceSupportActivity layout: ten views are looked up by id and cast into the
 * activity's fields. The two icon views also get click listeners that forward to onViewClicked,
 * and each is kept in its own field so unbind can detach its listener. unbind runs once: it nulls
 * the activity's fields, removes both listeners and drops the kept views; a second call throws.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.ServiceSupportMenuViewHolder;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ServiceSupportActivity_ViewBinding implements Unbinder {
  private ServiceSupportActivity target;

  /**
   * Kept reference to the type icon, held only so unbind can remove its click listener.
   */
  private View view7f0a0320;

  /**
   * Kept reference to the issue icon, for the same purpose.
   */
  private View view7f0a031f;

  @UiThread
  public ServiceSupportActivity_ViewBinding(ServiceSupportActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSupportActivity_ViewBinding(final ServiceSupportActivity target, View source) {
    this.target = target;

    View view;
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", TBannerHolder.class);
    target.mCircleNotifyHolder = Utils.findRequiredViewAsType(source, R.id.mCircleNotifyHolder, "field 'mCircleNotifyHolder'", CircleNotifyViewHolder.class);
    // The lookup is split into findRequiredView and castView so the raw view can receive the
    // listener as well as fill the field. The message names both the field and the method for a
    // missing view.
    view = Utils.findRequiredView(source, R.id.iv_activity_support_type, "field 'ivActivitySupportType' and method 'onViewClicked'");
    target.ivActivitySupportType = Utils.castView(view, R.id.iv_activity_support_type, "field 'ivActivitySupportType'", ImageView.class);
    view7f0a0320 = view;
    // The debouncing listener drops a click that arrives just after one was handled, so a quick
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_support_issue, "field 'ivActivitySupportIssue' and method 'onViewClicked'");
    target.ivActivitySupportIssue = Utils.castView(view, R.id.iv_activity_support_issue, "field 'ivActivitySupportIssue'", ImageView.class);
    view7f0a031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.refreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'refreshContent'", SmartRefreshLayout.class);
    target.ssmvhMenu = Utils.findRequiredViewAsType(source, R.id.ssmvh_menu, "field 'ssmvhMenu'", ServiceSupportMenuViewHolder.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.btblTitle = null;
    target.mBanner = null;
    target.mCircleNotifyHolder = null;
    target.ivActivitySupportType = null;
    target.ivActivitySupportIssue = null;
    target.rrvList = null;
    target.llLoading = null;
    target.refreshContent = null;
    target.ssmvhMenu = null;
    target.appBarLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it.
    view7f0a0320.setOnClickListener(null);
    view7f0a0320 = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
  }
}
