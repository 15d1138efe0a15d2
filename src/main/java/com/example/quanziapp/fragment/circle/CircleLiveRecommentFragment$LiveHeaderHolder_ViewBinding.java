/*
 * Binds LiveHeaderHolder's fields to views inside the inflated header and routes clicks on the two
 * RelativeLayout tabs to onViewClicked. The click targets are kept in their own fields, so unbind
 * can still detach the listeners after the holder's fields are cleared. A second unbind finds
 * target already null and throws.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.banner.TBannerLiveHolder;

public class CircleLiveRecommentFragment$LiveHeaderHolder_ViewBinding implements Unbinder {
  private CircleLiveRecommentFragment.LiveHeaderHolder target;

  private View relyLiveNewView;

  private View relyLiveCinCView;

  @UiThread
  public CircleLiveRecommentFragment$LiveHeaderHolder_ViewBinding(final CircleLiveRecommentFragment.LiveHeaderHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relyLiveNew, "field 'relyLiveNew' and method 'onViewClicked'");
    target.relyLiveNew = Utils.castView(view, R.id.relyLiveNew, "field 'relyLiveNew'", RelativeLayout.class);
    relyLiveNewView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relyLiveCinC, "field 'relyLiveCinC' and method 'onViewClicked'");
    target.relyLiveCinC = Utils.castView(view, R.id.relyLiveCinC, "field 'relyLiveCinC'", RelativeLayout.class);
    relyLiveCinCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBannerLive = Utils.findRequiredViewAsType(source, R.id.mBannerLive, "field 'mBannerLive'", TBannerLiveHolder.class);
    target.mBannerAdvert = Utils.findRequiredViewAsType(source, R.id.mBannerAdvert, "field 'mBannerAdvert'", TBannerHolder.class);
    target.mRecycleviewClass = Utils.findRequiredViewAsType(source, R.id.mRecycleviewClass, "field 'mRecycleviewClass'", RecyclerView.class);
    // The field name and the id differ here: mBaseRecycleview is looked up under
    // mBaseRecycleviewCinC.
    target.mBaseRecycleview = Utils.findRequiredViewAsType(source, R.id.mBaseRecycleviewCinC, "field 'mBaseRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLiveRecommentFragment.LiveHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relyLiveNew = null;
    target.relyLiveCinC = null;
    target.mBannerLive = null;
    target.mBannerAdvert = null;
    target.mRecycleviewClass = null;
    target.mBaseRecycleview = null;

    // Removing the listeners drops the anonymous classes that capture target, so the holder is no
    // longer referenced once unbound.
    relyLiveNewView.setOnClickListener(null);
    relyLiveNewView = null;
    relyLiveCinCView.setOnClickListener(null);
    relyLiveCinCView = null;
  }
}
