/*
 * Binds a CollectLayout's icon and count text by id from the given root, and unbind nulls both
 * fields; a second unbind throws IllegalStateException.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class CollectLayout_ViewBinding implements Unbinder {
  private CollectLayout target;

  public CollectLayout_ViewBinding(CollectLayout target) {
    // The layout serves as its own lookup root.
    this(target, target);
  }

  public CollectLayout_ViewBinding(CollectLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectNumber = Utils.findRequiredViewAsType(source, R.id.tv_collect_number, "field 'tvCollectNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollect = null;
    target.tvCollectNumber = null;
  }
}
