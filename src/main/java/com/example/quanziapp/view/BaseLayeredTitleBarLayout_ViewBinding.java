/*
 * Binds a BaseLayeredTitleBarLayout's ib_back and tv_title views into its fields and routes
 * debounced taps on ib_back to the no-argument onViewClicked. unbind clears both fields and the
 * listener, and it throws if it is called a second time.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BaseLayeredTitleBarLayout_ViewBinding implements Unbinder {
  private BaseLayeredTitleBarLayout target;

  private View ibBackView;

  public BaseLayeredTitleBarLayout_ViewBinding(BaseLayeredTitleBarLayout target) {
    this(target, target);
  }

  public BaseLayeredTitleBarLayout_ViewBinding(final BaseLayeredTitleBarLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLayeredTitleBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
