/*
 * Connects the fragment's mRecycleviewBase field to its view when built and clears it on unbind.
 * The constructor fails if that view is missing or of another type.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

/**
 * Binds the discovery page's list layout and requires that view to be present with the matching
 * type.
 */
public class CircleSubRecommendFragment_ViewBinding implements Unbinder {
  private CircleSubRecommendFragment target;

  public CircleSubRecommendFragment_ViewBinding(CircleSubRecommendFragment target, View source) {
    this.target = target;

    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    CircleSubRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mRecycleviewBase = null;
  }
}
