/*
 * Binds DefaultMenuViewHolder's views. It finds tvArea, tvResources and llaySearchRoot in the
 * source view, stores the two text views in the holder's fields, and sends clicks on all three to
 * onViewClicked. unbind undoes this exactly once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class DefaultMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private DefaultMenuViewHolder target;

  /**
   * These view references are kept only so that unbind can remove their click listeners.
   */
  private View tvAreaView;
  private View tvResourcesView;
  private View searchRootView;

  @UiThread
  public DefaultMenuViewHolder_ViewBinding(DefaultMenuViewHolder target) {
    // The holder is itself the view that contains its inflated layout, so it serves as both the
    // target and the source.
    this(target, target);
  }

  @UiThread
  public DefaultMenuViewHolder_ViewBinding(final DefaultMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener drops a click that comes in quick succession after one that was
    // already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResources, "field 'tvResources' and method 'onViewClicked'");
    target.tvResources = Utils.castView(view, R.id.tvResources, "field 'tvResources'", TextView.class);
    tvResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llaySearchRoot has a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.llaySearchRoot, "method 'onViewClicked'");
    searchRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultMenuViewHolder target = this.target;
    // A second unbind throws here instead of failing later on the view references that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvResources = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvResourcesView.setOnClickListener(null);
    tvResourcesView = null;
    searchRootView.setOnClickListener(null);
    searchRootView = null;
  }
}
