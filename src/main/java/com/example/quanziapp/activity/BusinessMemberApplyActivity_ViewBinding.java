/*
 * Binds BusinessMemberApplyActivity's single list view into its field and clears it on unbind.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class BusinessMemberApplyActivity_ViewBinding implements Unbinder {
  private BusinessMemberApplyActivity target;

  public BusinessMemberApplyActivity_ViewBinding(BusinessMemberApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessMemberApplyActivity_ViewBinding(BusinessMemberApplyActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or it is not a BaseRecycleviewLayout.
    target.mRecycleviewMember = Utils.findRequiredViewAsType(source, R.id.mRecycleviewMember, "field 'mRecycleviewMember'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating.
    BusinessMemberApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewMember = null;
  }
}
