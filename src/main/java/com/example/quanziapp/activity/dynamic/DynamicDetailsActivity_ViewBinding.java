/*
 * Generated view binding: the constructor finds rvCommentlist in the given root and stores it on
 * the activity, and unbind clears it. unbind works once, because it nulls target; a second call
 * throws IllegalStateException.
 */
package com.example.quanziapp.activity.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  private DynamicDetailsActivity target;

  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target, View source) {
    this.target = target;

    target.rvCommentlist = Utils.findRequiredViewAsType(source, R.id.rvCommentlist, "field 'rvCommentlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommentlist = null;
  }
}
