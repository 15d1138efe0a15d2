/*
 * Connects a BaseCenterTitleBarLayout to its child views: the constructor looks up each required
 * view by id, casts it into the target's field and, for ib_back, fl_layout and tv_back, installs a
 * debouncing click listener that calls target.onViewClicked with the tapped view. unbind reverses
 * this by nulling the fields and removing those three listeners, and it may run only once.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BaseCenterTitleBarLayout_ViewBinding implements Unbinder {
  private BaseCenterTitleBarLayout target;

  private View ibBackView;
  private View flLayoutView;
  private View tvBackView;

  public BaseCenterTitleBarLayout_ViewBinding(BaseCenterTitleBarLayout target) {
    // With a single argument, the target itself is the view searched for children.
    this(target, target);
  }

  public BaseCenterTitleBarLayout_ViewBinding(final BaseCenterTitleBarLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing ib_back stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    // Kept so unbind can remove the listener after the target's field has been cleared.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_layout, "field 'flLayout' and method 'onViewClicked'");
    target.flLayout = Utils.castView(view, R.id.fl_layout, "field 'flLayout'", LinearLayout.class);
    flLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right and iv_right get fields only and no listener, matching the ids listed in the
    // target's @OnClick.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseCenterTitleBarLayout target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.flLayout = null;
    target.tvBack = null;
    target.tvRight = null;
    target.ivRight = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    flLayoutView.setOnClickListener(null);
    flLayoutView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
