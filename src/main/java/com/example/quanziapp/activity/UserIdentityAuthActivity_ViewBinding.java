/*
 * Binds the four ID-card image views of the identity screen and sends each one's clicks to
 * onViewClicked through debouncing listeners. Each view is assigned to the activity and also kept
 * privately, so unbind can remove its listener. unbind nulls the activity fields and listeners
 * once and throws if called again.
 */
package com.example.quanziapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserIdentityAuthActivity_ViewBinding implements Unbinder {
  private UserIdentityAuthActivity target;

  private View ivIdcardAView;

  private View ivIdcardBView;

  private View ivIdcardCView;

  private View ivIdcardDView;

  /**
   * Searches the whole window through its decor view, so the four IDs must be somewhere in the
   * activity layout.
   */
  public UserIdentityAuthActivity_ViewBinding(UserIdentityAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserIdentityAuthActivity_ViewBinding(final UserIdentityAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each slot is bound the same way: a required lookup that throws if the ID is missing, a cast
    // to SimpleDraweeView, and a click listener that forwards the view so onViewClicked can tell
    // the slots apart by ID.
    view = Utils.findRequiredView(source, R.id.ivIdcardA, "field 'ivIdcardA' and method 'onViewClicked'");
    target.ivIdcardA = Utils.castView(view, R.id.ivIdcardA, "field 'ivIdcardA'", SimpleDraweeView.class);
    ivIdcardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdcardB, "field 'ivIdcardB' and method 'onViewClicked'");
    target.ivIdcardB = Utils.castView(view, R.id.ivIdcardB, "field 'ivIdcardB'", SimpleDraweeView.class);
    ivIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdcardC, "field 'ivIdcardC' and method 'onViewClicked'");
    target.ivIdcardC = Utils.castView(view, R.id.ivIdcardC, "field 'ivIdcardC'", SimpleDraweeView.class);
    ivIdcardCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdcardD, "field 'ivIdcardD' and method 'onViewClicked'");
    target.ivIdcardD = Utils.castView(view, R.id.ivIdcardD, "field 'ivIdcardD'", SimpleDraweeView.class);
    ivIdcardDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserIdentityAuthActivity target = this.target;
    // Guards against a second unbind; the target is cleared before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdcardA = null;
    target.ivIdcardB = null;
    target.ivIdcardC = null;
    target.ivIdcardD = null;

    // Removing the listeners stops the views from holding a path back to the activity.
    ivIdcardAView.setOnClickListener(null);
    ivIdcardAView = null;
    ivIdcardBView.setOnClickListener(null);
    ivIdcardBView = null;
    ivIdcardCView.setOnClickListener(null);
    ivIdcardCView = null;
    ivIdcardDView.setOnClickListener(null);
    ivIdcardDView = null;
  }
}
