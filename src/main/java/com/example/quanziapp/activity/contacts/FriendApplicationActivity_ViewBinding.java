/*
 * Ties FriendApplicationActivity's title bar and list fields to the views of its layout and clears
 * them again on unbind.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class FriendApplicationActivity_ViewBinding implements Unbinder {
  private FriendApplicationActivity target;

  public FriendApplicationActivity_ViewBinding(FriendApplicationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FriendApplicationActivity_ViewBinding(FriendApplicationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", BaseCenterTitleBarLayout.class);
    target.rcNewFriendList = Utils.findRequiredViewAsType(source, R.id.rc_new_friend_list, "field 'rcNewFriendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendApplicationActivity target = this.target;
    // Calling unbind twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcNewFriendList = null;
  }
}
