/*
 * Binds the edit activity's layout to its fields and click handler. The constructor finds each
 * required view under source and stores the display views in the target's fields. It also attaches
 * debouncing listeners to the ten clickable views, all of which call target.onViewClicked, where
 * the view id picks the action. The clickable views are kept here so unbind can detach them.
 * unbind clears the target's fields and listeners, and a second call throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

/**
 * 个人行业经历编辑界面的视图绑定
 */
public class UserIndustryEditctivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private UserIndustryEditctivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners, including rows that have no
   * field on the target.
   */
  private View tvDeleteView;
  private View tvTimeStartView;
  private View tvTimeEndView;
  private View relyStatusView;
  private View relyWorkClassView;
  private View relyCompanyView;
  private View relyDepartmentView;
  private View relyIndustryView;
  private View relyDirectionView;
  private View tvToolsView;

  /**
   * Uses the window's decor view as source, so lookups search the whole activity layout.
   */
  public UserIndustryEditctivity_ViewBinding(UserIndustryEditctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserIndustryEditctivity_ViewBinding(final UserIndustryEditctivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and puts the description string in
    // its message; castView checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener drops a second click that arrives before the previous one's reset
    // has run, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Display-only views are found, type-checked and assigned, with no listener.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvWorkClass = Utils.findRequiredViewAsType(source, R.id.tvWorkClass, "field 'tvWorkClass'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tvDirection, "field 'tvDirection'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    // Row views get only a listener; onViewClicked reads their id in its switch, and the target
    // never holds them.
    view = Utils.findRequiredView(source, R.id.relyStatus, "method 'onViewClicked'");
    relyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyWorkClass, "method 'onViewClicked'");
    relyWorkClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyCompany, "method 'onViewClicked'");
    relyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyDepartment, "method 'onViewClicked'");
    relyDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyIndustry, "method 'onViewClicked'");
    relyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyDirection, "method 'onViewClicked'");
    relyDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTools is the save action: its click runs the validation and submit branch of
    // onViewClicked.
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
    UserIndustryEditctivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity.
    this.target = null;

    // Nulling the target's fields drops its references to the bound views.
    target.tvDelete = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvStatus = null;
    target.tvWorkClass = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.tvDirection = null;
    target.tvIndustry = null;
    target.etDesc = null;

    // Each listener is removed before its reference is dropped, so a later click on a retained
    // view no longer calls into the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    relyStatusView.setOnClickListener(null);
    relyStatusView = null;
    relyWorkClassView.setOnClickListener(null);
    relyWorkClassView = null;
    relyCompanyView.setOnClickListener(null);
    relyCompanyView = null;
    relyDepartmentView.setOnClickListener(null);
    relyDepartmentView = null;
    relyIndustryView.setOnClickListener(null);
    relyIndustryView = null;
    relyDirectionView.setOnClickListener(null);
    relyDirectionView = null;
    tvToolsView.setOnClickListener(null);
    tvToolsView = null;
  }
}
