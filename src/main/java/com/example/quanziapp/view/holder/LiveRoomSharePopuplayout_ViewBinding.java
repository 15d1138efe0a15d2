/*
 * Connects the five share buttons of a LiveRoomSharePopuplayout to its onViewClicked method, and
 * later removes those connections. The constructor finds each button in the inflated source view
 * and keeps a reference to it. It then installs a debouncing click listener that passes the
 * clicked view to the target. unbind clears the target and every listener, and it may run only
 * once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class LiveRoomSharePopuplayout_ViewBinding implements Unbinder {
  private LiveRoomSharePopuplayout target;

  /**
   * These button views are held only so that unbind can detach their listeners, because the target
   * has no fields for them.
   */
  private View tvFriendsView;

  private View tvWechatView;

  private View tvWeiboView;

  private View tvWechatCircleView;

  private View tvQQView;

  public LiveRoomSharePopuplayout_ViewBinding(LiveRoomSharePopuplayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source does not contain the id, so the layout must hold all five
    // ids; the quoted text names the bound member in that error.
    view = Utils.findRequiredView(source, R.id.tvFriends, "method 'onViewClicked'");
    tvFriendsView = view;
    // The listener captures the constructor's target parameter, not the field, so nulling the
    // field in unbind does not stop clicks; that is why each view is kept and its listener is
    // cleared there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWechat, "method 'onViewClicked'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeibo, "method 'onViewClicked'");
    tvWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWechatCircle, "method 'onViewClicked'");
    tvWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQQ, "method 'onViewClicked'");
    tvQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvFriendsView.setOnClickListener(null);
    tvFriendsView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvWeiboView.setOnClickListener(null);
    tvWeiboView = null;
    tvWechatCircleView.setOnClickListener(null);
    tvWechatCircleView = null;
    tvQQView.setOnClickListener(null);
    tvQQView = null;
  }
}
