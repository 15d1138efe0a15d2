/*
 * Implements ButterKnife's Unbinder for IntelligencePagerAdapter.HotSearchHolder: the constructor
 * finds the more icon, the nested RecyclerView and the enclosing LinearLayout by id and stores
 * them in the holder, and unbind sets all three fields back to null.
 */
package com.example.quanziapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class IntelligencePagerAdapter$HotSearchHolder_ViewBinding implements Unbinder {
  private IntelligencePagerAdapter.HotSearchHolder target;

  @UiThread
  public IntelligencePagerAdapter$HotSearchHolder_ViewBinding(
      IntelligencePagerAdapter.HotSearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the layout must provide all three.
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
    target.llHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_hot_search_layout, "field 'llHotSearchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligencePagerAdapter.HotSearchHolder target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMore = null;
    target.rvHotSearch = null;
    target.llHotSearchLayout = null;
  }
}
