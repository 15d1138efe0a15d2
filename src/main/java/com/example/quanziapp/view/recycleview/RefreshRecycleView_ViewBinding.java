/*
 * Connects RefreshRecycleView to its two child views: the constructor looks up rv_refresh and
 * ll_attent_load in the source view and assigns them to the target's fields, and fails if either
 * is missing or has another type. unbind clears those fields and may run only once.
 */
package com.example.quanziapp.view.recycleview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import ezy.ui.layout.LoadingLayout;

public class RefreshRecycleView_ViewBinding implements Unbinder {
    private RefreshRecycleView target;

    @UiThread
    public RefreshRecycleView_ViewBinding(RefreshRecycleView target) {
        // The view serves as its own source, because it inflated these children into itself.
        this(target, target);
    }

    @UiThread
    public RefreshRecycleView_ViewBinding(RefreshRecycleView target, View source) {
        this.target = target;

        target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
        target.llAttentLoad = Utils.findRequiredViewAsType(source, R.id.ll_attent_load, "field 'llAttentLoad'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        RefreshRecycleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRefresh = null;
        target.llAttentLoad = null;
    }
}
