/*
 * Fills the activity's view fields by looking up each required id in the given root view, and
 * nulls them again in unbind. findRequiredViewAsType fails with an exception when an id is missing
 * or has the wrong type, so a layout change surfaces at bind time. The one-argument constructor
 * binds against the window's decor view, so it needs the activity's content set first.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import ezy.ui.layout.LoadingLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LookforResourcesActivity_ViewBinding implements Unbinder {
    private LookforResourcesActivity target;

    @UiThread
    public LookforResourcesActivity_ViewBinding(LookforResourcesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookforResourcesActivity_ViewBinding(LookforResourcesActivity target, View source) {
        this.target = target;

        // Field name strings appear only in the exception message when a lookup fails.
        target.mCircleNotifyHolder = Utils.findRequiredViewAsType(source, R.id.mCircleNotifyHolder, "field 'mCircleNotifyHolder'", CircleNotifyViewHolder.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBannerHolder = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBannerHolder'", TBannerHolder.class);
        target.mLlayMenuRoot = Utils.findRequiredViewAsType(source, R.id.llayMenuRoot, "field 'mLlayMenuRoot'", LinearLayout.class);
        target.mMenuHolder = Utils.findRequiredViewAsType(source, R.id.mMenuHolder, "field 'mMenuHolder'", DefaultMenuViewHolder.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mResourcesIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mResourcesViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LookforResourcesActivity target = this.target;
        // A second unbind throws; target is cleared first so any later use of this binding fails
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views after unbinding.
        target.mCircleNotifyHolder = null;
        target.mLoadingLayout = null;
        target.mAppBarLayout = null;
        target.mBannerHolder = null;
        target.mLlayMenuRoot = null;
        target.mMenuHolder = null;
        target.mIndicator = null;
        target.mViewPager = null;
    }
}
