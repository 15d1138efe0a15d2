/*
 * Connects the discovery page's header holder to its three child views and later detaches them.
 * The constructor looks each id up in the inflated header and writes each view straight into the
 * holder's fields, so they are set as soon as the holder is built. unbind clears the same three
 * fields.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.CircleHotViewHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.CircleTop20ViewHolder;

/**
 * Binds the three header holders; a missing or mistyped view throws during construction.
 */
public class CircleSubRecommendFragment$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; the null check in unbind relies on
   * that.
   */
  private CircleSubRecommendFragment.HeaderHolder target;

  public CircleSubRecommendFragment$HeaderHolder_ViewBinding(CircleSubRecommendFragment.HeaderHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field so a failed lookup says which one was missing; the class
    // must match the view's type in the header layout.
    target.mCircleNotifyHolder = Utils.findRequiredViewAsType(source, R.id.mCircleNotifyHolder, "field 'mCircleNotifyHolder'", CircleNotifyViewHolder.class);
    target.mCircleTop20Holder = Utils.findRequiredViewAsType(source, R.id.mCircleTop20Holder, "field 'mCircleTop20Holder'", CircleTop20ViewHolder.class);
    target.mCircleHotHolder = Utils.findRequiredViewAsType(source, R.id.mCircleHotHolder, "field 'mCircleHotHolder'", CircleHotViewHolder.class);
  }

  @Override
  public void unbind() {
    CircleSubRecommendFragment.HeaderHolder target = this.target;
    // Unbinding twice throws; the fields are nulled after the target reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleNotifyHolder = null;
    target.mCircleTop20Holder = null;
    target.mCircleHotHolder = null;
  }
}
