/*
 * Binds CircleActiveFragment's rrvList field to the rrv_list view found in the source view, and
 * unbind sets it back to null; a second unbind throws, because the first one clears target.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class CircleActiveFragment_ViewBinding implements Unbinder {
  private CircleActiveFragment target;

  public CircleActiveFragment_ViewBinding(CircleActiveFragment target, View source) {
    this.target = target;

    target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    CircleActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rrvList = null;
  }
}
