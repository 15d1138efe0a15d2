/*
 * Binds UserAuthRealnameNextActivity's two ID-card images and its submit button, and sends clicks
 * from all three through debouncing listeners to the activity's onViewClicked. Each image is both
 * a field and a click target, so it is found once, cast to SimpleDraweeView for the field, and
 * given the listener on the same view. The submit button is only a click target. The private view
 * fields let unbind detach the listeners; unbind nulls the image fields and throws on a second
 * call.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserAuthRealnameNextActivity_ViewBinding implements Unbinder {
  private UserAuthRealnameNextActivity target;

  private View ivIdcardAView;

  private View ivIdcardBView;

  private View tvSubmitNextView;

  @UiThread
  public UserAuthRealnameNextActivity_ViewBinding(UserAuthRealnameNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthRealnameNextActivity_ViewBinding(final UserAuthRealnameNextActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler because the same lookup serves both.
    view = Utils.findRequiredView(source, R.id.ivIdcardA, "field 'ivIdcardA' and method 'onViewClicked'");
    // castView throws if the view at this id is not a SimpleDraweeView, naming the field in the
    // message.
    target.ivIdcardA = Utils.castView(view, R.id.ivIdcardA, "field 'ivIdcardA'", SimpleDraweeView.class);
    ivIdcardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdcardB, "field 'ivIdcardB' and method 'onViewClicked'");
    target.ivIdcardB = Utils.castView(view, R.id.ivIdcardB, "field 'ivIdcardB'", SimpleDraweeView.class);
    ivIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tvSubmitNext, "method 'onViewClicked'");
    tvSubmitNextView = view;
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
    UserAuthRealnameNextActivity target = this.target;
    // Prevents a second unbind from running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdcardA = null;
    target.ivIdcardB = null;

    ivIdcardAView.setOnClickListener(null);
    ivIdcardAView = null;
    ivIdcardBView.setOnClickListener(null);
    ivIdcardBView = null;
    tvSubmitNextView.setOnClickListener(null);
    tvSubmitNextView = null;
  }
}
