/*
 * Binds BaseTitleBarCancleLayout to its views as ButterKnife does: it looks up the title text and
 * the cancel view, routes cancel clicks to onViewClicked and clears both on unbind.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BaseTitleBarCancleLayout_ViewBinding implements Unbinder {
  private BaseTitleBarCancleLayout target;

  private View view7f0a0710;

  public BaseTitleBarCancleLayout_ViewBinding(BaseTitleBarCancleLayout target) {
    // The layout inflates its content into itself, so the view is its own source.
    this(target, target);
  }

  public BaseTitleBarCancleLayout_ViewBinding(final BaseTitleBarCancleLayout target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitle'", TextView.class);
    // Required lookups throw if the inflated layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view7f0a0710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseTitleBarCancleLayout target = this.target;
    // Unbinding twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0a0710.setOnClickListener(null);
    view7f0a0710 = null;
  }
}
