/*
 * Attaches debounced click listeners to the five rows of UserAuthGerenActivity, all calling its
 * onViewClicked, and detaches them in unbind. No fields of the activity are assigned.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserAuthGerenActivity_ViewBinding implements Unbinder {
  private UserAuthGerenActivity target;

  private View view7f090330;

  private View view7f09033a;

  private View view7f090324;

  private View view7f090327;

  private View view7f090333;

  /**
   * The decor view of the activity's window is the lookup root, so the content view must be set
   * before this runs.
   */
  public UserAuthGerenActivity_ViewBinding(UserAuthGerenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If any of the five ids is absent from the layout, binding stops with
   * an exception and the rows after it get no listener.
   */
  public UserAuthGerenActivity_ViewBinding(final UserAuthGerenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relyGeren, "method 'onViewClicked'");
    view7f090330 = view;
    // Each accepted tap passes the tapped view itself, which onViewClicked tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyZhiwu, "method 'onViewClicked'");
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyQuanbo, "method 'onViewClicked'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyAuthor, "method 'onViewClicked'");
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyJinv, "method 'onViewClicked'");
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first, so a repeat call throws IllegalStateException. After that, each stored
   * view loses its listener and its reference.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
  }
}
