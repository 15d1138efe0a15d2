/*
 * Butter Knife binding: the constructor looks up the required view with id mBaseRecycleviewLiveQb
 * and assigns it to the fragment's field, and unbind clears that field again.
 */
package com.example.quanziapp.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class LiveRecordQBFragment_ViewBinding implements Unbinder {
  private LiveRecordQBFragment target;

  public LiveRecordQBFragment_ViewBinding(LiveRecordQBFragment target, View source) {
    this.target = target;

    target.mBaseRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mBaseRecycleviewLiveQb, "field 'mBaseRecycleviewLive'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    LiveRecordQBFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecycleviewLive = null;
  }
}
