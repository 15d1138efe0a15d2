/*
 * Implements Butter Knife's Unbinder for CircleHotViewHolder. The constructor finds
 * mRecycleviewJoin in the source view and stores it on the target, and unbind clears it again.
 * Each binding may be unbound once; a second call throws.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleHotViewHolder_ViewBinding implements Unbinder {
  private CircleHotViewHolder target;

  @UiThread
  public CircleHotViewHolder_ViewBinding(CircleHotViewHolder target) {
    this(target, target);
  }

  @UiThread
  public CircleHotViewHolder_ViewBinding(CircleHotViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.mRecycleviewJoin = Utils.findRequiredViewAsType(source, R.id.mRecycleviewJoin, "field 'mRecycleviewJoin'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleHotViewHolder target = this.target;
    // target was cleared by the first unbind, so a repeat call fails at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewJoin = null;
  }
}
