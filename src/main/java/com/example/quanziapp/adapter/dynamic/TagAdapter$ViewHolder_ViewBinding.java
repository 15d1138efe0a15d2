/*
 * Finds the tag name text and the cancel icon in a row view and stores them in
 * TagAdapter.ViewHolder's fields; unbind sets them back to null.
 */
package com.example.quanziapp.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class TagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.ViewHolder target;

  public TagAdapter$ViewHolder_ViewBinding(TagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivTagCancel = Utils.findRequiredViewAsType(source, R.id.iv_tag_cancel, "field 'ivTagCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.ivTagCancel = null;
  }
}
