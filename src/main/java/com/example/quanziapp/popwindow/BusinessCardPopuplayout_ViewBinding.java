/*
 * Binds the popup's views from the inflated layout and wires its clicks. It looks up
 * tvGotoExperience and mRecycleviewExperience into the target's fields, and attaches debouncing
 * listeners to tvGotoExperience, tvCancel and tvCommite that all forward to onViewClicked.
 * findRequiredView fails if an id is missing from the layout, and the quoted text names the field
 * or method that needed it. unbind undoes all of this by clearing the fields and detaching the
 * listeners.
 */
package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BusinessCardPopuplayout_ViewBinding implements Unbinder {
  private BusinessCardPopuplayout target;

  /**
   * These view references are kept only so unbind can detach their listeners.
   */
  private View viewTvGotoExperience;

  private View viewTvCancel;

  private View viewTvCommite;

  public BusinessCardPopuplayout_ViewBinding(BusinessCardPopuplayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvGotoExperience, "field 'tvGotoExperience' and method 'onViewClicked'");
    target.tvGotoExperience = Utils.castView(view, R.id.tvGotoExperience, "field 'tvGotoExperience'", TextView.class);
    viewTvGotoExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleviewExperience = Utils.findRequiredViewAsType(source, R.id.mRecycleviewExperience, "field 'mRecycleviewExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommite, "method 'onViewClicked'");
    viewTvCommite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCardPopuplayout target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotoExperience = null;
    target.mRecycleviewExperience = null;

    viewTvGotoExperience.setOnClickListener(null);
    viewTvGotoExperience = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCommite.setOnClickListener(null);
    viewTvCommite = null;
  }
}
