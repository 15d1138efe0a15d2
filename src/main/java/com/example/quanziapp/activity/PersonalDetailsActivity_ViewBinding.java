/*
 * Connects PersonalDetailsActivity's annotated fields and click handler to the inflated layout.
 * The constructor looks up each required view by id and assigns it to the matching field. It
 * routes clicks on the back, QR-code and circle views to onViewClicked through debouncing
 * listeners. unbind reverses all of this and can run only once.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.CHomeBottomMenuViewHolder;
import com.example.quanziapp.view.holder.UserInfoViewHolder;
import com.example.quanziapp.view.holder.UserJoinCircleViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Keeps the target and the three clickable views so that unbind can detach them later.
 */
public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  private View ivBackView;

  private View ivQrcodeView;

  private View relyToTopicView;

  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    // Activities bind against their window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name in its message if the id is missing
    // from the layout or the view has a different type.
    target.ivBgCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover, "field 'ivBgCover'", ImageView.class);
    target.mToolsMenuHolder = Utils.findRequiredViewAsType(source, R.id.mToolsMenuHolder, "field 'mToolsMenuHolder'", CHomeBottomMenuViewHolder.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relyUserInfo = Utils.findRequiredViewAsType(source, R.id.relyUserInfo, "field 'relyUserInfo'", UserInfoViewHolder.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.ivUserTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivUserTypeIcon, "field 'ivUserTypeIcon'", ImageView.class);
    target.mViewHolderJoin = Utils.findRequiredViewAsType(source, R.id.mViewHolderJoin, "field 'mViewHolderJoin'", UserJoinCircleViewHolder.class);
    target.mAppBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarlayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mPersonalIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mPersonalViewPager, "field 'mViewPager'", ViewPager.class);
    // A single local variable is reused for each clickable view, and the view is also saved in a
    // field so its listener can be cleared on unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrcode, "method 'onViewClicked'");
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyToTopic, "method 'onViewClicked'");
    relyToTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // A second call fails loudly, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgCover = null;
    target.mToolsMenuHolder = null;
    target.tvTitle = null;
    target.relyUserInfo = null;
    target.ivUserHeader = null;
    target.ivUserTypeIcon = null;
    target.mViewHolderJoin = null;
    target.mAppBarlayout = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Clearing the listeners breaks the references from the views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    relyToTopicView.setOnClickListener(null);
    relyToTopicView = null;
  }
}
