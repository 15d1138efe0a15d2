/*
 * Connects WorkExperienceActivity to its layout by looking up each annotated field by id from a
 * root view and assigning it. The industry label, the picture and the save button also get click
 * listeners that forward to onViewClicked. Those three views are held here so that unbind can
 * detach their listeners later. unbind clears every field and listener and may run only once; a
 * second call throws.
 */
package com.example.quanziapp.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkExperienceActivity target;

  /**
   * The save button, held so that unbind can remove its listener.
   */
  private View view2131362034;

  /**
   * The picture view, held so that unbind can remove its listener.
   */
  private View view2131362695;

  /**
   * The industry label, held so that unbind can remove its listener.
   */
  private View view2131363971;

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing,
    // so a layout that drops a bound view fails here at bind time.
    target.btblWorkExperienceTitle = Utils.findRequiredViewAsType(source, R.id.btbl_work_experience_title, "field 'btblWorkExperienceTitle'", BaseCenterTitleBarLayout.class);
    target.etImportWorkExperienceCompanyName = Utils.findRequiredViewAsType(source, R.id.et_import_work_experience_company_name, "field 'etImportWorkExperienceCompanyName'", EditText.class);
    // Clickable views are looked up first and cast afterwards, so an error message names both the
    // field and the method that needs the view.
    view = Utils.findRequiredView(source, R.id.tv_import_work_experience_company_industry, "field 'tvImportWorkExperienceCompanyIndustry' and method 'onViewClicked'");
    target.tvImportWorkExperienceCompanyIndustry = Utils.castView(view, R.id.tv_import_work_experience_company_industry, "field 'tvImportWorkExperienceCompanyIndustry'", TextView.class);
    view2131363971 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // passing one on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etImportWorkExperienceCompanyDepartment = Utils.findRequiredViewAsType(source, R.id.et_import_work_experience_company_department, "field 'etImportWorkExperienceCompanyDepartment'", EditText.class);
    target.etImportWorkExperienceCompanyPost = Utils.findRequiredViewAsType(source, R.id.et_import_work_experience_company_post, "field 'etImportWorkExperienceCompanyPost'", EditText.class);
    target.rbWorkExperienceBusinessCard = Utils.findRequiredViewAsType(source, R.id.rb_work_experience_business_card, "field 'rbWorkExperienceBusinessCard'", RadioButton.class);
    target.rbWorkExperienceWorkPermit = Utils.findRequiredViewAsType(source, R.id.rb_work_experience_work_permit, "field 'rbWorkExperienceWorkPermit'", RadioButton.class);
    target.rgWorkExperienceJobProve = Utils.findRequiredViewAsType(source, R.id.rg_work_experience_job_prove, "field 'rgWorkExperienceJobProve'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_work_experience_picture, "field 'ivWorkExperiencePicture' and method 'onViewClicked'");
    target.ivWorkExperiencePicture = Utils.castView(view, R.id.iv_work_experience_picture, "field 'ivWorkExperiencePicture'", ImageView.class);
    view2131362695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_work_experience_save, "field 'btWorkExperienceSave' and method 'onViewClicked'");
    target.btWorkExperienceSave = Utils.castView(view, R.id.bt_work_experience_save, "field 'btWorkExperienceSave'", Button.class);
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblWorkExperienceTitle = null;
    target.etImportWorkExperienceCompanyName = null;
    target.tvImportWorkExperienceCompanyIndustry = null;
    target.etImportWorkExperienceCompanyDepartment = null;
    target.etImportWorkExperienceCompanyPost = null;
    target.rbWorkExperienceBusinessCard = null;
    target.rbWorkExperienceWorkPermit = null;
    target.rgWorkExperienceJobProve = null;
    target.ivWorkExperiencePicture = null;
    target.btWorkExperienceSave = null;

    // Removing the listeners means the views no longer hold callbacks into the activity after
    // unbinding.
    view2131363971.setOnClickListener(null);
    view2131363971 = null;
    view2131362695.setOnClickListener(null);
    view2131362695 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
  }
}
