/*
 * Binds CircleFragment's four view fields from the inflated layout and routes search-icon clicks
 * to onViewClicked; unbind reverses this. The search view is kept in its own field so unbind can
 * detach its listener after the target's fields are cleared.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.MuiltViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

// 圈子模块
public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  private View ivSearchView;

  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that follow a previous one too closely, then forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewAppbarStatus = Utils.findRequiredView(source, R.id.viewActionBar, "field 'mViewAppbarStatus'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MuiltViewPager.class);
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind fails fast, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.mViewAppbarStatus = null;
    target.mIndicator = null;
    target.mViewPager = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
