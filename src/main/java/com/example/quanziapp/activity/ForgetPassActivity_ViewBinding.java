/*
 * Butter Knife binder for ForgetPassActivity that looks up each bound view by id under a source
 * view and assigns it to the activity's field. The two clickable views, the gain-code text and the
 * finish button, both route clicks to onViewClicked through a DebouncingOnClickListener, so one
 * handler tells them apart by id. unbind must run at most once: it nulls every field, detaches
 * both listeners, and throws IllegalStateException on a second call.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseLayeredTitleBarLayout;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  /**
   * Raw views kept so unbind can remove the click listeners set on them.
   */
  private View view7f0a089c;

  private View view7f0a00ef;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type fails at once with an exception naming the field.
    target.bltlForgetPassTitle = Utils.findRequiredViewAsType(source, R.id.bltl_forget_pass_title, "field 'bltlForgetPassTitle'", BaseLayeredTitleBarLayout.class);
    target.etLoginNumber = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'etLoginNumber'", EditText.class);
    target.etLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_login_verification_code, "field 'etLoginVerificationCode'", EditText.class);
    // The view is fetched uncast first so the same reference can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_login_gain_verification_code, "field 'tvLoginGainVerificationCode' and method 'onViewClicked'");
    target.tvLoginGainVerificationCode = Utils.castView(view, R.id.tv_login_gain_verification_code, "field 'tvLoginGainVerificationCode'", TextView.class);
    view7f0a089c = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_login_verification_code, "field 'llLoginVerificationCode'", LinearLayout.class);
    target.etForgetPassNewPass = Utils.findRequiredViewAsType(source, R.id.et_forget_pass_new_pass, "field 'etForgetPassNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_forget_pass_finish, "field 'btForgetPassFinish' and method 'onViewClicked'");
    target.btForgetPassFinish = Utils.castView(view, R.id.bt_forget_pass_finish, "field 'btForgetPassFinish'", Button.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bltlForgetPassTitle = null;
    target.etLoginNumber = null;
    target.etLoginVerificationCode = null;
    target.tvLoginGainVerificationCode = null;
    target.llLoginVerificationCode = null;
    target.etForgetPassNewPass = null;
    target.btForgetPassFinish = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, not only the
    // field references.
    view7f0a089c.setOnClickListener(null);
    view7f0a089c = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
  }
}
