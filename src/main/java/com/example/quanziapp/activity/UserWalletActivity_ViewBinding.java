/*
 * Wires UserWalletActivity's three balance TextViews and nine clickable views to the activity.
 * Views come from the given root, or from the window decor view in the one-argument constructor.
 * Each lookup throws if the view is missing or has the wrong type. Every clickable view gets a
 * debouncing listener that hands the view to onViewClicked, where its id picks the action. unbind
 * clears the fields and listeners and throws IllegalStateException if it runs again.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserWalletActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which makes a repeated unbind fail.
   */
  private UserWalletActivity target;

  /**
   * The nine click views are kept only so that unbind can remove their listeners.
   */
  private View tvCashoutView;

  private View tvRechargeView;

  private View tvRechartTotalView;

  private View tvCashoutTotalView;

  private View relyVipView;

  private View relyLiveView;

  private View relyPayView;

  private View relyJiyuView;

  private View relyCarView;

  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    // Holds each clickable view briefly between its lookup and its storage in a field.
    View view;
    // The quoted description is used in the failure message if the view cannot be found or cast.
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    target.tvCashoutMoney = Utils.findRequiredViewAsType(source, R.id.tvCashoutMoney, "field 'tvCashoutMoney'", TextView.class);
    target.tvCashoutMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tvCashoutMoneyTotal, "field 'tvCashoutMoneyTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCashout, "method 'onViewClicked'");
    tvCashoutView = view;
    // The listener forwards the tapped view unchanged, so one handler serves all nine views by
    // switching on view id. The debouncing base ignores a tap that arrives right after an accepted
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRechartTotal, "method 'onViewClicked'");
    tvRechartTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCashoutTotal, "method 'onViewClicked'");
    tvCashoutTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five placeholder rows are bound the same way as the action buttons.
    view = Utils.findRequiredView(source, R.id.relyVip, "method 'onViewClicked'");
    relyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyLive, "method 'onViewClicked'");
    relyLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyPay, "method 'onViewClicked'");
    relyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyJiyu, "method 'onViewClicked'");
    relyJiyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyCar, "method 'onViewClicked'");
    relyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read once and cleared before the views, so a second call sees null and throws.
    UserWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletBalance = null;
    target.tvCashoutMoney = null;
    target.tvCashoutMoneyTotal = null;

    // Each listener is detached before its reference is dropped, leaving no callback from the
    // views into the activity.
    tvCashoutView.setOnClickListener(null);
    tvCashoutView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvRechartTotalView.setOnClickListener(null);
    tvRechartTotalView = null;
    tvCashoutTotalView.setOnClickListener(null);
    tvCashoutTotalView = null;
    relyVipView.setOnClickListener(null);
    relyVipView = null;
    relyLiveView.setOnClickListener(null);
    relyLiveView = null;
    relyPayView.setOnClickListener(null);
    relyPayView = null;
    relyJiyuView.setOnClickListener(null);
    relyJiyuView = null;
    relyCarView.setOnClickListener(null);
    relyCarView = null;
  }
}
