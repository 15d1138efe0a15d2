/*
 * Attaches the opportunity tab's spacer, indicator and pager to the fragment's fields, checking
 * the indicator and pager types, and clears all three on unbind. After unbind the fragment's title
 * clicks find a null pager.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the opportunity tab's status placeholder, indicator and pager; unbind releases them.
 */
public class OpportUnityFragment_ViewBinding implements Unbinder {
  private OpportUnityFragment target;

  public OpportUnityFragment_ViewBinding(OpportUnityFragment target, View source) {
    this.target = target;

    // The spacer is bound as a plain View with no type check, since the fragment only changes its
    // layout params.
    target.mViewAppbarStatus = Utils.findRequiredView(source, R.id.viewActionBar, "field 'mViewAppbarStatus'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mOpportPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpportUnityFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewAppbarStatus = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
