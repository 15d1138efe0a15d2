/*
 * Looks up each view the holder needs by its id inside a source view, assigns it to the holder's
 * fields, and on `unbind` clears those fields; `unbind` can succeed only once.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class DynamicTypeViewHolder_ViewBinding implements Unbinder {
  private DynamicTypeViewHolder target;

  public DynamicTypeViewHolder_ViewBinding(DynamicTypeViewHolder target) {
    // The holder itself serves as the root for the view lookups.
    this(target, target);
  }

  public DynamicTypeViewHolder_ViewBinding(DynamicTypeViewHolder target, View source) {
    this.target = target;

    target.ivIsSupport = Utils.findRequiredViewAsType(source, R.id.ivIsSupport, "field 'ivIsSupport'", ImageView.class);
    target.tvDynamicTypeName = Utils.findRequiredViewAsType(source, R.id.tvDynamicTypeName, "field 'tvDynamicTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicTypeViewHolder target = this.target;
    // Nulling `target` on the first call makes any later call end up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsSupport = null;
    target.tvDynamicTypeName = null;
  }
}
