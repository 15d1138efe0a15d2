/*
 * Binds BusinessMemebersActivity's app-bar button and member list. It routes button clicks to
 * onViewClicked and undoes both the field bindings and the listener on unbind.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class BusinessMemebersActivity_ViewBinding implements Unbinder {
  private BusinessMemebersActivity target;

  /**
   * Kept separately from the activity's field so unbind can still detach the listener after the
   * field is nulled.
   */
  private View tvAppbarToolsRightView;

  public BusinessMemebersActivity_ViewBinding(BusinessMemebersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessMemebersActivity_ViewBinding(final BusinessMemebersActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight' and method 'onViewClicked'");
    target.tvAppbarToolsRight = Utils.castView(view, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight'", TextView.class);
    tvAppbarToolsRightView = view;
    // A debouncing listener drops repeat clicks that arrive before the previous one is handled, so
    // a fast double tap toggles edit mode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleviewMember = Utils.findRequiredViewAsType(source, R.id.mRecycleviewMember, "field 'mRecycleviewMember'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    BusinessMemebersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppbarToolsRight = null;
    target.mRecycleviewMember = null;

    // The listener is removed so the view no longer calls back into an activity whose bindings
    // have been cleared.
    tvAppbarToolsRightView.setOnClickListener(null);
    tvAppbarToolsRightView = null;
  }
}
