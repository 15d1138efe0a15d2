/*
 * Sets the dialog's two view fields from the source view and attaches a debounced listener to each
 * of the picture, cancel and confirm views, all forwarding to onViewClicked. The three clicked
 * views are kept here so unbind can remove their listeners. Unbind clears the fields first, then
 * the listeners, and fails if it is called twice.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * Binds the captcha input and picture, and routes the picture, cancel and confirm clicks to
 * onViewClicked.
 */
public class VerificationCodeDialog_ViewBinding implements Unbinder {
  private VerificationCodeDialog target;

  private View ivCaptchaView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public VerificationCodeDialog_ViewBinding(VerificationCodeDialog target) {
    // Uses the window's decor view; the dialog's ButterKnife.bind call with its inflated layout
    // reaches the two-argument form instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeDialog_ViewBinding(final VerificationCodeDialog target, View source) {
    this.target = target;

    View view;
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    // ivCaptcha is both a bound field and a click target, so it is found once, cast to ImageView
    // for the field and kept as a plain view for the listener.
    view = Utils.findRequiredView(source, R.id.ivCaptcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.ivCaptcha, "field 'ivCaptcha'", ImageView.class);
    ivCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    VerificationCodeDialog target = this.target;
    // A second unbind throws here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCaptcha = null;
    target.ivCaptcha = null;

    ivCaptchaView.setOnClickListener(null);
    ivCaptchaView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
