/*
 * Butter Knife binding for UserBindingAlipayActivity. The constructor looks up the two EditTexts
 * and the tools view in the given root, assigns them to the activity's fields, and routes
 * debounced clicks on the tools view to onViewClicked. unbind clears the fields and the listener,
 * and it can run only once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserBindingAlipayActivity_ViewBinding implements Unbinder {
  private UserBindingAlipayActivity target;

  private View tvToolsView;

  public UserBindingAlipayActivity_ViewBinding(UserBindingAlipayActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UserBindingAlipayActivity_ViewBinding(final UserBindingAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.etRealname, "field 'etRealname'", EditText.class);
    target.etAlipayNo = Utils.findRequiredViewAsType(source, R.id.etAlipayNo, "field 'etAlipayNo'", EditText.class);
    // findRequiredView throws if the id is missing from the layout; the message names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tvTools, "method 'onViewClicked'");
    tvToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBindingAlipayActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealname = null;
    target.etAlipayNo = null;

    tvToolsView.setOnClickListener(null);
    tvToolsView = null;
  }
}
