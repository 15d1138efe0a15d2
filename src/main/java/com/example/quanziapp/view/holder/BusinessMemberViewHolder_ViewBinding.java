/*
 * Binds the two count TextViews of a BusinessMemberViewHolder and gives four views a debounced
 * click listener that calls the holder's onViewClicked. Two of those views are the count fields,
 * and two are labels that exist only as click targets. Each clicked view is kept here so unbind()
 * can detach its listener, after it has nulled the holder's fields.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BusinessMemberViewHolder_ViewBinding implements Unbinder {
  private BusinessMemberViewHolder target;

  /**
   * These references exist only so unbind() can remove listeners, including on tvTotal and
   * tvApply, which have no field in the holder.
   */
  private View tvTotalNumbersView;
  private View tvApplyNumsView;
  private View tvTotalView;
  private View tvApplyView;

  public BusinessMemberViewHolder_ViewBinding(BusinessMemberViewHolder target) {
    // The holder is itself the view searched for ids.
    this(target, target);
  }

  public BusinessMemberViewHolder_ViewBinding(final BusinessMemberViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first because it is needed twice: cast into the field and
    // given a listener. The description names both uses for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvTotalNumbers, "field 'tvTotalNumbers' and method 'onViewClicked'");
    target.tvTotalNumbers = Utils.castView(view, R.id.tvTotalNumbers, "field 'tvTotalNumbers'", TextView.class);
    tvTotalNumbersView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the next main-thread
    // frame, so a fast double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyNums, "field 'tvApplyNums' and method 'onViewClicked'");
    target.tvApplyNums = Utils.castView(view, R.id.tvApplyNums, "field 'tvApplyNums'", TextView.class);
    tvApplyNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target: nothing is cast or stored in the holder, just the view kept for
    // cleanup.
    view = Utils.findRequiredView(source, R.id.tvTotal, "method 'onViewClicked'");
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessMemberViewHolder target = this.target;
    // Calling unbind() twice throws rather than calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNumbers = null;
    target.tvApplyNums = null;

    // Removing each listener breaks the anonymous class's capture of target, so the views no
    // longer keep the holder reachable.
    tvTotalNumbersView.setOnClickListener(null);
    tvTotalNumbersView = null;
    tvApplyNumsView.setOnClickListener(null);
    tvApplyNumsView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
