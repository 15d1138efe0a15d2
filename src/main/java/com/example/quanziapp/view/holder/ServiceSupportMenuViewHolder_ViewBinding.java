/*
 * Binds the four tappable parts of ServiceSupportMenuViewHolder. Each required view is found by
 * id, cast, stored on the holder and given a debouncing listener that forwards to onViewClicked.
 * The views are also kept here so unbind can remove those listeners, and unbind may be called only
 * once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ServiceSupportMenuViewHolder_ViewBinding implements Unbinder {
  private ServiceSupportMenuViewHolder target;

  private View llaySearchRootView;

  private View tvPositionView;

  private View tvIndustryView;

  private View tvServiceView;

  /**
   * Searches the holder itself, so the layout must already be inflated into it.
   */
  public ServiceSupportMenuViewHolder_ViewBinding(ServiceSupportMenuViewHolder target) {
    this(target, target);
  }

  public ServiceSupportMenuViewHolder_ViewBinding(final ServiceSupportMenuViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, so every layout used with this holder must contain
    // all four ids.
    view = Utils.findRequiredView(source, R.id.llaySearchRoot, "field 'llaySearchRoot' and method 'onViewClicked'");
    target.llaySearchRoot = Utils.castView(view, R.id.llaySearchRoot, "field 'llaySearchRoot'", LinearLayout.class);
    llaySearchRootView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceSupportMenuViewHolder target = this.target;
    // A second unbind throws here instead of reaching the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaySearchRoot = null;
    target.tvPosition = null;
    target.tvIndustry = null;
    target.tvService = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the holder.
    llaySearchRootView.setOnClickListener(null);
    llaySearchRootView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvIndustryView.setOnClickListener(null);
    tvIndustryView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
