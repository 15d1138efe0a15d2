/*
 * Attaches the 我的 tab's views to the fragment's fields, then wires ten tap targets to one fragment
 * handler. Field views are looked up and type-checked first. Then each id in CLICKS is found
 * again, gets its own debouncing listener, and is stored in clickViews at the same index. unbind
 * nulls the fields, then walks clickViews to remove each listener and drop the view.
 */
package com.example.quanziapp.fragment.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BusinessMemberViewHolder;
import com.example.quanziapp.view.holder.UserInfoViewHolder;
import com.example.quanziapp.view.holder.UserVIPRootViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the 我的 tab's header, VIP block, toolbar, tools list and member counters, and routes the
 * header, wallet, verification, follow-counter, live, works, evaluation, album, notification and
 * settings taps to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Ids whose taps go to onViewClicked. ivUserHeader and ivQrcode are both fields and tap targets.
   * Adding an id here is enough to wire a new tap, as long as the layout holds a view with that
   * id.
   */
  private static final int[] CLICKS = {R.id.tvWallet, R.id.ivUserHeader, R.id.tvUserNumbers, R.id.tvLive,
      R.id.ivQrcode, R.id.tvAuth, R.id.tvWorkGuanli, R.id.tvEvaluateEdit, R.id.tvPhoto, R.id.relyNotify};

  private MineFragment target;

  /**
   * Sized from CLICKS, so index i holds the view found for CLICKS[i]. unbind calls each slot, so
   * every slot must be filled, which holds once the constructor has finished.
   */
  private View[] clickViews = new View[CLICKS.length];

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.relyUserInfo = Utils.findRequiredViewAsType(source, R.id.relyUserInfo, "field 'relyUserInfo'", UserInfoViewHolder.class);
    target.relyVip = Utils.findRequiredViewAsType(source, R.id.relyVip, "field 'relyVip'", UserVIPRootViewHolder.class);
    target.ivUserTypeIcon = Utils.findRequiredViewAsType(source, R.id.ivUserTypeIcon, "field 'ivUserTypeIcon'", ImageView.class);
    target.mAppBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarlayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecycleviewMine = Utils.findRequiredViewAsType(source, R.id.mRecycleviewMine, "field 'mRecycleviewMine'", RecyclerView.class);
    target.mBusinessMemeberViewHolder = Utils.findRequiredViewAsType(source, R.id.mBusinessMemeberViewHolder, "field 'mBusinessMemeberViewHolder'", BusinessMemberViewHolder.class);
    target.ivGroupCover = Utils.findRequiredViewAsType(source, R.id.ivGroupCover, "field 'ivGroupCover'", ImageView.class);
    // Every click goes to the one handler, which tells the views apart by id.
    for (int i = 0; i < CLICKS.length; i++) {
      // A missing id throws here, naming onViewClicked in the message, so a layout without one of
      // the ten views cannot be bound.
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // Each view gets its own listener object; all of them call the same method, passing the
      // tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeader = null;
    target.relyUserInfo = null;
    target.relyVip = null;
    target.ivUserTypeIcon = null;
    target.mAppBarlayout = null;
    target.tvTitle = null;
    target.ivQrcode = null;
    target.mToolbar = null;
    target.mRecycleviewMine = null;
    target.mBusinessMemeberViewHolder = null;
    target.ivGroupCover = null;

    // Clearing each listener removes the view's hold on the fragment through target. The slots are
    // then nulled so the array keeps no views.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
