/*
 * Assigns CircleJoinerActivity's title bar and refresh list from its layout, throwing if either id
 * is missing or has the wrong type, and clears both fields on unbind().
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class CircleJoinerActivity_ViewBinding implements Unbinder {
  private CircleJoinerActivity target;

  public CircleJoinerActivity_ViewBinding(CircleJoinerActivity target) {
    // Searches the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CircleJoinerActivity_ViewBinding(CircleJoinerActivity target, View source) {
    this.target = target;

    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    CircleJoinerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind() hit the exception above.
    this.target = null;

    target.btblTitle = null;
    target.rrvList = null;
  }
}
