/*
 * Binds the two views annotated in FriendGroupSelectActivity by finding them by id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each binding can be unbound only once.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class FriendGroupSelectActivity_ViewBinding implements Unbinder {
  private FriendGroupSelectActivity target;

  @UiThread
  public FriendGroupSelectActivity_ViewBinding(FriendGroupSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendGroupSelectActivity_ViewBinding(FriendGroupSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or of another type. The quoted field name
    // is used in that error message.
    target.rlFriendGroupSelectTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_friend_group_select_title_bar, "field 'rlFriendGroupSelectTitleBar'", BaseCenterTitleBarLayout.class);
    target.rvFriendGroupSelectList = Utils.findRequiredViewAsType(source, R.id.rv_friend_group_select_list, "field 'rvFriendGroupSelectList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendGroupSelectActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, which is what marks
    // the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFriendGroupSelectTitleBar = null;
    target.rvFriendGroupSelectList = null;
  }
}
