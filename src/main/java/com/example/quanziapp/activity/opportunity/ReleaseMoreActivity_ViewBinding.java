/*
 * Links a ReleaseMoreActivity to its four FlowTagLayout views. The constructor finds each one by
 * id and stores it in the matching activity field, and unbind clears all four fields. Binding must
 * happen before setUpView, which sets adapters on these fields.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.FlowTagLayout;

public class ReleaseMoreActivity_ViewBinding implements Unbinder {
  private ReleaseMoreActivity target;

  @UiThread
  public ReleaseMoreActivity_ViewBinding(ReleaseMoreActivity target) {
    // The search root defaults to the window's decor view, so the ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseMoreActivity_ViewBinding(ReleaseMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or is not a FlowTagLayout, so all four views must
    // exist in the layout.
    target.mFlowTagLayoutJuese = Utils.findRequiredViewAsType(source, R.id.mFlowTagLayoutJuese, "field 'mFlowTagLayoutJuese'", FlowTagLayout.class);
    target.mFlowTagLayoutJingyan = Utils.findRequiredViewAsType(source, R.id.mFlowTagLayoutJingyan, "field 'mFlowTagLayoutJingyan'", FlowTagLayout.class);
    target.mFlowTagLayoutXinchou = Utils.findRequiredViewAsType(source, R.id.mFlowTagLayoutXinchou, "field 'mFlowTagLayoutXinchou'", FlowTagLayout.class);
    target.mFlowTagLayoutQita = Utils.findRequiredViewAsType(source, R.id.mFlowTagLayoutQita, "field 'mFlowTagLayoutQita'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseMoreActivity target = this.target;
    // The target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowTagLayoutJuese = null;
    target.mFlowTagLayoutJingyan = null;
    target.mFlowTagLayoutXinchou = null;
    target.mFlowTagLayoutQita = null;
  }
}
