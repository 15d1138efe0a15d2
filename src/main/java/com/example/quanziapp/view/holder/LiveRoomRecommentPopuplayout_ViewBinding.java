/*
 * Fills LiveRoomRecommentPopuplayout's single list-layout field from its content view and clears
 * it on unbind; no click handlers are attached.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class LiveRoomRecommentPopuplayout_ViewBinding implements Unbinder {
  private LiveRoomRecommentPopuplayout target;

  @UiThread
  public LiveRoomRecommentPopuplayout_ViewBinding(LiveRoomRecommentPopuplayout target,
      View source) {
    this.target = target;

    // Fails when the popup is built if mRecycleviewLiveRecomment is missing or is not a
    // BaseRecycleviewLayout.
    target.mBaseRecycleviewLive = Utils.findRequiredViewAsType(source, R.id.mRecycleviewLiveRecomment, "field 'mBaseRecycleviewLive'", BaseRecycleviewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomRecommentPopuplayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mBaseRecycleviewLive = null;
  }
}
