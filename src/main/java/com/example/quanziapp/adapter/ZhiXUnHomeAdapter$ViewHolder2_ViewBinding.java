/*
 * Binds ViewHolder2's single horizontal RecyclerView from its row by id, and releases it in
 * unbind. A second unbind call throws IllegalStateException.
 */
package com.example.quanziapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXUnHomeAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ZhiXUnHomeAdapter.ViewHolder2 target;

  public ZhiXUnHomeAdapter$ViewHolder2_ViewBinding(ZhiXUnHomeAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Throws if item2_recy is missing from the row or is not a RecyclerView.
    target.item2_recy = Utils.findRequiredViewAsType(source, R.id.item2_recy, "field 'item2_recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhiXUnHomeAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item2_recy = null;
  }
}
