/*
 * Binds SourseListFragment's single list-layout field from the given root and clears it on unbind.
 * Lookup throws if the id is missing or of another type, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.example.quanziapp.fragment.opportunity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class SourseListFragment_ViewBinding implements Unbinder {
  private SourseListFragment target;

  public SourseListFragment_ViewBinding(SourseListFragment target, View source) {
    this.target = target;

    target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    SourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewBase = null;
  }
}
