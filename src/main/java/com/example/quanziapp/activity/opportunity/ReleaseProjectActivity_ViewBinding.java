/*
 * Connects ReleaseProjectActivity's BindView fields and its OnClick method to the views of the
 * current layout. The constructor finds each view in the source tree, casts it and assigns it to
 * the activity. For the seven clickable views it installs a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses this by setting the activity's fields to null and
 * detaching every listener, and it can run only once.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.ReleaseToolsViewHolder;

public class ReleaseProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-unbound guard.
   */
  private ReleaseProjectActivity target;

  /**
   * The view7f0a fields keep the clickable views so unbind can detach their listeners.
   * view7f0a0408, the llayPicturesAdd view, is kept only here because the activity has no field
   * for it.
   */
  private View view7f0a07e4;

  private View view7f0a079e;

  private View view7f0a0795;

  private View view7f0a07bc;

  private View view7f0a07cc;

  private View view7f0a06ec;

  private View view7f0a0408;

  public ReleaseProjectActivity_ViewBinding(ReleaseProjectActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or
    // findRequiredView fails for the first id.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseProjectActivity_ViewBinding(final ReleaseProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // TextView. The description string is used in those error messages.
    view = Utils.findRequiredView(source, R.id.tvTools, "field 'tvTools' and method 'onViewClicked'");
    target.tvTools = Utils.castView(view, R.id.tvTools, "field 'tvTools'", TextView.class);
    view7f0a07e4 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so quick repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with a type check; these views get no click listener.
    target.mReleaseToolsViewHolder = Utils.findRequiredViewAsType(source, R.id.mReleaseToolsViewHolder, "field 'mReleaseToolsViewHolder'", ReleaseToolsViewHolder.class);
    target.etProjectTitle = Utils.findRequiredViewAsType(source, R.id.etProjectTitle, "field 'etProjectTitle'", EditText.class);
    target.tvTitleNumber = Utils.findRequiredViewAsType(source, R.id.tvTitleNumber, "field 'tvTitleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvProjectDel, "field 'tvProjectDel' and method 'onViewClicked'");
    target.tvProjectDel = Utils.castView(view, R.id.tvProjectDel, "field 'tvProjectDel'", TextView.class);
    view7f0a079e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewDemand = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDemand, "field 'mRecyclerViewDemand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvPersonnel, "field 'tvPersonnel' and method 'onViewClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tvPersonnel, "field 'tvPersonnel'", TextView.class);
    view7f0a0795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResources, "field 'tvResources' and method 'onViewClicked'");
    target.tvResources = Utils.castView(view, R.id.tvResources, "field 'tvResources'", TextView.class);
    view7f0a07bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceSupport, "field 'tvServiceSupport' and method 'onViewClicked'");
    target.tvServiceSupport = Utils.castView(view, R.id.tvServiceSupport, "field 'tvServiceSupport'", TextView.class);
    view7f0a07cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddDemand, "field 'tvAddDemand' and method 'onViewClicked'");
    target.tvAddDemand = Utils.castView(view, R.id.tvAddDemand, "field 'tvAddDemand'", TextView.class);
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewPictures = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPictures, "field 'mRecyclerViewPictures'", RecyclerView.class);
    // This view only gets a click listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.llayPicturesAdd, "method 'onViewClicked'");
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseProjectActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; netSuccess and onActivityResult check
    // mReleaseToolsViewHolder for null before using it.
    target.tvTools = null;
    target.mReleaseToolsViewHolder = null;
    target.etProjectTitle = null;
    target.tvTitleNumber = null;
    target.tvProjectDel = null;
    target.mRecyclerViewDemand = null;
    target.tvPersonnel = null;
    target.tvResources = null;
    target.tvServiceSupport = null;
    target.tvAddDemand = null;
    target.mRecyclerViewPictures = null;

    // Detaching the listeners stops the views from holding a reference to the activity through the
    // anonymous listeners.
    view7f0a07e4.setOnClickListener(null);
    view7f0a07e4 = null;
    view7f0a079e.setOnClickListener(null);
    view7f0a079e = null;
    view7f0a0795.setOnClickListener(null);
    view7f0a0795 = null;
    view7f0a07bc.setOnClickListener(null);
    view7f0a07bc = null;
    view7f0a07cc.setOnClickListener(null);
    view7f0a07cc = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
  }
}
