/*
 * Binds UserAuthSuccessActivity's title bar and its success and failure panels, and routes clicks
 * on the close button through a debouncing listener to onViewClicked. The close button view is
 * held only so unbind can clear its listener. unbind also nulls the three activity fields and
 * throws if the bindings were already cleared.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class UserAuthSuccessActivity_ViewBinding implements Unbinder {
  private UserAuthSuccessActivity target;

  private View tvCloseView;

  @UiThread
  public UserAuthSuccessActivity_ViewBinding(UserAuthSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthSuccessActivity_ViewBinding(final UserAuthSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or holds a view of
    // another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", BaseTitleBarNormalLayout.class);
    target.llayFail = Utils.findRequiredViewAsType(source, R.id.llayFail, "field 'llayFail'", LinearLayout.class);
    target.llaySuccess = Utils.findRequiredViewAsType(source, R.id.llaySuccess, "field 'llaySuccess'", LinearLayout.class);
    View view;
    // The close button is not stored on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
    tvCloseView = view;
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
    UserAuthSuccessActivity target = this.target;
    // Stops a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.llayFail = null;
    target.llaySuccess = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
