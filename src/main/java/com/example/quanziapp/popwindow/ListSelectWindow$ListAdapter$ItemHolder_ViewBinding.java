/*
 * Binds the name text view of ListSelectWindow's row holder; each ItemHolder constructor creates
 * one of these for its own item view.
 */
package com.example.quanziapp.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ListSelectWindow$ListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ListSelectWindow.ListAdapter.ItemHolder target;

  public ListSelectWindow$ListAdapter$ItemHolder_ViewBinding(ListSelectWindow.ListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    ListSelectWindow.ListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than silently succeed.
    this.target = null;

    target.tvItemName = null;
  }
}
