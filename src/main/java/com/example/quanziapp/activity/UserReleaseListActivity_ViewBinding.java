/*
 * Looks up the title bar and the list layout in the view tree and stores them in
 * UserReleaseListActivity's fields. unbind nulls them once, and a second call throws.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class UserReleaseListActivity_ViewBinding implements Unbinder {
  private UserReleaseListActivity target;

  public UserReleaseListActivity_ViewBinding(UserReleaseListActivity target) {
    // The decor view is the search root, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserReleaseListActivity_ViewBinding(UserReleaseListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.mTitlebar, "field 'mTitlebar'", BaseTitleBarNormalLayout.class);
    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    UserReleaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleviewBase = null;
  }
}
