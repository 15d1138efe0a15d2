/*
 * Binds the feedback screen's title bar and input field by view id into the activity's
 * package-visible fields, and clears them again on unbind. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class IssueFeedbackActivity_ViewBinding implements Unbinder {
  private IssueFeedbackActivity target;

  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target) {
    // With no root view given, the window's decor view is used, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // field name appears in that error.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.etIssueFeedback = Utils.findRequiredViewAsType(source, R.id.et_issue_feedback, "field 'etIssueFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    IssueFeedbackActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.etIssueFeedback = null;
  }
}
