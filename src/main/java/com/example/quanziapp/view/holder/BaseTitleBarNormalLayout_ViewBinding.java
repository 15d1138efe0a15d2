/*
 * Binds BaseTitleBarNormalLayout to its views as ButterKnife does: it looks up the title text and
 * the back icon, routes back clicks to onViewClicked and clears both on unbind.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BaseTitleBarNormalLayout_ViewBinding implements Unbinder {
  private BaseTitleBarNormalLayout target;

  private View view7f0a02b9;

  public BaseTitleBarNormalLayout_ViewBinding(BaseTitleBarNormalLayout target) {
    // The layout inflates its content into itself, so the view is its own source.
    this(target, target);
  }

  public BaseTitleBarNormalLayout_ViewBinding(final BaseTitleBarNormalLayout target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvAppbarTitle, "field 'tvTitle'", TextView.class);
    // Required lookups throw if the inflated layout lacks the id.
    view = Utils.findRequiredView(source, R.id.ivAppbarBack, "method 'onViewClicked'");
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseTitleBarNormalLayout target = this.target;
    // Unbinding twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
  }
}
