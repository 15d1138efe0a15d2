/*
 * Looks up the list view by id for ActivityPositionActivity and clears it again on unbind.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class ActivityPositionActivity_ViewBinding implements Unbinder {
  private ActivityPositionActivity target;

  public ActivityPositionActivity_ViewBinding(ActivityPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPositionActivity_ViewBinding(ActivityPositionActivity target, View source) {
    this.target = target;

    // Throws if rc_list is absent from the layout.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    ActivityPositionActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcList = null;
  }
}
