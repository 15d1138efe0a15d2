/*
 * Binds a DynamicDetailActivity's views from the inflated layout and routes the two sort buttons
 * to its onViewClicked. The two sort views are kept in fields so unbind can remove their listeners
 * after nulling the activity's view fields. The constructor throws if a required id is missing or
 * has the wrong type. A second unbind also throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.BottomCommentLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds the activity until unbind releases it.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Hot-sort button, kept only so unbind can detach its listener.
   */
  private View view7f0a0841;

  /**
   * Time-sort button, kept only so unbind can detach its listener.
   */
  private View view7f0a0846;

  /**
   * Uses the decor view, so the layout must already be set when this runs.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tlDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tl_dynamic_title, "field 'tlDynamicTitle'", BaseCenterTitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort' and method 'onViewClicked'");
    target.tvCommentHotSort = Utils.castView(view, R.id.tv_comment_hot_sort, "field 'tvCommentHotSort'", TextView.class);
    view7f0a0841 = view;
    // The debouncing listener drops rapid repeat taps. One onViewClicked serves both buttons and
    // tells them apart by view id.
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
    target.llCommentSortLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_sort_layout, "field 'llCommentSortLayout'", LinearLayout.class);
    target.rrvCommentList = Utils.findRequiredViewAsType(source, R.id.rrv_comment_list, "field 'rrvCommentList'", RefreshRecycleView.class);
    target.llDynamicLoad = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_load, "field 'llDynamicLoad'", LoadingLayout.class);
    target.bclDynamicBottom = Utils.findRequiredViewAsType(source, R.id.bcl_dynamic_bottom, "field 'bclDynamicBottom'", BottomCommentLayout.class);
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // Reuse after unbind is rejected with an exception instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlDynamicTitle = null;
    target.tvCommentHotSort = null;
    target.tvCommentTimeSort = null;
    target.llCommentSortLayout = null;
    target.rrvCommentList = null;
    target.llDynamicLoad = null;
    target.bclDynamicBottom = null;

    // Detaching the listeners drops the views' references to the activity's onViewClicked.
    view7f0a0841.setOnClickListener(null);
    view7f0a0841 = null;
    view7f0a0846.setOnClickListener(null);
    view7f0a0846 = null;
  }
}
