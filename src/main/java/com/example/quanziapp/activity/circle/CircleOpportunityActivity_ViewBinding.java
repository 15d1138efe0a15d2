/*
 * Connects CircleOpportunityActivity's annotated fields to views found by id under a root view,
 * and routes ivBack clicks to onViewClicked. unbind undoes this by clearing every field and the
 * click listener. Each lookup goes through findRequiredViewAsType or findRequiredView, which throw
 * when the id is missing or the view has the wrong type.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.example.quanziapp.view.holder.OpportTop3ViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleOpportunityActivity_ViewBinding implements Unbinder {
  private CircleOpportunityActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener.
   */
  private View ivBackView;

  public CircleOpportunityActivity_ViewBinding(CircleOpportunityActivity target) {
    // Uses the window's decor view as the root, so the whole layout of the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CircleOpportunityActivity_ViewBinding(final CircleOpportunityActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relyCircleInfo = Utils.findRequiredViewAsType(source, R.id.relyCircleInfo, "field 'relyCircleInfo'", CircleInfoViewHolder.class);
    target.relyIndicatorRoot = Utils.findRequiredViewAsType(source, R.id.relyIndicatorRoot, "field 'relyIndicatorRoot'", LinearLayout.class);
    target.relyTop3Root = Utils.findRequiredViewAsType(source, R.id.relyTop3Root, "field 'relyTop3Root'", RelativeLayout.class);
    target.mMenuHolder = Utils.findRequiredViewAsType(source, R.id.mMenuHolder, "field 'mMenuHolder'", DefaultMenuViewHolder.class);
    target.mTop3ViewHolder = Utils.findRequiredViewAsType(source, R.id.mTop3ViewHolder, "field 'mTop3ViewHolder'", OpportTop3ViewHolder.class);
    target.mAppBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarlayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorOpportunity, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagerOpportunity, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops a rapid second tap, so onViewClicked is not called twice for
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CircleOpportunityActivity target = this.target;
    // A second unbind call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.relyCircleInfo = null;
    target.relyIndicatorRoot = null;
    target.relyTop3Root = null;
    target.mMenuHolder = null;
    target.mTop3ViewHolder = null;
    target.mAppBarlayout = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
