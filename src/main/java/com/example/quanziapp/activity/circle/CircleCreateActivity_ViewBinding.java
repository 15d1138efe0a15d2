/*
 * Looks up the views of a CircleCreateActivity, stores them on its fields, and routes clicks on
 * three views to its onViewClicked method; unbind reverses all of this. The three clickable views
 * are kept in this object's own fields so unbind can detach their listeners. unbind may run only
 * once after construction.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleCreateActivity_ViewBinding implements Unbinder {
  private CircleCreateActivity target;

  private View view7f0a07e4;

  private View view7f0a0599;

  private View view7f0a0589;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set before this runs.
   */
  public CircleCreateActivity_ViewBinding(CircleCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleCreateActivity_ViewBinding(final CircleCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tvTools, "field 'tvTools' and method 'onViewClicked'");
    target.tvTools = Utils.castView(view, R.id.tvTools, "field 'tvTools'", TextView.class);
    view7f0a07e4 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArgument = Utils.findRequiredViewAsType(source, R.id.tvArgument, "field 'tvArgument'", TextView.class);
    target.etCircleName = Utils.findRequiredViewAsType(source, R.id.etCircleName, "field 'etCircleName'", EditText.class);
    target.etCircleDes = Utils.findRequiredViewAsType(source, R.id.etCircleDes, "field 'etCircleDes'", EditText.class);
    target.tvCircleNameNum = Utils.findRequiredViewAsType(source, R.id.tvCircleNameNum, "field 'tvCircleNameNum'", TextView.class);
    target.tvCircleDesNum = Utils.findRequiredViewAsType(source, R.id.tvCircleDesNum, "field 'tvCircleDesNum'", TextView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tvLogo, "field 'tvLogo'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    // relyLogo and relyIndustry are bound only for their clicks; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.relyLogo, "method 'onViewClicked'");
    view7f0a0599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyIndustry, "method 'onViewClicked'");
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleCreateActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTools = null;
    target.tvArgument = null;
    target.etCircleName = null;
    target.etCircleDes = null;
    target.tvCircleNameNum = null;
    target.tvCircleDesNum = null;
    target.tvLogo = null;
    target.tvIndustry = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbind.
    view7f0a07e4.setOnClickListener(null);
    view7f0a07e4 = null;
    view7f0a0599.setOnClickListener(null);
    view7f0a0599 = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
  }
}
