/*
 * Connects UserAuthLiveAuchorActivity's tvApply view to its onViewClicked method through a
 * debouncing click listener, and removes that listener on unbind. Both constructors are marked
 * @UiThread, for the main thread; the short one searches the activity's decor view.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the apply button; a missing id throws during binding.
 */
public class UserAuthLiveAuchorActivity_ViewBinding implements Unbinder {
  private UserAuthLiveAuchorActivity target;

  /**
   * Kept so unbind can detach the listener; the activity gets no field for this view.
   */
  private View tvApplyView;

  @UiThread
  public UserAuthLiveAuchorActivity_ViewBinding(UserAuthLiveAuchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthLiveAuchorActivity_ViewBinding(final UserAuthLiveAuchorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
    tvApplyView = view;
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
    UserAuthLiveAuchorActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
