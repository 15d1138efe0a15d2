/*
 * Looks up the tree-hole fragment's list, loading wrapper and pull-to-refresh container in an
 * inflated view and stores them in the fragment's fields; unbind later clears those fields and
 * drops this binder's hold on the fragment.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TreeHoleFragment_ViewBinding implements Unbinder {
  private TreeHoleFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has the wrong type, so the layout must contain all three views.
   */
  public TreeHoleFragment_ViewBinding(TreeHoleFragment target, View source) {
    this.target = target;

    target.mtreeholdRecy = Utils.findRequiredViewAsType(source, R.id.treehold_recy, "field 'mtreeholdRecy'", RecyclerView.class);
    target.llTreeHomeLoad = Utils.findRequiredViewAsType(source, R.id.ll_treeHome_load, "field 'llTreeHomeLoad'", LoadingLayout.class);
    target.srlTreeHomeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_treeHome_refreshLayout, "field 'srlTreeHomeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreeHoleFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtreeholdRecy = null;
    target.llTreeHomeLoad = null;
    target.srlTreeHomeRefreshLayout = null;
  }
}
