/*
 * Binds the single tvTovip click on the success screen to onViewClicked through a debouncing
 * listener, keeping the view so unbind can remove the listener. No view is assigned to an activity
 * field.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserIdentitySuccessActivity_ViewBinding implements Unbinder {
  private UserIdentitySuccessActivity target;

  private View tvTovipView;

  public UserIdentitySuccessActivity_ViewBinding(UserIdentitySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserIdentitySuccessActivity_ViewBinding(final UserIdentitySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTovip, "method 'onViewClicked'");
    tvTovipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTovipView.setOnClickListener(null);
    tvTovipView = null;
  }
}
