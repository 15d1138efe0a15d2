/*
 * Binds the login screen's views into LoginActivity's fields and routes taps on ten of them to the
 * activity's single onViewClicked method, then undoes all of it in unbind. The constructor looks
 * up each id under the source view and casts it to the field's declared type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind must
 * run exactly once after construction: it nulls every target field and detaches each stored
 * listener, and a second call throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Implements Unbinder so the owner can release the bindings; it refers to the activity only until
 * unbind clears that reference.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a repeated call.
   */
  private LoginActivity target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can reset
   * its listener to null; views bound without a listener get no such field.
   */
  private View view7f0a089c;

  private View view7f0a089f;

  private View view7f0a089d;

  private View view7f0a089b;

  private View view7f0a00f0;

  private View view7f0a0428;

  private View view7f0a0427;

  private View view7f0a036b;

  private View view7f0a0325;

  private View view7f0a01fc;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content hierarchy; the layout has to be set before this runs or the lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes the findRequired calls throw, with the quoted field name in
   * the message; a view of an incompatible class makes the cast throw the same way, so no
   * half-bound instance is ever returned.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw view long enough to cast it into the
    // target field, store it for unbind and attach the listener.
    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    target.etLoginNumber = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'etLoginNumber'", EditText.class);
    target.etLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_login_verification_code, "field 'etLoginVerificationCode'", EditText.class);
    // Found as a plain View first because the same instance is both cast into the field and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_login_gain_verification_code, "field 'tvLoginGainVerificationCode' and method 'onViewClicked'");
    target.tvLoginGainVerificationCode = Utils.castView(view, R.id.tv_login_gain_verification_code, "field 'tvLoginGainVerificationCode'", TextView.class);
    view7f0a089c = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled; all ten listeners forward to the same onViewClicked, so the clicked view is the
    // only argument that tells the activity which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification_code_login, "field 'tvLoginVerificationCodeLogin' and method 'onViewClicked'");
    target.tvLoginVerificationCodeLogin = Utils.castView(view, R.id.tv_login_verification_code_login, "field 'tvLoginVerificationCodeLogin'", TextView.class);
    view7f0a089f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_password_login, "field 'tvLoginPasswordLogin' and method 'onViewClicked'");
    target.tvLoginPasswordLogin = Utils.castView(view, R.id.tv_login_password_login, "field 'tvLoginPasswordLogin'", TextView.class);
    view7f0a089d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pass, "field 'tvLoginForgetPass' and method 'onViewClicked'");
    target.tvLoginForgetPass = Utils.castView(view, R.id.tv_login_forget_pass, "field 'tvLoginForgetPass'", TextView.class);
    view7f0a089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_enter, "field 'btLoginEnter' and method 'onViewClicked'");
    target.btLoginEnter = Utils.castView(view, R.id.bt_login_enter, "field 'btLoginEnter'", TextView.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, so it has no stored view field and nothing to detach in unbind.
    target.tvLoginThirdPlatformLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_third_platform_login, "field 'tvLoginThirdPlatformLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_weichat_platform_login, "field 'loginWeichatPlatformLogin' and method 'onViewClicked'");
    target.loginWeichatPlatformLogin = Utils.castView(view, R.id.login_weichat_platform_login, "field 'loginWeichatPlatformLogin'", ImageView.class);
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq_platform_login, "field 'loginQqPlatformLogin' and method 'onViewClicked'");
    target.loginQqPlatformLogin = Utils.castView(view, R.id.login_qq_platform_login, "field 'loginQqPlatformLogin'", ImageView.class);
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show_switch, "field 'ivPasswordShowSwitch' and method 'onViewClicked'");
    target.ivPasswordShowSwitch = Utils.castView(view, R.id.iv_password_show_switch, "field 'ivPasswordShowSwitch'", ImageView.class);
    view7f0a036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These containers and the views around them are only bound, never given listeners; they are
    // nulled in unbind but not detached.
    target.llLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_login_verification_code, "field 'llLoginVerificationCode'", LinearLayout.class);
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.tvBindingPlatformAccount = Utils.findRequiredViewAsType(source, R.id.tv_binding_platform_account, "field 'tvBindingPlatformAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_binding_close, "field 'ivBindingClose' and method 'onViewClicked'");
    target.ivBindingClose = Utils.castView(view, R.id.iv_binding_close, "field 'ivBindingClose'", ImageView.class);
    view7f0a0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBindingAccountPortrait = Utils.findRequiredViewAsType(source, R.id.iv_binding_account_portrait, "field 'ivBindingAccountPortrait'", ImageView.class);
    target.ivBindingAccountNickname = Utils.findRequiredViewAsType(source, R.id.iv_binding_account_nickname, "field 'ivBindingAccountNickname'", TextView.class);
    target.llBindingAccountLayout = Utils.findRequiredViewAsType(source, R.id.ll_binding_account_layout, "field 'llBindingAccountLayout'", LinearLayout.class);
    // Last clickable binding; its listener is the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.et_login_cancel, "field 'etLoginCancel' and method 'onViewClicked'");
    target.etLoginCancel = Utils.castView(view, R.id.et_login_cancel, "field 'etLoginCancel'", ImageView.class);
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads and clears target first so a second call hits the null check and throws instead of
   * touching the views again.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the views are no
    // longer kept reachable through it after unbind.
    target.ivLoginLogo = null;
    target.etLoginNumber = null;
    target.etLoginVerificationCode = null;
    target.tvLoginGainVerificationCode = null;
    target.tvLoginVerificationCodeLogin = null;
    target.tvLoginPasswordLogin = null;
    target.tvLoginForgetPass = null;
    target.btLoginEnter = null;
    target.tvLoginThirdPlatformLogin = null;
    target.loginWeichatPlatformLogin = null;
    target.loginQqPlatformLogin = null;
    target.etLoginPassword = null;
    target.ivPasswordShowSwitch = null;
    target.llLoginVerificationCode = null;
    target.llLoginPassword = null;
    target.tvBindingPlatformAccount = null;
    target.ivBindingClose = null;
    target.ivBindingAccountPortrait = null;
    target.ivBindingAccountNickname = null;
    target.llBindingAccountLayout = null;
    target.etLoginCancel = null;

    // Each stored view is non-null here because the constructor either assigns all ten or throws;
    // clearing the listener stops a late tap from reaching the unbound activity.
    view7f0a089c.setOnClickListener(null);
    view7f0a089c = null;
    view7f0a089f.setOnClickListener(null);
    view7f0a089f = null;
    view7f0a089d.setOnClickListener(null);
    view7f0a089d = null;
    view7f0a089b.setOnClickListener(null);
    view7f0a089b = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a036b.setOnClickListener(null);
    view7f0a036b = null;
    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
  }
}
