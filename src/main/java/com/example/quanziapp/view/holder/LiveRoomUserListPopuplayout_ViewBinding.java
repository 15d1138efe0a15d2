/*
 * Assigns the audience popup's count label and list layout to its fields from the inflated view,
 * and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or the view is
 * of another type, so both must exist in the layout with the declared classes. A second unbind
 * fails because target is already null.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class LiveRoomUserListPopuplayout_ViewBinding implements Unbinder {
  private LiveRoomUserListPopuplayout target;

  public LiveRoomUserListPopuplayout_ViewBinding(LiveRoomUserListPopuplayout target,
      View source) {
    this.target = target;

    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tvNumbers, "field 'tvNumbers'", TextView.class);
    target.mRecycleviewLiveUsers = Utils.findRequiredViewAsType(source, R.id.mRecycleviewLiveUsers, "field 'mRecycleviewLiveUsers'", BaseRecycleviewLayout.class);
  }

  @Override
  public void unbind() {
    LiveRoomUserListPopuplayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumbers = null;
    target.mRecycleviewLiveUsers = null;
  }
}
