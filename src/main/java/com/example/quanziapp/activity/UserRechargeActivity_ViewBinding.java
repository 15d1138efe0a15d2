/*
 * Binds the views of a UserRechargeActivity layout into the activity's fields and sends clicks on
 * five views to its single onViewClicked handler. The constructor looks up each view under the
 * given root and assigns it to the target. For each clickable view it also keeps a reference here,
 * so unbind can later detach that view's listener. unbind may run only once, and it sets the
 * activity's bound view fields back to null.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserRechargeActivity_ViewBinding implements Unbinder {
  private UserRechargeActivity target;

  private View view7f0a06f5;

  private View view7f0a02b9;

  private View view7f0a03e9;

  private View view7f0a0418;

  private View view7f0a07d3;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set when this runs.
   */
  public UserRechargeActivity_ViewBinding(UserRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRechargeActivity_ViewBinding(final UserRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    target.tvAppbarTitle = Utils.findRequiredViewAsType(source, R.id.tvAppbarTitle, "field 'tvAppbarTitle'", TextView.class);
    // The right toolbar view is both a field and a click source. It is fetched untyped, cast for
    // the field, and the raw View carries the listener.
    view = Utils.findRequiredView(source, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight' and method 'onViewClicked'");
    target.tvAppbarToolsRight = Utils.castView(view, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight'", TextView.class);
    view7f0a06f5 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleviewMoney = Utils.findRequiredViewAsType(source, R.id.mRecycleviewMoney, "field 'mRecycleviewMoney'", RecyclerView.class);
    // The back arrow, the two payment rows and submit are click sources only; no activity field
    // holds them.
    view = Utils.findRequiredView(source, R.id.ivAppbarBack, "method 'onViewClicked'");
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayAlipay, "method 'onViewClicked'");
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayWechart, "method 'onViewClicked'");
    view7f0a0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view7f0a07d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRechargeActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletBalance = null;
    target.tvAppbarTitle = null;
    target.tvAppbarToolsRight = null;
    target.mRecycleviewMoney = null;

    // Each anonymous listener captures the activity, so clearing the listener drops that reference
    // from the view.
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a0418.setOnClickListener(null);
    view7f0a0418 = null;
    view7f0a07d3.setOnClickListener(null);
    view7f0a07d3 = null;
  }
}
