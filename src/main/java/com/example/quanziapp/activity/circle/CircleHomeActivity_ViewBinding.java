/*
 * Copies views from a CircleHomeActivity layout into that activity's fields and sends taps on ten
 * views to its one onViewClicked(View) handler. The constructor finds each id under the given root
 * view and casts it to the field's type. For each clickable view it also keeps the View in a
 * private *Clickable field, so the listener can be removed later. unbind() undoes both steps once:
 * it clears every activity field it set, then detaches and drops each stored listener view. A
 * second unbind() throws, because target is set to null on the first call.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.HeaderGroupsView;
import com.example.quanziapp.view.holder.CHomeBottomMenuViewHolder;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import ezy.ui.layout.LoadingLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleHomeActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled. unbind() sets it to null, and that null is also the
   * "already unbound" marker.
   */
  private CircleHomeActivity target;

  /**
   * These are the views that got a click listener, kept only so unbind() can reset their listeners
   * to null. ivBack, tvYaoqing, tvQuanbo, relyIm and ivShare have no matching activity field, so
   * these references are the only place the binding holds them.
   */
  private View ivSetClickable;
  private View relyLiveRocordClickable;
  private View relyLiveMoreClickable;
  private View relyJiyuClickable;
  private View relyActiveClickable;
  private View ivBackClickable;
  private View tvYaoqingClickable;
  private View tvQuanboClickable;
  private View relyImClickable;
  private View ivShareClickable;

  /**
   * Uses the window's decor view as the search root, so every id below can sit anywhere in the
   * activity's content. The content must be set before this runs, or the lookups fail.
   */
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. A missing id, or a view of the wrong class, makes
   * Utils throw, so a binding error surfaces at once instead of leaving a null field. The quoted
   * description strings appear in those error messages.
   */
  public CircleHomeActivity_ViewBinding(final CircleHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; it holds the raw View before it is cast and stored.
    View view;

    target.mMenuHolder = Utils.findRequiredViewAsType(source, R.id.mToolsMenuHolder, "field 'mMenuHolder'", CHomeBottomMenuViewHolder.class);
    // ivSet is both a field (ivSetting) and a click source. It is looked up once as a plain View,
    // cast for the field, and then that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSet, "field 'ivSetting'", ImageView.class);
    ivSetClickable = view;
    // DebouncingOnClickListener drops a tap that comes while an earlier one is still being
    // handled, so quick double taps reach onViewClicked once. Every clickable here shares this
    // handler, so it must tell the sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields: each is looked up and cast in one call, and no listener is attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relyCircleInfo = Utils.findRequiredViewAsType(source, R.id.relyCircleInfo, "field 'relyCircleInfo'", CircleInfoViewHolder.class);
    target.mLoadingLayoutHome = Utils.findRequiredViewAsType(source, R.id.mLoadingLayoutHome, "field 'mLoadingLayoutHome'", LoadingLayout.class);
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tvCircleTitle, "field 'tvCircleTitle'", TextView.class);
    target.ivActiveCover = Utils.findRequiredViewAsType(source, R.id.ivActiveCover, "field 'ivActiveCover'", SimpleDraweeView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relyLiveRocord, "field 'relyLiveRocord' and method 'onViewClicked'");
    target.relyLiveRocord = Utils.castView(view, R.id.relyLiveRocord, "field 'relyLiveRocord'", RelativeLayout.class);
    relyLiveRocordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyLiveMore, "field 'relyLiveMore' and method 'onViewClicked'");
    target.relyLiveMore = Utils.castView(view, R.id.relyLiveMore, "field 'relyLiveMore'", LinearLayout.class);
    relyLiveMoreClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyJiyu, "field 'relyJiyu' and method 'onViewClicked'");
    target.relyJiyu = Utils.castView(view, R.id.relyJiyu, "field 'relyJiyu'", RelativeLayout.class);
    relyJiyuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyActive, "field 'relyActive' and method 'onViewClicked'");
    target.relyActive = Utils.castView(view, R.id.relyActive, "field 'relyActive'", RelativeLayout.class);
    relyActiveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvGroupOnlineNumber, "field 'tvGroupOnlineNumber'", TextView.class);
    target.tvJiyuNum = Utils.findRequiredViewAsType(source, R.id.tvJiyuNum, "field 'tvJiyuNum'", TextView.class);
    target.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tvActiveNum, "field 'tvActiveNum'", TextView.class);
    target.mHeadersIm = Utils.findRequiredViewAsType(source, R.id.mHeadersIm, "field 'mHeadersIm'", HeaderGroupsView.class);
    // The layout id appBarLayout fills a field with a different name, mAppBarlayout. The same
    // holds for mIndicatorHome to mIndicator, mViewPagerHome to mViewPager and mToolsMenuHolder to
    // mMenuHolder, so when editing the layout, search by id rather than by field name.
    target.mAppBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarlayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorHome, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagerHome, "field 'mViewPager'", ViewPager.class);
    // The next five views are click-only: they are found as plain Views with no cast and no
    // activity field, so only their listener and the stored reference exist.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYaoqing, "method 'onViewClicked'");
    tvYaoqingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuanbo, "method 'onViewClicked'");
    tvQuanboClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyIm, "method 'onViewClicked'");
    relyImClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
    ivShareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields below can still be nulled after
    // this.target is reset.
    CircleHomeActivity target = this.target;
    // A null target means unbind() already ran; repeating it is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so such code must not
    // run after unbind().
    target.mMenuHolder = null;
    target.ivSetting = null;
    target.tvTitle = null;
    target.relyCircleInfo = null;
    target.mLoadingLayoutHome = null;
    target.tvCircleTitle = null;
    target.ivActiveCover = null;
    target.tvLiveTitle = null;
    target.tvTime = null;
    target.relyLiveRocord = null;
    target.relyLiveMore = null;
    target.relyJiyu = null;
    target.relyActive = null;
    target.tvGroupName = null;
    target.tvGroupOnlineNumber = null;
    target.tvJiyuNum = null;
    target.tvActiveNum = null;
    target.mHeadersIm = null;
    target.mAppBarlayout = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity. These calls assume the constructor finished: a *Clickable field still null here
    // would throw NullPointerException.
    ivSetClickable.setOnClickListener(null);
    ivSetClickable = null;
    relyLiveRocordClickable.setOnClickListener(null);
    relyLiveRocordClickable = null;
    relyLiveMoreClickable.setOnClickListener(null);
    relyLiveMoreClickable = null;
    relyJiyuClickable.setOnClickListener(null);
    relyJiyuClickable = null;
    relyActiveClickable.setOnClickListener(null);
    relyActiveClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvYaoqingClickable.setOnClickListener(null);
    tvYaoqingClickable = null;
    tvQuanboClickable.setOnClickListener(null);
    tvQuanboClickable = null;
    relyImClickable.setOnClickListener(null);
    relyImClickable = null;
    ivShareClickable.setOnClickListener(null);
    ivShareClickable = null;
  }
}
