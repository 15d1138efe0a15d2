/*
 * Assigns the user card's displayed views to its fields, and routes taps on the home and
 * add-friend buttons to onViewClicked through debouncing listeners. The home button is both a
 * field and a click source, so it is found once and then cast. The add-friend button is kept only
 * in this class so its listener can be removed. unbind clears the fields and the listeners, and it
 * fails on a second call.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveRoomUserPopuplayout_ViewBinding implements Unbinder {
  private LiveRoomUserPopuplayout target;

  private View tvUserHomeView;

  private View tvAddFriendView;

  public LiveRoomUserPopuplayout_ViewBinding(LiveRoomUserPopuplayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvUserHome, "field 'tvUserHome' and method 'onViewClicked'");
    // castView throws, using the given description, if the found view is not a TextView.
    target.tvUserHome = Utils.castView(view, R.id.tvUserHome, "field 'tvUserHome'", TextView.class);
    tvUserHomeView = view;
    // The listener captures the constructor's target parameter, so nulling the field later does
    // not detach it; unbind clears it through tvUserHomeView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.ivUserHeader, "field 'ivUserHeader'", SimpleDraweeView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddFriend, "method 'onViewClicked'");
    tvAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable for clearing after this.target has been nulled.
    LiveRoomUserPopuplayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserHome = null;
    target.ivUserHeader = null;
    target.tvUserNickname = null;
    target.tvFansNum = null;
    target.tvFollowNum = null;

    // These retained views are the only handle left for removing the click listeners.
    tvUserHomeView.setOnClickListener(null);
    tvUserHomeView = null;
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
  }
}
