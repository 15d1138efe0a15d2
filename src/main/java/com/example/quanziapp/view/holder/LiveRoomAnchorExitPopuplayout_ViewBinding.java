/*
 * Routes clicks on the tvExit view in LiveRoomAnchorExitPopuplayout's content to its onViewClicked
 * handler through a debouncing click listener, and unbind detaches it. No fields of the popup are
 * assigned, only the click handler.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class LiveRoomAnchorExitPopuplayout_ViewBinding implements Unbinder {
  private LiveRoomAnchorExitPopuplayout target;

  private View tvExitView;

  @UiThread
  public LiveRoomAnchorExitPopuplayout_ViewBinding(final LiveRoomAnchorExitPopuplayout target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomAnchorExitPopuplayout target = this.target;
    // The guard makes unbind single-use, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
