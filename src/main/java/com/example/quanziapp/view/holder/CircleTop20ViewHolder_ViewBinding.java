/*
 * ButterKnife binding that finds the ViewPager with id viewPager in source and stores it in the
 * holder's mViewPager; unbind clears that field and throws if the bindings were already cleared.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CircleTop20ViewHolder_ViewBinding implements Unbinder {
  private CircleTop20ViewHolder target;

  public CircleTop20ViewHolder_ViewBinding(CircleTop20ViewHolder target) {
    this(target, target);
  }

  public CircleTop20ViewHolder_ViewBinding(CircleTop20ViewHolder target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CircleTop20ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
