/*
 * Builds a two-page swipe screen. setUpView sizes a status-bar spacer, creates the two page
 * fragments, connects a MagicIndicator title strip to the pager, and then attaches the pager
 * adapter and page listener. The fragments list is shared state: initFragment must run before
 * initListener, because that method's adapter reads the list for its count and items. Tapping a
 * title and swiping both move the same MuiltViewPager, and each page selection toggles the search
 * icon, which opens HomeSecchActivity when clicked.
 */
package com.example.quanziapp.fragment.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.HomeSecchActivity;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.fragment.circle.CircleLiveRootFragment;
import com.example.quanziapp.fragment.circle.CircleSubRecommendFragment;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.MuiltViewPager;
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
 * Two-tab screen: page 0 is CircleSubRecommendFragment and page 1 is CircleLiveRootFragment,
 * with a magic indicator bound to the pager and a search icon that only shows on page 1.
 */
public class CircleFragment extends BaseMvpFragment {

    /**
     * Tab labels. Their count sets how many titles the indicator draws, and their order matches
     * the fragments list, so label index 0 belongs to page 0.
     */
    private String[] TABBARS = {"圈子", "圈播"};

    @BindView(R.id.viewActionBar)
    View mViewAppbarStatus;

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    MuiltViewPager mViewPager;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    /**
     * Filled by initFragment and read by the pager adapter, so it stays null until setUpView has
     * run.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Gives the spacer view the action bar height so content starts below it. The cast requires
     * the spacer's parent in fragment_live to be a LinearLayout; any other parent makes this throw
     * ClassCastException.
     */
    protected void initActionBar() {
        setActionBarTransparent(true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewAppbarStatus.getLayoutParams();
        layoutParams.height = getActionbarHeight();
        mViewAppbarStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void setUpView() {
        // Order matters here: the adapter built in initListener reads fragments, so initFragment
        // has to run before it.
        initActionBar();
        initFragment();
        initIndicator();
        initListener();
    }

    @Override
    public void netSuccess(int tag, Object[] data) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @OnClick({R.id.ivSearch})
    public void onViewClicked(View view) {
        // Only the search icon is routed to this handler, through the binding class, which also
        // debounces repeated taps.
        switch (view.getId()) {
            case R.id.ivSearch:
                HomeSecchActivity.forward(getActivity(), 2);
                break;
        }
    }


    private void initFragment() {
        fragments = new ArrayList<>();

        // Position in this list is the pager position: 0 is the recommend page and 1 is the live
        // root page.
        fragments.add(new CircleSubRecommendFragment());
        fragments.add(new CircleLiveRootFragment());

    }

    /**
     * 初始化Indicator
     */
    private void initIndicator() {
        // The navigator asks the adapter below for one title view per entry in TABBARS and for a
        // single shared indicator line.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same value, so the title's color does not
                // change when it is selected.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against a click arriving after unbind has set the bound pager
                        // field to null.
                        if (mViewPager != null) {
                            // This only moves the pager. The indicator follows through the page
                            // listener that ViewPagerHelper.bind installs.
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 19dp width set below, rather than
                // sizing it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators shape how the ends of the line move while the pager
                // scrolls between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line tracks
        // swipes. This must come after the navigator is set on mIndicator.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {

        // Uses the activity's fragment manager rather than getChildFragmentManager, so the pages
        // are added to the host activity's manager.
        FragmentPagerAdapter topicPagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Each time the pager sets its primary item, this begins a new transaction and
                // commits it synchronously with commitNowAllowingStateLoss, which does not throw
                // if the activity's state has already been saved.
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                if (trans != null) {
                    trans.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE reports every item as moved whenever notifyDataSetChanged is
                // called, so the pager removes and re-adds all pages.
                return PagerAdapter.POSITION_NONE;
            }
        };
        mViewPager.setAdapter(topicPagerAdapter);
        // With two fragments the limit is 1, so the neighbouring page is kept alive and neither
        // page is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the icon with INVISIBLE rather than GONE, so the icon keeps its
                // space in the layout.
                if (position == 0) {
                    ivSearch.setVisibility(View.INVISIBLE);
                } else {
                    ivSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
