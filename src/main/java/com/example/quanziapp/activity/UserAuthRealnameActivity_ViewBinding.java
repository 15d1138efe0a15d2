/*
 * Binds UserAuthRealnameActivity's two edit-text fields and its submit button, whose clicks go
 * through a debouncing listener to onViewClicked. The button view is kept only so unbind can
 * remove its listener. unbind nulls the activity's fields and throws if it is called a second
 * time.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserAuthRealnameActivity_ViewBinding implements Unbinder {
  private UserAuthRealnameActivity target;

  private View tvSubmitAuthView;

  @UiThread
  public UserAuthRealnameActivity_ViewBinding(UserAuthRealnameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthRealnameActivity_ViewBinding(final UserAuthRealnameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText, so layout mistakes surface at bind time.
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.etRealname, "field 'etRealname'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.etIdcard, "field 'etIdcard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmitAuth, "method 'onViewClicked'");
    tvSubmitAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthRealnameActivity target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealname = null;
    target.etIdcard = null;

    tvSubmitAuthView.setOnClickListener(null);
    tvSubmitAuthView = null;
  }
}
