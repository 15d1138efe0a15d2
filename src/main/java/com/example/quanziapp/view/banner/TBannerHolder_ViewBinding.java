/*
 * Connects TBannerHolder's banner field to its layout. The constructor finds the Banner with id
 * ivBanner under source, which by default is the holder itself. unbind clears the field and throws
 * IllegalStateException if it is called a second time.
 */
package com.example.quanziapp.view.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.youth.banner.Banner;

public class TBannerHolder_ViewBinding implements Unbinder {
  private TBannerHolder target;

  public TBannerHolder_ViewBinding(TBannerHolder target) {
    this(target, target);
  }

  public TBannerHolder_ViewBinding(TBannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    TBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
