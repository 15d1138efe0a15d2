/*
 * Assigns CircleLiveNearbyFragment's RecyclerView field from the view with id mRecycleviewNearby
 * and clears it on unbind. The lookup throws if the id is missing or the view has another type,
 * and a second unbind throws IllegalStateException.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleLiveNearbyFragment_ViewBinding implements Unbinder {
  private CircleLiveNearbyFragment target;

  @UiThread
  public CircleLiveNearbyFragment_ViewBinding(CircleLiveNearbyFragment target, View source) {
    this.target = target;

    target.mRecycleviewNearby = Utils.findRequiredViewAsType(source, R.id.mRecycleviewNearby, "field 'mRecycleviewNearby'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLiveNearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewNearby = null;
  }
}
