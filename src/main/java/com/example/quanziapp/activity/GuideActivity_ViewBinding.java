/*
 * Butter Knife binder that finds the guide pager and the tab layout by id under the source view
 * (the decor view by default) and assigns them to GuideActivity's fields. A missing view or one of
 * the wrong type fails with an exception naming the field. unbind nulls both fields and throws
 * IllegalStateException if called again.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.PagerTabLayout;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Depends on the activity's layout already being set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vpGuidePager = Utils.findRequiredViewAsType(source, R.id.vp_guide_pager, "field 'vpGuidePager'", ViewPager.class);
    target.ptlGuidePagerTablayout = Utils.findRequiredViewAsType(source, R.id.ptl_guide_pager_tablayout, "field 'ptlGuidePagerTablayout'", PagerTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuidePager = null;
    target.ptlGuidePagerTablayout = null;
  }
}
