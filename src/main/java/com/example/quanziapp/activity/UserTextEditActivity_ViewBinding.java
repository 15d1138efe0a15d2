/*
 * Fills UserTextEditActivity's title bar, confirm view and text field from the view tree. Clicks
 * on the confirm view and the clear icon go to onViewClicked. The clickable views are kept here so
 * unbind can remove their listeners; unbind throws if the binding was already cleared.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

public class UserTextEditActivity_ViewBinding implements Unbinder {
  private UserTextEditActivity target;

  private View view7f0a06f5;

  private View view7f0a02cf;

  public UserTextEditActivity_ViewBinding(UserTextEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserTextEditActivity_ViewBinding(final UserTextEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.mTitlebar, "field 'mTitlebar'", BaseTitleBarNormalLayout.class);
    // The confirm view is fetched once untyped, then serves both as the TextView field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight' and method 'onViewClicked'");
    target.tvAppbarToolsRight = Utils.castView(view, R.id.tvAppbarToolsRight, "field 'tvAppbarToolsRight'", TextView.class);
    view7f0a06f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field etUpdateTxts is bound from id etUpdateNickname, so renaming either side must keep
    // this pairing.
    target.etUpdateTxts = Utils.findRequiredViewAsType(source, R.id.etUpdateNickname, "field 'etUpdateTxts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClearName, "method 'onViewClicked'");
    view7f0a02cf = view;
    // The clear icon is a click source only. Its debounced listener lets rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserTextEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tvAppbarToolsRight = null;
    target.etUpdateTxts = null;

    // Clearing the listeners drops their captured reference to the activity.
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a02cf.setOnClickListener(null);
    view7f0a02cf = null;
  }
}
