/*
 * Assigns UserAttentActivity's indicator and pager fields from views found by id under a root
 * view; the one-argument constructor uses the window's decor view as that root. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserAttentActivity_ViewBinding implements Unbinder {
  private UserAttentActivity target;

  public UserAttentActivity_ViewBinding(UserAttentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAttentActivity_ViewBinding(UserAttentActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name in its description string, so a missing or wrongly typed
    // view is reported by field name.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorAttent, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPageAttentr, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserAttentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
  }
}
