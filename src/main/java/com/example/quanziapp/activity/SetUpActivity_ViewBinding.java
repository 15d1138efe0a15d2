/*
 * Wires SetUpActivity's layout. It stores the title bar in the activity's field and gives each of
 * the five settings rows a debouncing click listener. That listener passes the tapped view to
 * onViewClicked, which switches on its id. Each row view is kept in its own field so unbind can
 * detach the listener again, and unbind may run only once.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

/**
 * Binds SetUpActivity's title bar and routes the five settings rows to onViewClicked.
 */
public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for these rows.
   */
  private View viewFeedback;

  private View viewServiceArgument;

  private View viewPrivacyArgument;

  private View viewAboutUs;

  private View viewLoginOut;

  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", BaseTitleBarNormalLayout.class);
    // findRequiredView throws, naming the method in its message, if the layout lacks the id, so
    // all five rows must exist in activity_set_up.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "method 'onViewClicked'");
    viewFeedback = view;
    // The debouncing base class swallows a tap that arrives while a previous one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceArgument, "method 'onViewClicked'");
    viewServiceArgument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyArgument, "method 'onViewClicked'");
    viewPrivacyArgument = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewClicked'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that a repeated call fails at the check above.
    this.target = null;

    target.mTitleBar = null;

    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewServiceArgument.setOnClickListener(null);
    viewServiceArgument = null;
    viewPrivacyArgument.setOnClickListener(null);
    viewPrivacyArgument = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
