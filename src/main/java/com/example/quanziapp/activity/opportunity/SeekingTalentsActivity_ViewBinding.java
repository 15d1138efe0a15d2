/*
 * Binds the eight views of a SeekingTalentsActivity layout into that activity's fields, then
 * clears them again. The one-argument constructor passes the window's decor view as the root to
 * the two-argument one, which looks up each view by id and casts it into its field. unbind may run
 * only once; afterwards every field is null and a second call throws.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SeekingTalentsActivity_ViewBinding implements Unbinder {
  private SeekingTalentsActivity target;

  @UiThread
  public SeekingTalentsActivity_ViewBinding(SeekingTalentsActivity target) {
    // The decor view is used as the root, so the whole window is searched and the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekingTalentsActivity_ViewBinding(SeekingTalentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into the message. For mAppBarLayout, mBannerHolder and mRvSeekingRecomment
    // the field name differs from the id.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayoutRoot = Utils.findRequiredViewAsType(source, R.id.mLoadingLayoutRoot, "field 'mLoadingLayoutRoot'", LoadingLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mCircleNotifyHolder = Utils.findRequiredViewAsType(source, R.id.mCircleNotifyHolder, "field 'mCircleNotifyHolder'", CircleNotifyViewHolder.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mMenuHolder = Utils.findRequiredViewAsType(source, R.id.mMenuHolder, "field 'mMenuHolder'", DefaultMenuViewHolder.class);
    target.mBannerHolder = Utils.findRequiredViewAsType(source, R.id.mSeekingBanner, "field 'mBannerHolder'", TBannerHolder.class);
    target.mRvSeekingRecomment = Utils.findRequiredViewAsType(source, R.id.mSeekingRecomment, "field 'mRvSeekingRecomment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekingTalentsActivity target = this.target;
    // target is cleared just below, so this check makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not held after
    // teardown.
    target.mSmartRefreshLayout = null;
    target.mLoadingLayoutRoot = null;
    target.mLoadingLayout = null;
    target.mCircleNotifyHolder = null;
    target.mAppBarLayout = null;
    target.mMenuHolder = null;
    target.mBannerHolder = null;
    target.mRvSeekingRecomment = null;
  }
}
