/*
 * Wires UserLiveActivity's annotated fields and its onViewClicked handler to views in its layout.
 * The constructor finds each view by id, stores it on the target, and routes clicks on tvEdit,
 * tvLive and ivAppbarBack through debouncing listeners to onViewClicked. Those three views are
 * kept so unbind can detach their listeners. unbind nulls everything and works only once; a second
 * call throws.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private UserLiveActivity target;

  private View viewTvEdit;
  private View viewTvLive;
  private View viewIvAppbarBack;

  @UiThread
  public UserLiveActivity_ViewBinding(UserLiveActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLiveActivity_ViewBinding(final UserLiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names the field and method, for use in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    // DebouncingOnClickListener drops a click that closely follows another, so rapid taps do not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLive, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tvLive, "field 'tvLive'", TextView.class);
    viewTvLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivAppbarBack, "method 'onViewClicked'");
    viewIvAppbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLiveActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tvLive = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvLive.setOnClickListener(null);
    viewTvLive = null;
    viewIvAppbarBack.setOnClickListener(null);
    viewIvAppbarBack = null;
  }
}
