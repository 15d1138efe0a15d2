/*
 * Wires the edit screen's views to its fields: it finds each view in the given root, casts it and
 * assigns it, and routes clicks on five views to onViewClicked through debouncing listeners. The
 * clickable views are kept in private fields so unbind can detach their listeners and clear the
 * target's references. The binding can be cleared only once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class UserEducationEditActivity_ViewBinding implements Unbinder {
  private UserEducationEditActivity target;

  private View tvTimeStartView;

  private View tvTimeEndView;

  private View relyEducationView;

  private View relySchoolView;

  private View tvToolsView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up in the whole
   * activity layout.
   */
  public UserEducationEditActivity_ViewBinding(UserEducationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an ID is missing, and the description string names the field or
   * method for that error. Views that only receive clicks are stored here and are not assigned to
   * the activity.
   */
  public UserEducationEditActivity_ViewBinding(final UserEducationEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTimeStart, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tvTimeStart, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeEnd, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are bound straight to their type with no stored
    // listener view.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relyEducation, "method 'onViewClicked'");
    relyEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relySchool, "method 'onViewClicked'");
    relySchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    UserEducationEditActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.etDesc = null;
    target.tvEducation = null;
    target.tvSchool = null;

    // Removing the listeners breaks the path from the views back to the activity after this point.
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    relyEducationView.setOnClickListener(null);
    relyEducationView = null;
    relySchoolView.setOnClickListener(null);
    relySchoolView = null;
    tvToolsView.setOnClickListener(null);
    tvToolsView = null;
  }
}
