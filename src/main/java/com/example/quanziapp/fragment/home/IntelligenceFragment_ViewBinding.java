/*
 * Connects the fragment's three view fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor looks up each id and casts the view to the field's
 * type, throwing if it is missing or of another type. Only the first unbind does anything; any
 * later call throws IllegalStateException.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class IntelligenceFragment_ViewBinding implements Unbinder {
    private IntelligenceFragment target;

    public IntelligenceFragment_ViewBinding(IntelligenceFragment target, View source) {
        this.target = target;

        target.rvIntelligenceList = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_list, "field 'rvIntelligenceList'", RecyclerView.class);
        target.llIntelligenceLoad = Utils.findRequiredViewAsType(source, R.id.ll_intelligence_load, "field 'llIntelligenceLoad'", LoadingLayout.class);
        target.srlIntelligenceRefresh = Utils.findRequiredViewAsType(source, R.id.srl_intelligence_refresh, "field 'srlIntelligenceRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IntelligenceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind fails the check
        // above.
        this.target = null;

        target.rvIntelligenceList = null;
        target.llIntelligenceLoad = null;
        target.srlIntelligenceRefresh = null;
    }
}
