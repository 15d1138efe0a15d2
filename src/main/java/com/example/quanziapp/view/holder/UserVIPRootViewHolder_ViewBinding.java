/*
 * Binding helper for UserVIPRootViewHolder: the constructor assigns the two TextViews and attaches
 * a click listener on relyVip that forwards to onViewClicked, and unbind clears the fields and
 * removes that listener.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserVIPRootViewHolder_ViewBinding implements Unbinder {
  private UserVIPRootViewHolder target;

  /**
   * Keeps the clicked view so unbind can remove its listener, which still references the target.
   */
  private View relyVipView;

  public UserVIPRootViewHolder_ViewBinding(UserVIPRootViewHolder target) {
    this(target, target);
  }

  public UserVIPRootViewHolder_ViewBinding(final UserVIPRootViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvVipDateTime = Utils.findRequiredViewAsType(source, R.id.tvVipDateTime, "field 'tvVipDateTime'", TextView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tvVipStatus, "field 'tvVipStatus'", TextView.class);
    // The message names the method, because this view is only found for its click handler and is
    // never stored in a field.
    view = Utils.findRequiredView(source, R.id.relyVip, "method 'onViewClicked'");
    relyVipView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables, and
    // passes each accepted click with the view to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVIPRootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipDateTime = null;
    target.tvVipStatus = null;

    // Clearing the listener drops the anonymous class's reference to the target.
    relyVipView.setOnClickListener(null);
    relyVipView = null;
  }
}
