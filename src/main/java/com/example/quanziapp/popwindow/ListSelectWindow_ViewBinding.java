/*
 * Binds ListSelectWindow's RecyclerView from the popup layout and clears it on unbind; the lookup
 * throws at bind time if the id is missing or the view is not a RecyclerView.
 */
package com.example.quanziapp.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ListSelectWindow_ViewBinding implements Unbinder {
  private ListSelectWindow target;

  public ListSelectWindow_ViewBinding(ListSelectWindow target, View source) {
    this.target = target;

    target.rvSimpleList = Utils.findRequiredViewAsType(source, R.id.rv_simple_list, "field 'rvSimpleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListSelectWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.rvSimpleList = null;
  }
}
