/*
 * Assigns CircleLiveRecommentFragment's BaseRecycleviewLayout field from the view with id
 * mBaseRecycleviewLive and nulls it on unbind. The lookup throws if the id is missing or the view
 * has another type, and a repeated unbind throws IllegalStateException because the first call
 * cleared target.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class CircleLiveRecommentFragment_ViewBinding implements Unbinder {
  private CircleLiveRecommentFragment target;

  @UiThread
  public CircleLiveRecommentFragment_ViewBinding(CircleLiveRecommentFragment target, View source) {
    this.target = target;

    target.mBaseRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mBaseRecycleviewLive, "field 'mBaseRecycleviewLive'", BaseRecycleviewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLiveRecommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseRecycleviewLive = null;
  }
}
