/*
 * Fills SuperMemberManagerActivity's list field from the activity's views and routes clicks on the
 * add row to its onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class SuperMemberManagerActivity_ViewBinding implements Unbinder {
  private SuperMemberManagerActivity target;

  private View viewSuperMemberAdd;

  /**
   * Searches under the window's decor view, so the content view must already be set.
   */
  public SuperMemberManagerActivity_ViewBinding(SuperMemberManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperMemberManagerActivity_ViewBinding(final SuperMemberManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecycleviewMember = Utils.findRequiredViewAsType(source, R.id.mRecycleviewMember, "field 'mRecycleviewMember'", BaseRecycleviewLayout.class);
    // The add row has no matching field on the activity. It is looked up only to attach the
    // listener and is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.relySuperMemberAdd, "method 'onViewClicked'");
    viewSuperMemberAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperMemberManagerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewMember = null;

    // Removing the listener drops the anonymous handler's reference to the activity.
    viewSuperMemberAdd.setOnClickListener(null);
    viewSuperMemberAdd = null;
  }
}
