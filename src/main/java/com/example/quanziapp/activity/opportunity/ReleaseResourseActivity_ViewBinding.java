/*
 * Connects the publish activity's layout to its fields. Five TextViews are looked up, cast and
 * given debounced click listeners that all call onViewClicked, and mReleaseToolsViewHolder is
 * bound without a listener. Each clickable view is kept in a field so unbind() can remove its
 * listener and then clear the activity's references.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.ReleaseToolsViewHolder;

public class ReleaseResourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which makes a second unbind fail.
   */
  private ReleaseResourseActivity target;

  /**
   * The tvTools view, kept only so unbind() can detach its listener. The four fields below do the
   * same for tvReason, tvPersonnel, tvResources and tvServiceSupport.
   */
  private View view7f090519;

  private View view7f0904bd;

  private View view7f090464;

  private View view7f090511;

  private View view7f0904e2;

  public ReleaseResourseActivity_ViewBinding(ReleaseResourseActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseResourseActivity_ViewBinding(final ReleaseResourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvTools, "field 'tvTools' and method 'onViewClicked'");
    target.tvTools = Utils.castView(view, R.id.tvTools, "field 'tvTools'", TextView.class);
    view7f090519 = view;
    // The debouncing listener filters rapid repeat taps before the shared onViewClicked switch is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tvReason, "field 'tvReason'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonnel, "field 'tvPersonnel' and method 'onViewClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tvPersonnel, "field 'tvPersonnel'", TextView.class);
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResources, "field 'tvResources' and method 'onViewClicked'");
    target.tvResources = Utils.castView(view, R.id.tvResources, "field 'tvResources'", TextView.class);
    view7f090511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceSupport, "field 'tvServiceSupport' and method 'onViewClicked'");
    target.tvServiceSupport = Utils.castView(view, R.id.tvServiceSupport, "field 'tvServiceSupport'", TextView.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This holder needs no click handling, so only its field is assigned.
    target.mReleaseToolsViewHolder = Utils.findRequiredViewAsType(source, R.id.mReleaseToolsViewHolder, "field 'mReleaseToolsViewHolder'", ReleaseToolsViewHolder.class);
  }

  @Override
  public void unbind() {
    ReleaseResourseActivity target = this.target;
    // Calling unbind twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTools = null;
    target.tvReason = null;
    target.tvPersonnel = null;
    target.tvResources = null;
    target.tvServiceSupport = null;
    target.mReleaseToolsViewHolder = null;

    // Listeners are removed so the views no longer reach the activity through onViewClicked.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f090511.setOnClickListener(null);
    view7f090511 = null;
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
  }
}
