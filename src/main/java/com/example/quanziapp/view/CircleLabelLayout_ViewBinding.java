/*
 * Wires a CircleLabelLayout to its child views through ButterKnife. The constructor looks up each
 * required view by id, casts it and stores it in the target's fields. It also attaches click
 * listeners to the join text and to the whole label layout, and both forward to the target's
 * onViewClicked. unbind undoes all of this once, nulling the fields and detaching the listeners,
 * and a second call throws.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleLabelLayout_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private CircleLabelLayout target;

  /**
   * Views that received click listeners are kept here so unbind can still detach them after the
   * target's fields are nulled.
   */
  private View tvCircleJoinView;
  private View rlCircleLayoutView;

  public CircleLabelLayout_ViewBinding(CircleLabelLayout target) {
    // The layout is both the object whose fields are filled and the root searched for the ids.
    this(target, target);
  }

  public CircleLabelLayout_ViewBinding(final CircleLabelLayout target, View source) {
    this.target = target;

    target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'ivCircleHead'", ImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.tvCircleLabel = Utils.findRequiredViewAsType(source, R.id.tv_circle_label, "field 'tvCircleLabel'", TextView.class);
    target.tvCircleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_circle_dynamic, "field 'tvCircleDynamic'", TextView.class);
    target.tvCircleDynamicNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_dynamic_number, "field 'tvCircleDynamicNumber'", TextView.class);
    target.tvCircleMember = Utils.findRequiredViewAsType(source, R.id.tv_circle_member, "field 'tvCircleMember'", TextView.class);
    target.tvCircleMemberNumber = Utils.findRequiredViewAsType(source, R.id.tv_circle_member_number, "field 'tvCircleMemberNumber'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_circle_join, "field 'tvCircleJoin' and method 'onViewClicked'");
    target.tvCircleJoin = Utils.castView(view, R.id.tv_circle_join, "field 'tvCircleJoin'", TextView.class);
    tvCircleJoinView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked sees one click per burst;
    // the clicked View is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cll_circle_label_layout, "field 'rlCircleLayout' and method 'onViewClicked'");
    target.rlCircleLayout = Utils.castView(view, R.id.cll_circle_label_layout, "field 'rlCircleLayout'", RelativeLayout.class);
    rlCircleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleLabelLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircleHead = null;
    target.tvCircleName = null;
    target.tvCircleLabel = null;
    target.tvCircleDynamic = null;
    target.tvCircleDynamicNumber = null;
    target.tvCircleMember = null;
    target.tvCircleMemberNumber = null;
    target.tvCircleJoin = null;
    target.rlCircleLayout = null;

    tvCircleJoinView.setOnClickListener(null);
    tvCircleJoinView = null;
    rlCircleLayoutView.setOnClickListener(null);
    rlCircleLayoutView = null;
  }
}
