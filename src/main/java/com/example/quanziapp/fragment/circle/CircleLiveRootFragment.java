/*
 * Builds a three-page ViewPager of child fragments with a clickable title bar that stays in step
 * with the pager. setUpView runs initFragment, initIndicator and initListener in that order, then
 * selects page 1. The fragment list must exist before the adapter reads its size, and the adapter
 * must be set before setCurrentItem, because a ViewPager with no adapter ignores that call. No
 * model or network request is made here.
 */
package com.example.quanziapp.fragment.circle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Hosts the circle live sub-pages in a ViewPager with a MagicIndicator title bar: 关注, 推荐 and
 * 附近, opening on 推荐.
 */
public class CircleLiveRootFragment extends BaseMvpFragment {
    @BindView(R.id.subViewPager)
    ViewPager mViewPager;
    @BindView(R.id.subIndicator)
    MagicIndicator mIndicator;

    /**
     * Titles shown in the bar and passed to each page as its "title" argument; their order must
     * match fragmentList.
     */
    private String[] TABBARS = new String[]{"关注", "推荐", "附近"};
    private List<Fragment> fragmentList;

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {

        initFragment();
        initIndicator();
        initListener();

        mViewPager.setCurrentItem(1);
    }

    private void initFragment() {
        // One instance of each page is created up front and returned by getItem, so the order of
        // this list sets the tab order.
        fragmentList = new ArrayList<>();
        fragmentList.add(new CircleLiveAttentFragment());
        fragmentList.add(new CircleLiveRecommentFragment());
        fragmentList.add(new CircleLiveNearbyFragment());
    }


    private void initIndicator() {

        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_deep_gray));
                clipPagerTitleView.setClipColor(ContextCompat.getColor(getActivity(), R.color.btn_start));
                clipPagerTitleView.setText(TABBARS[index]);
                // dip2px converts 13 dp to pixels for the current screen density before it is used
                // as the text size.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 13));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; only the clip colour marks
                // the selected title.
                return null;
            }
        });
        mIndicator.setNavigator(mCommonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the title
        // highlight follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {
        //设置FragmentPagerAdapter
        FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating one, and attaches the tab
                // title as its argument each time it is requested.
                Fragment fragment = fragmentList.get(position);
                Bundle data = new Bundle();
                data.putString("title", TABBARS[position]);
                fragment.setArguments(data);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Commits a transaction on the child fragment manager synchronously right after
                // the primary page is set; the AllowingStateLoss form does not throw once state
                // has been saved.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever
                // notifyDataSetChanged runs, so pages are rebuilt rather than kept.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // With three pages the limit is 2, so every page stays alive and keeps its view while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void netSuccess(int requestCode, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_live_root;
    }
}
