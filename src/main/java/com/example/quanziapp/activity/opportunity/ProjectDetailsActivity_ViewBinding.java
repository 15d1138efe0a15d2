/*
 * Connects ProjectDetailsActivity's annotated fields to views in its layout and sends clicks on
 * the signup and contact views to onViewClicked; unbind undoes both. The constructor looks up
 * every view at once and throws if any required id is missing or has the wrong type. unbind may be
 * called only once and throws on a second call.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.DynamicUserViewHolder;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  private ProjectDetailsActivity target;

  /**
   * Kept so that unbind can detach the signup click listener.
   */
  private View view7f0a07d1;

  /**
   * Kept so that unbind can detach the contact click listener.
   */
  private View view7f0a0728;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, with a message naming the field it was meant for.
    target.mUserViewHolder = Utils.findRequiredViewAsType(source, R.id.mUserViewHolder, "field 'mUserViewHolder'", DynamicUserViewHolder.class);
    target.mBannerHolder = Utils.findRequiredViewAsType(source, R.id.mBannerHolder, "field 'mBannerHolder'", TBannerHolder.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyTitle, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvProjectMoney = Utils.findRequiredViewAsType(source, R.id.tvProjectMoney, "field 'tvProjectMoney'", TextView.class);
    target.tvProjectCity = Utils.findRequiredViewAsType(source, R.id.tvProjectCity, "field 'tvProjectCity'", TextView.class);
    target.tvProjectNumbers = Utils.findRequiredViewAsType(source, R.id.tvProjectNumbers, "field 'tvProjectNumbers'", TextView.class);
    target.tvProjectTime = Utils.findRequiredViewAsType(source, R.id.tvProjectTime, "field 'tvProjectTime'", TextView.class);
    target.mRecycleviewRequest = Utils.findRequiredViewAsType(source, R.id.mRecycleviewRequest, "field 'mRecycleviewRequest'", RecyclerView.class);
    target.mRecycleviewDemand = Utils.findRequiredViewAsType(source, R.id.mRecycleviewDemand, "field 'mRecycleviewDemand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onViewClicked'");
    view7f0a07d1 = view;
    // The debouncing listener keeps quick repeated taps from reaching onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContact, "method 'onViewClicked'");
    view7f0a0728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked as cleared before the fields are reset.
    this.target = null;

    target.mUserViewHolder = null;
    target.mBannerHolder = null;
    target.tvCompanyTitle = null;
    target.tvCompanyName = null;
    target.tvProjectMoney = null;
    target.tvProjectCity = null;
    target.tvProjectNumbers = null;
    target.tvProjectTime = null;
    target.mRecycleviewRequest = null;
    target.mRecycleviewDemand = null;

    // Removing the listeners drops the views' references to the activity.
    view7f0a07d1.setOnClickListener(null);
    view7f0a07d1 = null;
    view7f0a0728.setOnClickListener(null);
    view7f0a0728 = null;
  }
}
