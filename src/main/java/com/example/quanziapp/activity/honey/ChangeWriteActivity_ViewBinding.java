/*
 * Binds the activity's views to its annotated fields, looking each one up by id under the given
 * root view and casting it to the field's type. The begin, domain-select and save views each get a
 * debouncing click listener that calls the activity's onViewClicked. unbind clears the fields and
 * listeners, and it can run only once.
 */
package com.example.quanziapp.activity.honey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.WaveView;

public class ChangeWriteActivity_ViewBinding implements Unbinder {
  private ChangeWriteActivity target;

  private View ivChangeWriteBeginView;

  private View tvDomainSelectView;

  private View tvSaveView;

  public ChangeWriteActivity_ViewBinding(ChangeWriteActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeWriteActivity_ViewBinding(final ChangeWriteActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.rlRecordEdit = Utils.findRequiredViewAsType(source, R.id.rl_record_edit, "field 'rlRecordEdit'", EditText.class);
    target.rlRecordEditLogo = Utils.findRequiredViewAsType(source, R.id.rl_record_edit_logo, "field 'rlRecordEditLogo'", ImageView.class);
    target.rlRecordEditHint = Utils.findRequiredViewAsType(source, R.id.rl_record_edit_hint, "field 'rlRecordEditHint'", TextView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    target.ivRecordTime = Utils.findRequiredViewAsType(source, R.id.iv_record_time, "field 'ivRecordTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_change_write_begin, "field 'ivChangeWriteBegin' and method 'onViewClicked'");
    target.ivChangeWriteBegin = Utils.castView(view, R.id.iv_change_write_begin, "field 'ivChangeWriteBegin'", ImageView.class);
    // The clickable views are kept so that unbind can detach their listeners.
    ivChangeWriteBeginView = view;
    // The debouncing listener filters rapid repeated clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeWriteBegin = Utils.findRequiredViewAsType(source, R.id.tv_change_write_begin, "field 'tvChangeWriteBegin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_domain_select, "field 'tvDomainSelect' and method 'onViewClicked'");
    target.tvDomainSelect = Utils.castView(view, R.id.tv_domain_select, "field 'tvDomainSelect'", TextView.class);
    tvDomainSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRecordCount = Utils.findRequiredViewAsType(source, R.id.iv_record_count, "field 'ivRecordCount'", TextView.class);
    target.ivChangeWriteWav = Utils.findRequiredViewAsType(source, R.id.iv_change_write_wav, "field 'ivChangeWriteWav'", WaveView.class);
  }

  @Override
  public void unbind() {
    ChangeWriteActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.rlRecordEdit = null;
    target.rlRecordEditLogo = null;
    target.rlRecordEditHint = null;
    target.rlRecord = null;
    target.ivRecordTime = null;
    target.ivChangeWriteBegin = null;
    target.tvChangeWriteBegin = null;
    target.tvDomainSelect = null;
    target.tvSave = null;
    target.ivRecordCount = null;
    target.ivChangeWriteWav = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    ivChangeWriteBeginView.setOnClickListener(null);
    ivChangeWriteBeginView = null;
    tvDomainSelectView.setOnClickListener(null);
    tvDomainSelectView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
