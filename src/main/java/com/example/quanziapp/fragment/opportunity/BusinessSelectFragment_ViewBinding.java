/*
 * Connects BusinessSelectFragment to its inflated layout: finds four views by id, assigns them to
 * the fragment's fields, and routes clicks on the apply and VIP views to onViewClicked. The two
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * fragment's fields.
 */
package com.example.quanziapp.fragment.opportunity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class BusinessSelectFragment_ViewBinding implements Unbinder {
  private BusinessSelectFragment target;

  private View tvApplyView;
  private View tvToVIPView;

  public BusinessSelectFragment_ViewBinding(final BusinessSelectFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on apply reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tvMembers, "field 'tvMembers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvToVIP, "field 'tvToVIP' and method 'onViewClicked'");
    target.tvToVIP = Utils.castView(view, R.id.tvToVIP, "field 'tvToVIP'", TextView.class);
    tvToVIPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSelectFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewBase = null;
    target.tvApply = null;
    target.tvMembers = null;
    target.tvToVIP = null;

    // Removing the listeners stops the views from reaching the fragment through the anonymous
    // listener classes after unbind.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvToVIPView.setOnClickListener(null);
    tvToVIPView = null;
  }
}
