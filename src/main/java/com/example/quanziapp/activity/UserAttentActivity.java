/*
 * Shows two follow-list tabs, "我关注的" and "关注我的", each a UserAttentFragment in a ViewPager under a
 * MagicIndicator tab bar. setUpView must run initFragment before initListener, because the pager
 * adapter and the page listener read the fragments list. ViewPagerHelper keeps the indicator in
 * step with swipes, and tapping a title moves the pager. Every page selection makes that page's
 * fragment refresh its list, and each fragment receives its index as the "position" argument.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.fragment.UserAttentFragment;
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
 * description  我的关注
 * 我的关注 和关注我的
 * */
public class UserAttentActivity extends BaseMvpActivity {
    @BindView(R.id.mIndicatorAttent)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPageAttentr)
    ViewPager mViewPager;

    /**
     * The tab titles; their count drives the indicator and must match the number of fragments,
     * which is two in both places.
     */
    private String[] TABBARS = new String[]{"我关注的", "关注我的"};

    /**
     * Filled by initFragment; index i is both the tab index and the pager position, and
     * onPageSelected casts every entry to UserAttentFragment.
     */
    private ArrayList<Fragment> fragments;
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_attent;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        initFragment();
        initIndicator();
        initListener();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] results) {

    }

    /**
     * Two instances of the same fragment class, which differ only by the "position" argument set
     * in getItem.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new UserAttentFragment());
        fragments.add(new UserAttentFragment());
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab gets a ScaleTransitionPagerTitleView; index is final, so each title's
                // click selects its own page.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.btn_end));//选中后的字体时什么颜色
                simplePagerTitleView.setText(TABBARS[index]);
               simplePagerTitleView.setTextSize(17); //字体大小
               simplePagerTitleView.setTranslationY(-10);//标签上下二偏移
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check skips the jump if the bound pager has been cleared.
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
                // MODE_EXACTLY draws the line at the fixed width from setLineWidth, 19 dp here,
                // rather than the title's width; it is 2 dp tall with 3 dp rounded corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(30);//竖直方向偏移，
                indicator.setLineHeight(UIUtil.dip2px(context, 2));//设置颜色块的高度
                indicator.setLineWidth(UIUtil.dip2px(context, 19));//颜色块的宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));

                // With an accelerating start and a decelerating end, the line's two ends move at
                // different rates during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));

                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Binding makes page swipes drive the indicator; title taps work the other way, through
        // setCurrentItem.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment for this position and sets its "position"
                // argument: 0 for the first tab, 1 for the second.
                Fragment fragment = fragments.get(position);
                Bundle args = new Bundle();
                args.putInt("position", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // After each primary-item update, a new transaction on the activity's fragment
                // manager is committed at once with commitNowAllowingStateLoss, so it runs
                // immediately instead of waiting on the main-thread queue.
                FragmentTransaction mCurTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                if (mCurTransaction != null) {
                    mCurTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the ViewPager treat every page as changed whenever the
                // adapter reports a data change.
                return POSITION_NONE;
            }
        };
        // With two fragments, the offscreen limit set below is 1, so both pages stay alive and
        // refreshList in onPageSelected is what reloads a tab that is selected again.
        mViewPager.setAdapter(adapter);
        //预加载
        mViewPager.setOffscreenPageLimit(fragments.size()-1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast is unconditional, so every entry in fragments must be a
                // UserAttentFragment; for example, swiping to index 1 calls refreshList on the
                // second instance each time it becomes selected.
                UserAttentFragment baseFragment = (UserAttentFragment) fragments.get(position);
               baseFragment.refreshList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
