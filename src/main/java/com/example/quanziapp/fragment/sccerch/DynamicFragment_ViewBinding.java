/*
 * Connects DynamicFragment's list layout field to the view with id mRecycleviewBase in the given
 * root and clears it again on unbind. The target is nulled on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.example.quanziapp.fragment.sccerch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
    private DynamicFragment target;

    public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at once if the view is missing or has another type.
        target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecycleviewBase = null;
    }
}
