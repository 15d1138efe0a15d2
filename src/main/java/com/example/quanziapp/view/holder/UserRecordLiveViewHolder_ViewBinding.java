/*
 * Binding helper for UserRecordLiveViewHolder: the constructor finds the required RecyclerView
 * with id mRecycleviewJoin inside the source view and stores it in the holder's mRecycleviewLive
 * field, and unbind clears that field.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserRecordLiveViewHolder_ViewBinding implements Unbinder {
  private UserRecordLiveViewHolder target;

  public UserRecordLiveViewHolder_ViewBinding(UserRecordLiveViewHolder target) {
    // With no separate source view, the view lookup searches the target itself.
    this(target, target);
  }

  public UserRecordLiveViewHolder_ViewBinding(UserRecordLiveViewHolder target, View source) {
    this.target = target;

    target.mRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mRecycleviewJoin, "field 'mRecycleviewLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserRecordLiveViewHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewLive = null;
  }
}
