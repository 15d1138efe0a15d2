/*
 * Binds OrganizationMemberActivity's view fields from a root view and routes clicks on the
 * open-VIP text to onViewClicked. The same view is also stored in openVipView so unbind can remove
 * its listener. unbind nulls the fields and detaches that listener.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

public class OrganizationMemberActivity_ViewBinding implements Unbinder {
    private OrganizationMemberActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View openVipView;

    @UiThread
    public OrganizationMemberActivity_ViewBinding(OrganizationMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationMemberActivity_ViewBinding(final OrganizationMemberActivity target, View source) {
        this.target = target;

        target.btblTitle = Utils.findRequiredViewAsType(source, R.id.btbl_title, "field 'btblTitle'", BaseCenterTitleBarLayout.class);
        target.rrvList = Utils.findRequiredViewAsType(source, R.id.rrv_list, "field 'rrvList'", RefreshRecycleView.class);
        View view;
        // findRequiredView, then castView, lets the one looked-up view serve as both the field and
        // the click target.
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
        target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        openVipView = view;
        // The debouncing listener drops a rapid second click while the first is still pending, so
        // the recharge screen is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.flOpenVip = Utils.findRequiredViewAsType(source, R.id.fl_open_vip, "field 'flOpenVip'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrganizationMemberActivity target = this.target;
        // A second unbind throws, matching the other bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btblTitle = null;
        target.rrvList = null;
        target.tvOpenVip = null;
        target.flOpenVip = null;

        // Removing the listener drops its reference to the activity held through the anonymous
        // class.
        openVipView.setOnClickListener(null);
        openVipView = null;
    }
}
