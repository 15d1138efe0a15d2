/*
 * Binds the single RecyclerView field of ZhiXunDetailActivity; the popup views are found by hand
 * in the activity instead. unbind nulls the field and works only once.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class ZhiXunDetailActivity_ViewBinding implements Unbinder {
  private ZhiXunDetailActivity target;

  public ZhiXunDetailActivity_ViewBinding(ZhiXunDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiXunDetailActivity_ViewBinding(ZhiXunDetailActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.zhixundetailRecy = Utils.findRequiredViewAsType(source, R.id.zhixundetail_recy, "field 'zhixundetailRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhiXunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhixundetailRecy = null;
  }
}
