/*
 * Connects a ZhiXUnHomeAdapter.ViewHolder1 to its row view. The constructor looks up ten views in
 * the inflated item by id and assigns them to the holder's fields. unbind nulls those same fields
 * and the stored holder. It works through ButterKnife's Unbinder contract, so the binding is
 * expected to be created once per holder, from ButterKnife.bind, and unbound at most once.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXUnHomeAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as released.
   */
  private ZhiXUnHomeAdapter.ViewHolder1 target;

  public ZhiXUnHomeAdapter$ViewHolder1_ViewBinding(ZhiXUnHomeAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.tvTiles = Utils.findRequiredViewAsType(source, R.id.tv_tiles, "field 'tvTiles'", TextView.class);
    target.drop_img = Utils.findRequiredViewAsType(source, R.id.drop_img, "field 'drop_img'", ImageView.class);
    target.tvRoot = Utils.findRequiredViewAsType(source, R.id.tv_root, "field 'tvRoot'", TextView.class);
    target.littleHeadImg = Utils.findRequiredViewAsType(source, R.id.little_head_img, "field 'littleHeadImg'", ImageView.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.originalImg = Utils.findRequiredViewAsType(source, R.id.original_img, "field 'originalImg'", ImageView.class);
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhiXUnHomeAdapter.ViewHolder1 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields are nulled, so even if clearing stopped
    // partway, the binding counts as released.
    this.target = null;

    target.headImg = null;
    target.tvTiles = null;
    target.drop_img = null;
    target.tvRoot = null;
    target.littleHeadImg = null;
    target.tvNames = null;
    target.originalImg = null;
    target.tvHotNum = null;
    target.tvDate = null;
    target.tvDesc = null;
  }
}
