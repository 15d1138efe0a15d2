/*
 * Fills ReleaseEditLabelActivity's four view fields and sends taps on the cancel and confirm views
 * to its one onViewClicked, which tells them apart by view id. unbind clears the fields and both
 * listeners.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.FlowTagLayout;

public class ReleaseEditLabelActivity_ViewBinding implements Unbinder {
  private ReleaseEditLabelActivity target;

  private View tvCancelView;

  private View tvToolsView;

  public ReleaseEditLabelActivity_ViewBinding(ReleaseEditLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseEditLabelActivity_ViewBinding(final ReleaseEditLabelActivity target, View source) {
    this.target = target;

    View view;
    target.tvLabelNums = Utils.findRequiredViewAsType(source, R.id.tvLabelNums, "field 'tvLabelNums'", TextView.class);
    target.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.mFlowTagLayout, "field 'mFlowTagLayout'", FlowTagLayout.class);
    target.mFlowTaglayoutHistory = Utils.findRequiredViewAsType(source, R.id.mFlowTaglayoutHistory, "field 'mFlowTaglayoutHistory'", FlowTagLayout.class);
    target.mEtLabel = Utils.findRequiredViewAsType(source, R.id.etLabel, "field 'mEtLabel'", EditText.class);
    // Method-only binding sets no field, so these views are kept here only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with cancel and passes the tapped view, whose id selects the branch.
    view = Utils.findRequiredView(source, R.id.tvTools, "method 'onViewClicked'");
    tvToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseEditLabelActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelNums = null;
    target.mFlowTagLayout = null;
    target.mFlowTaglayoutHistory = null;
    target.mEtLabel = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvToolsView.setOnClickListener(null);
    tvToolsView = null;
  }
}
