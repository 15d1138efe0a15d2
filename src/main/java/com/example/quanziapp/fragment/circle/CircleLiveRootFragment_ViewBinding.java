/*
 * Connects a CircleLiveRootFragment to its views: the constructor finds the sub-pager and
 * sub-indicator in the given root view and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleLiveRootFragment_ViewBinding implements Unbinder {
  private CircleLiveRootFragment target;

  public CircleLiveRootFragment_ViewBinding(CircleLiveRootFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.subViewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.subIndicator, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    CircleLiveRootFragment target = this.target;
    // target is set to null before the fields are cleared, so a second call to unbind fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
  }
}
