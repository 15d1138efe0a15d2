/*
 * Connects a PictureHolder to its banner view. The constructor finds it by the mBanner id and
 * stores it in brPictrues; unbind nulls that field and the target.
 */
package com.example.quanziapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;

public class AttentionPagerAdapter$PictureHolder_ViewBinding implements Unbinder {
  private AttentionPagerAdapter.PictureHolder target;

  public AttentionPagerAdapter$PictureHolder_ViewBinding(AttentionPagerAdapter.PictureHolder target,
      View source) {
    this.target = target;

    target.brPictrues = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'brPictrues'", TBannerHolder.class);
  }

  @Override
  public void unbind() {
    AttentionPagerAdapter.PictureHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brPictrues = null;
  }
}
