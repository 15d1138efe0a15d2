/*
 * Connects LiveFragment's list layout field to the view with id mRecycleviewBase in the given root
 * and clears it on unbind. A second unbind throws IllegalStateException, because the first call
 * nulls the target.
 */
package com.example.quanziapp.fragment.sccerch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseRecycleviewLayout;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at once if the view is missing or has another type.
        target.mRecycleviewBase = Utils.findRequiredViewAsType(source, R.id.mRecycleviewBase, "field 'mRecycleviewBase'", BaseRecycleviewLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecycleviewBase = null;
    }
}
