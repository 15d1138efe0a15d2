/*
 * Binds GroupApplicationActivity's title bar and list by finding them by id under a root view, and
 * clears them in unbind. The one-argument constructor uses the window's decor view as the root.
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

public class GroupApplicationActivity_ViewBinding implements Unbinder {
  private GroupApplicationActivity target;

  @UiThread
  public GroupApplicationActivity_ViewBinding(GroupApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupApplicationActivity_ViewBinding(GroupApplicationActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", BaseCenterTitleBarLayout.class);
    target.rcGroupApplicationList = Utils.findRequiredViewAsType(source, R.id.rc_group_application_list, "field 'rcGroupApplicationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupApplicationActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcGroupApplicationList = null;
  }
}
