/*
 * Looks up the single RecyclerView of a UserJoinCircleViewHolder by id and fails if it is missing
 * or of another class. unbind sets that field back to null, and a second unbind throws because the
 * first one cleared target.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserJoinCircleViewHolder_ViewBinding implements Unbinder {
  private UserJoinCircleViewHolder target;

  public UserJoinCircleViewHolder_ViewBinding(UserJoinCircleViewHolder target) {
    this(target, target);
  }

  public UserJoinCircleViewHolder_ViewBinding(UserJoinCircleViewHolder target, View source) {
    this.target = target;

    target.mRecycleviewJoin = Utils.findRequiredViewAsType(source, R.id.mRecycleviewJoin, "field 'mRecycleviewJoin'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserJoinCircleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewJoin = null;
  }
}
