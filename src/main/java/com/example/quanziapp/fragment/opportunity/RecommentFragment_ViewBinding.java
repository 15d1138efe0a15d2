/*
 * Connects RecommentFragment's view fields to views found in the given root by id, and sends
 * clicks on the three shortcut views to onViewClicked. findRequiredViewAsType and findRequiredView
 * throw if an id is missing or the view has another type, so the fragment's layout must contain
 * all of them. unbind reverses the work: it nulls the fields and detaches the click listeners.
 */
package com.example.quanziapp.fragment.opportunity;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class RecommentFragment_ViewBinding implements Unbinder {
  private RecommentFragment target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View relyPersonnelView;
  private View relyResourcesView;
  private View relySupportView;

  public RecommentFragment_ViewBinding(final RecommentFragment target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn.
    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.mCoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLoadingLayoutHome = Utils.findRequiredViewAsType(source, R.id.mLoadingLayoutHome, "field 'mLoadingLayoutHome'", LoadingLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMenuHolder = Utils.findRequiredViewAsType(source, R.id.mMenuHolder, "field 'mMenuHolder'", DefaultMenuViewHolder.class);
    target.mBannerHolder = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBannerHolder'", TBannerHolder.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRvOpportRecomment, "field 'mRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relyPersonnel, "method 'onViewClicked'");
    relyPersonnelView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyResources, "method 'onViewClicked'");
    relyResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relySupport, "method 'onViewClicked'");
    relySupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above.
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mLoadingLayoutHome = null;
    target.mAppBarLayout = null;
    target.mMenuHolder = null;
    target.mBannerHolder = null;
    target.mRecycleview = null;

    // Removing the listeners stops these views from holding on to the fragment.
    relyPersonnelView.setOnClickListener(null);
    relyPersonnelView = null;
    relyResourcesView.setOnClickListener(null);
    relyResourcesView = null;
    relySupportView.setOnClickListener(null);
    relySupportView = null;
  }
}
