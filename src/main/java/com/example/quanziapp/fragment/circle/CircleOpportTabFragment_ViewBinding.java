/*
 * Connects a CircleOpportTabFragment's list-layout field to the view with the matching id in the
 * given root and clears it on unbind. A second unbind throws because target is already null.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class CircleOpportTabFragment_ViewBinding implements Unbinder {
  private CircleOpportTabFragment target;

  public CircleOpportTabFragment_ViewBinding(CircleOpportTabFragment target, View source) {
    this.target = target;

    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    CircleOpportTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewBase = null;
  }
}
