/*
 * Binds TreeHoleDetailActivity's annotated fields to views found by id under a root view. Taps on
 * the two sort tabs are routed to onViewClicked through debouncing listeners. The two tab views
 * are kept in fields so unbind can detach their listeners; unbind clears everything and may run
 * only once per binding.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.BottomCommentLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import ezy.ui.layout.LoadingLayout;

public class TreeHoleDetailActivity_ViewBinding implements Unbinder {
  private TreeHoleDetailActivity target;

  private View view7f0a0841;

  private View view7f0a0846;

  public TreeHoleDetailActivity_ViewBinding(TreeHoleDetailActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TreeHoleDetailActivity_ViewBinding(final TreeHoleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tlTreeHoleTitle = Utils.findRequiredViewAsType(source, R.id.tl_tree_hole_title, "field 'tlTreeHoleTitle'", BaseCenterTitleBarLayout.class);
    target.bclTreeHoleBottom = Utils.findRequiredViewAsType(source, R.id.bcl_tree_hole_bottom, "field 'bclTreeHoleBottom'", BottomCommentLayout.class);
    // The description string names both the field and the method, so a missing view is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort' and method 'onViewClicked'");
    target.tvCommentHotSort = Utils.castView(view, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort'", TextView.class);
    view7f0a0841 = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an earlier one, so a quick
    // double tap re-requests comments once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort' and method 'onViewClicked'");
    target.tvCommentTimeSort = Utils.castView(view, R.id.tv_comment_time_sort, "field 'tvCommentTimeSort'", TextView.class);
    view7f0a0846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rrvCommentList = Utils.findRequiredViewAsType(source, R.id.rrv_comment_list, "field 'rrvCommentList'", RefreshRecycleView.class);
    target.llDynamicLoad = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_load, "field 'llDynamicLoad'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TreeHoleDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTreeHoleTitle = null;
    target.bclTreeHoleBottom = null;
    target.tvCommentHotSort = null;
    target.tvCommentTimeSort = null;
    target.rrvCommentList = null;
    target.llDynamicLoad = null;

    // Removing the listeners from the kept views stops them from holding the activity through
    // target.
    view7f0a0841.setOnClickListener(null);
    view7f0a0841 = null;
    view7f0a0846.setOnClickListener(null);
    view7f0a0846 = null;
  }
}
