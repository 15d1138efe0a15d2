/*
 * Connects UserVipRechargeActivity's four view fields and seven clickable views to the activity.
 * The constructor looks each view up under the source root, which is the window decor view in the
 * one-argument form, and fails if a required view is missing or has the wrong type. Each clickable
 * view gets a debouncing listener that forwards the tapped view to onViewClicked, which switches
 * on its id. unbind reverses all of this: it nulls the activity fields, removes every listener and
 * drops the stored views, and it throws if called twice.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.UserVIPCardFalseViewHolder;
import com.example.quanziapp.view.holder.UserVIPCardViewHolder;

public class UserVipRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserVipRechargeActivity target;

  /**
   * The clickable views are kept in fields only so that unbind can detach their listeners.
   */
  private View relyBackView;

  private View tvLoadMoreView;

  private View tvSubmitView;

  private View llayAlipayView;

  private View llayWechartView;

  private View llayCheckAutoView;

  private View tvArguementView;

  public UserVipRechargeActivity_ViewBinding(UserVipRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserVipRechargeActivity_ViewBinding(final UserVipRechargeActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn before the view is stored in its own field.
    View view;
    // Each lookup names its field in the description string, which appears in the error when the
    // view is absent or has another type.
    target.ivBgCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover, "field 'ivBgCover'", ImageView.class);
    target.mUserVIPCardViewHolderTrue = Utils.findRequiredViewAsType(source, R.id.mUserVIPCardViewHolderTrue, "field 'mUserVIPCardViewHolderTrue'", UserVIPCardViewHolder.class);
    target.mUserVIPCardViewHolderFalse = Utils.findRequiredViewAsType(source, R.id.mUserVIPCardViewHolderFalse, "field 'mUserVIPCardViewHolderFalse'", UserVIPCardFalseViewHolder.class);
    target.mRecycleviewVip = Utils.findRequiredViewAsType(source, R.id.mRecycleviewVip, "field 'mRecycleviewVip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relyBack, "method 'onViewClicked'");
    relyBackView = view;
    // DebouncingOnClickListener ignores further taps until shortly after an accepted one. doClick
    // passes the tapped view on so that onViewClicked can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoadMore, "method 'onViewClicked'");
    tvLoadMoreView = view;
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
    view = Utils.findRequiredView(source, R.id.llayAlipay, "method 'onViewClicked'");
    llayAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayWechart, "method 'onViewClicked'");
    llayWechartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayCheckAuto, "method 'onViewClicked'");
    llayCheckAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvArguement is the last of the seven clickable views, bound with the same forwarding
    // pattern.
    view = Utils.findRequiredView(source, R.id.tvArguement, "method 'onViewClicked'");
    tvArguementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVipRechargeActivity target = this.target;
    // Reading target once into a local lets the null check and the clearing use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgCover = null;
    target.mUserVIPCardViewHolderTrue = null;
    target.mUserVIPCardViewHolderFalse = null;
    target.mRecycleviewVip = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    relyBackView.setOnClickListener(null);
    relyBackView = null;
    tvLoadMoreView.setOnClickListener(null);
    tvLoadMoreView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llayAlipayView.setOnClickListener(null);
    llayAlipayView = null;
    llayWechartView.setOnClickListener(null);
    llayWechartView = null;
    llayCheckAutoView.setOnClickListener(null);
    llayCheckAutoView = null;
    tvArguementView.setOnClickListener(null);
    tvArguementView = null;
  }
}
