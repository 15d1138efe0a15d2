/*
 * Binds CircleMenuViewHolder's status label and search row by id and routes clicks on both to its
 * onViewClicked through debouncing listeners. Both views are kept in fields so that unbind can
 * detach their click listeners as well as clear the target's fields.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleMenuViewHolder_ViewBinding implements Unbinder {
  private CircleMenuViewHolder target;

  private View view7f0a0821;

  private View view7f0a0410;

  @UiThread
  public CircleMenuViewHolder_ViewBinding(CircleMenuViewHolder target) {
    this(target, target);
  }

  @UiThread
  public CircleMenuViewHolder_ViewBinding(final CircleMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so it can both be cast for the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_active_status, "field 'tvActiveStatus' and method 'onViewClicked'");
    target.tvActiveStatus = Utils.castView(view, R.id.tv_active_status, "field 'tvActiveStatus'", TextView.class);
    // Kept so that unbind can remove this listener later.
    view7f0a0821 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps for the search row, which shares the same click handler; onViewClicked tells the
    // two apart by view id.
    view = Utils.findRequiredView(source, R.id.llaySearchRoot, "field 'llaySearchRoot' and method 'onViewClicked'");
    target.llaySearchRoot = Utils.castView(view, R.id.llaySearchRoot, "field 'llaySearchRoot'", LinearLayout.class);
    view7f0a0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMenuViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActiveStatus = null;
    target.llaySearchRoot = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the holder after unbind.
    view7f0a0821.setOnClickListener(null);
    view7f0a0821 = null;
    view7f0a0410.setOnClickListener(null);
    view7f0a0410 = null;
  }
}
