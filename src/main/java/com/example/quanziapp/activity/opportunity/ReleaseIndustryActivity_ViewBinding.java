/*
 * Links a ReleaseIndustryActivity to its RecyclerView. The constructor finds mRecycleview by id
 * and stores it on the activity, and unbind sets it back to null.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ReleaseIndustryActivity_ViewBinding implements Unbinder {
  private ReleaseIndustryActivity target;

  @UiThread
  public ReleaseIndustryActivity_ViewBinding(ReleaseIndustryActivity target) {
    // Without a given source view, the search root is the activity window's decor view, which
    // covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseIndustryActivity_ViewBinding(ReleaseIndustryActivity target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseIndustryActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
  }
}
