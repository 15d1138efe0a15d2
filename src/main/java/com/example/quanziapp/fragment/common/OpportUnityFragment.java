/*
 * Builds the opportunity tab: a status spacer sized to the action bar, a two-page pager and a
 * title strip that follows the pager and drives it. setUpView works in order. It sizes the spacer,
 * creates the two page fragments, builds the indicator over TABBARS, then attaches the pager
 * adapter and keeps both pages alive. The tab sends no requests itself: setModel returns null, and
 * the data, network and tab callbacks are empty.
 */
package com.example.quanziapp.fragment.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.fragment.opportunity.AttentFragment;
import com.example.quanziapp.fragment.opportunity.RecommentFragment;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 机遇: the third bottom tab. Page 0 is RecommentFragment (the opportunity feed with its banner,
 * filters and shortcuts), page 1 is AttentFragment, under a magic indicator bound to the pager.
 */
public class OpportUnityFragment extends BaseMvpFragment {

    /**
     * Tab titles; title i selects page i, so the order must match the fragments list.
     */
    private String[] TABBARS = {"推荐", "关注"};

    /**
     * Spacer at the top whose height is set to the action bar's height in initActionBar, reserving
     * that space while the bar is transparent.
     */
    @BindView(R.id.viewActionBar)
    View mViewAppbarStatus;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mOpportPager)
    ViewPager mViewPager;

    /**
     * Filled once in setUpView; getItem hands out these same instances by index.
     */
    private ArrayList<Fragment> fragments;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_opport_unity;
    }

    /**
     * Returns null; nothing in this class issues requests.
     */
    @Override
    public ICommonModel setModel() {
        return null;
    }

    protected void initActionBar() {
        setActionBarTransparent(true);
        // The cast assumes viewActionBar sits in the LinearLayout root of fragment_opport_unity.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewAppbarStatus.getLayoutParams();
        // getActionbarHeight gives the spacer its height; the spacer's width is not changed.
        layoutParams.height = getActionbarHeight();
        mViewAppbarStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void setUpView() {
        initActionBar();
        // Index 0 is RecommentFragment and index 1 AttentFragment, matching 推荐 and 关注 in TABBARS.
        fragments = new ArrayList<>();
        fragments.add(new RecommentFragment());
        fragments.add(new AttentFragment());
        initIndicator();
        // The child fragment manager keeps the pages inside this tab; only the page shown is
        // resumed, and a page loads its data when it is first resumed.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // With two pages this is 1, so neither page is torn down when the other is shown.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Builds the title strip: one title per TABBARS entry and a fixed-width red line under the
     * selected one. It then links strip and pager, with the pager driving the line and each title
     * tap moving the pager.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Counts TABBARS, not fragments, so the two lengths must agree or a title would
                // point at a missing page.
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                // The normal and selected colours are the same, so the selected title is marked by
                // the line and its title view, not by colour.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                // Taken as sp, as TextView.setTextSize takes sp.
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click can come after unbind has cleared the pager.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 19dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end move the line's two ends at
                // different speeds during a swipe, so the line stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection to the indicator; the title clicks handle the
        // other direction.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Empty: the tab loads nothing itself.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {

    }

    @Override
    public void clickTab(int position) {

    }
}
