/*
 * Connects the three rows of the center screen to UserAuthCenterActivity.onViewClicked and removes
 * those listeners again in unbind.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserAuthCenterActivity_ViewBinding implements Unbinder {
  private UserAuthCenterActivity target;

  private View view7f090330;

  private View view7f09033b;

  private View view7f090320;

  /**
   * Binds against the window's decor view, so the activity's layout must be set before this
   * constructor runs.
   */
  public UserAuthCenterActivity_ViewBinding(UserAuthCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView fails with an exception if its id is missing from the layout. Each found
   * view is stored so unbind can later detach its debounced listener.
   */
  public UserAuthCenterActivity_ViewBinding(final UserAuthCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relyGeren, "method 'onViewClicked'");
    view7f090330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyQiye, "method 'onViewClicked'");
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyJigou, "method 'onViewClicked'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only listeners are touched here, since this screen binds no fields. Because target is nulled
   * first, a second call throws.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
