/*
 * Binds the agreement dialog's views to its fields and routes its two buttons' clicks to the
 * dialog. The constructor looks up each required view in the dialog window and casts it. It then
 * attaches a click listener that calls onViewClicked. unbind later reverses this, and it may run
 * only once per binding.
 */
package com.example.quanziapp.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View btAgreementPolicyNonuseView;

  private View btAgreementPolicyConsentView;

  @UiThread
  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_agreement_policy_nonuse, "field 'btAgreementPolicyNonuse' and method 'onViewClicked'");
    target.btAgreementPolicyNonuse = Utils.castView(view, R.id.bt_agreement_policy_nonuse, "field 'btAgreementPolicyNonuse'", Button.class);
    // Kept only so unbind can detach the listener from this view later.
    btAgreementPolicyNonuseView = view;
    // Both buttons call the same onViewClicked, and the dialog tells them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agreement_policy_consent, "field 'btAgreementPolicyConsent' and method 'onViewClicked'");
    target.btAgreementPolicyConsent = Utils.castView(view, R.id.bt_agreement_policy_consent, "field 'btAgreementPolicyConsent'", Button.class);
    btAgreementPolicyConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreementPolicyNonuse = Utils.findRequiredViewAsType(source, R.id.tv_agreement_policy_explain, "field 'tvAgreementPolicyNonuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAgreementPolicyNonuse = null;
    target.btAgreementPolicyConsent = null;
    target.tvAgreementPolicyNonuse = null;

    // Clearing the listeners drops the anonymous classes that still reference the dialog.
    btAgreementPolicyNonuseView.setOnClickListener(null);
    btAgreementPolicyNonuseView = null;
    btAgreementPolicyConsentView.setOnClickListener(null);
    btAgreementPolicyConsentView = null;
  }
}
