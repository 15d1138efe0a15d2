/*
 * Connects WavFileActivity's title bar and list fields to views under a root view, which by
 * default is the window's decor view. Neither view gets a click listener, since the list's clicks
 * are set up through its adapter. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.example.quanziapp.activity.honey;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

public class WavFileActivity_ViewBinding implements Unbinder {
  private WavFileActivity target;

  @UiThread
  public WavFileActivity_ViewBinding(WavFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WavFileActivity_ViewBinding(WavFileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WavFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btblTitle = null;
    target.rcList = null;
  }
}
