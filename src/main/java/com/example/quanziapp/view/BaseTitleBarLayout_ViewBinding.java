/*
 * Binds BaseTitleBarLayout's ib_back, tv_title and fl_layout views into its fields and attaches
 * debouncing click listeners to ib_back and fl_layout, which both call onViewClicked with the
 * tapped view. The two listener views are kept so unbind can detach them after clearing the
 * fields; unbind throws IllegalStateException if it runs twice.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BaseTitleBarLayout_ViewBinding implements Unbinder {
  private BaseTitleBarLayout target;

  private View ibBackView;
  private View flLayoutView;

  public BaseTitleBarLayout_ViewBinding(BaseTitleBarLayout target) {
    this(target, target);
  }

  public BaseTitleBarLayout_ViewBinding(final BaseTitleBarLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_layout, "field 'flLayout' and method 'onViewClicked'");
    // castView throws with the field description if fl_layout in the layout is not a FrameLayout,
    // so the layout and the field type must change together.
    target.flLayout = Utils.castView(view, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    flLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseTitleBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.flLayout = null;

    // Removing the listeners stops later taps from calling into the target after its fields were
    // set to null.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    flLayoutView.setOnClickListener(null);
    flLayoutView = null;
  }
}
