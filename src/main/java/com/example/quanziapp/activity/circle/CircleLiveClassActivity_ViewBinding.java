/*
 * Binds CircleLiveClassActivity's title bar and live list fields to views found under a source
 * view, and nulls them again in unbind.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class CircleLiveClassActivity_ViewBinding implements Unbinder {
  private CircleLiveClassActivity target;

  public CircleLiveClassActivity_ViewBinding(CircleLiveClassActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CircleLiveClassActivity_ViewBinding(CircleLiveClassActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", BaseTitleBarNormalLayout.class);
    target.mBaseRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mRecycleviewLive, "field 'mBaseRecycleviewLive'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    CircleLiveClassActivity target = this.target;
    // A second unbind fails at once because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBaseRecycleviewLive = null;
  }
}
