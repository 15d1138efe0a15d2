/*
 * ButterKnife view binding for CircleActiveActivity. The constructor finds each @BindView id under
 * the given root, checks its type and assigns it to the matching activity field. unbind sets the
 * same fields back to null. Each binding object can be unbound only once.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.example.quanziapp.view.holder.CircleMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleActiveActivity_ViewBinding implements Unbinder {
    private CircleActiveActivity target;

    public CircleActiveActivity_ViewBinding(CircleActiveActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CircleActiveActivity_ViewBinding(CircleActiveActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws, and the
        // message text names the field concerned.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.relyCircleInfo = Utils.findRequiredViewAsType(source, R.id.relyCircleInfo, "field 'relyCircleInfo'", CircleInfoViewHolder.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.relyIndicatorRoot = Utils.findRequiredViewAsType(source, R.id.relyIndicatorRoot, "field 'relyIndicatorRoot'", RelativeLayout.class);
        target.mAppBarlayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarlayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicatorActive, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagerActive, "field 'mViewPager'", ViewPager.class);
        target.mCircleMenuViewHolder = Utils.findRequiredViewAsType(source, R.id.mCircleMenuViewHolder, "field 'mCircleMenuViewHolder'", CircleMenuViewHolder.class);
    }

    @Override
    public void unbind() {
        CircleActiveActivity target = this.target;
        // A second call finds target already cleared and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references stops the activity from holding views past unbinding.
        target.ivBack = null;
        target.relyCircleInfo = null;
        target.tvTitle = null;
        target.relyIndicatorRoot = null;
        target.mAppBarlayout = null;
        target.mToolbar = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.mCircleMenuViewHolder = null;
    }
}
