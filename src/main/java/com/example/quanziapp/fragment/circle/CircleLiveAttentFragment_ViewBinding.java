/*
 * Binds CircleLiveAttentFragment's two RecyclerView fields to the views with ids
 * mRecycleviewAttent and mRecycleviewRecomment in the source view, and unbind sets both back to
 * null.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleLiveAttentFragment_ViewBinding implements Unbinder {
  private CircleLiveAttentFragment target;

  public CircleLiveAttentFragment_ViewBinding(CircleLiveAttentFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is not a RecyclerView, so the fragment's
    // layout must contain both.
    target.mRecycleviewAttent = Utils.findRequiredViewAsType(source, R.id.mRecycleviewAttent, "field 'mRecycleviewAttent'", RecyclerView.class);
    target.mRecycleviewRecomment = Utils.findRequiredViewAsType(source, R.id.mRecycleviewRecomment, "field 'mRecycleviewRecomment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleLiveAttentFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewAttent = null;
    target.mRecycleviewRecomment = null;
  }
}
