/*
 * Butter Knife binding for UserCashoutActivity. The constructor finds the views in the root,
 * assigns the five fields, and gives the five clickable views a debounced listener that calls
 * onViewClicked. The back, all-money and submit views are kept only in this object, since the
 * activity has no fields for them. unbind clears every field and listener once; a second call
 * throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserCashoutActivity_ViewBinding implements Unbinder {
  private UserCashoutActivity target;

  /**
   * One View field per clickable view, kept so unbind can detach each listener.
   */
  private View tvBandingAlipayView;

  private View tvAppbarToolsRightView;

  private View ivAppbarBackView;

  private View tvAllMoneyView;

  private View tvSubmitView;

  public UserCashoutActivity_ViewBinding(UserCashoutActivity target) {
    // Uses the decor view as the root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCashoutActivity_ViewBinding(final UserCashoutActivity target, View source) {
    this.target = target;

    View view;
    // The same view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvBandingAlipay, "field 'tvBandingAlipay' and method 'onViewClicked'");
    target.tvBandingAlipay = Utils.castView(view, R.id.tvBandingAlipay, "field 'tvBandingAlipay'", TextView.class);
    tvBandingAlipayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on submit does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not the stated type.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    target.tvAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvAppbarTitle, "field 'tvAppbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight' and method 'onViewClicked'");
    target.tvAppbarToolsRight = Utils.castView(view, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight'", TextView.class);
    tvAppbarToolsRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, all-money and submit are only click targets and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivAppbarBack, "method 'onViewClicked'");
    ivAppbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllMoney, "method 'onViewClicked'");
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCashoutActivity target = this.target;
    // Guards against a second unbind, after which the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBandingAlipay = null;
    target.etMoney = null;
    target.tvWalletBalance = null;
    target.tvAppbarTitle = null;
    target.tvAppbarToolsRight = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvBandingAlipayView.setOnClickListener(null);
    tvBandingAlipayView = null;
    tvAppbarToolsRightView.setOnClickListener(null);
    tvAppbarToolsRightView = null;
    ivAppbarBackView.setOnClickListener(null);
    ivAppbarBackView = null;
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
