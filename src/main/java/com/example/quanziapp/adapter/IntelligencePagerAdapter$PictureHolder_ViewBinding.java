/*
 * Implements ButterKnife's Unbinder for IntelligencePagerAdapter.PictureHolder, binding its single
 * banner view on construction and setting it back to null on unbind.
 */
package com.example.quanziapp.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;

public class IntelligencePagerAdapter$PictureHolder_ViewBinding implements Unbinder {
  private IntelligencePagerAdapter.PictureHolder target;

  @UiThread
  public IntelligencePagerAdapter$PictureHolder_ViewBinding(IntelligencePagerAdapter.PictureHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a TBannerHolder.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", TBannerHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligencePagerAdapter.PictureHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
