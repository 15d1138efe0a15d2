/*
 * Shows a resource-browsing screen: a banner, a filter menu, and four list pages under a tab
 * indicator. setUpView builds the pages first, because the pager adapter and the off-screen limit
 * read that list. It then wires the indicator to the pager and opens on the second tab. A menu
 * click collapses the app bar. The collapse listener, registered on the first click, then opens
 * the address or resource popup. Popup selections and network status leave the screen as event-bus
 * events and as loading-layout states.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.constract.IOnListMenuClickListener;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.fragment.opportunity.SourseListFragment;
import com.example.quanziapp.model.AttentionModel;
import com.example.quanziapp.utils.AppBarStateChangeListener;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import ezy.ui.layout.LoadingLayout;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 寻找资源
 * </p>
 */
public class LookforResourcesActivity extends BaseMvpActivity implements IOnListMenuClickListener,CircleNotifyViewHolder.OnNetStatusInterface{

    @BindView(R.id.mCircleNotifyHolder)
    CircleNotifyViewHolder mCircleNotifyHolder;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mBanner)
    TBannerHolder mBannerHolder;
    @BindView(R.id.llayMenuRoot)
    LinearLayout mLlayMenuRoot;

    @BindView(R.id.mMenuHolder)
    DefaultMenuViewHolder mMenuHolder;

    @BindView(R.id.mResourcesIndicator)
    MagicIndicator mIndicator;

    @BindView(R.id.mResourcesViewPager)
    ViewPager mViewPager;

    /**
     * One SourseListFragment per tab, in tab order; instantiateItem overwrites each entry with the
     * instance the fragment manager actually attaches, so onPageSelected refreshes the fragment
     * that is on screen.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Tab titles; getCount uses this length, so it has to stay equal to the four fragments built
     * in initFragment or the indicator and pager will disagree.
     */
    private String[] TABBARS = {"关注", "推荐", "最热", "最新"};

    @Override
    public int setLayoutId() {
        return R.layout.activity_lookfor_resources;
    }

    @Override
    public ICommonModel setModel() {
        return new AttentionModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // Order matters: initFragment must run before initListener, which reads fragments.size()
        // for getCount and the off-screen limit.
        mBannerHolder.getData();
        initFragment();
        initIndicator();
        initListener();
        // The page listener is already attached, and this moves the pager from 0 to 1, so
        // onPageSelected(1) fires and refreshes that page.
        mViewPager.setCurrentItem(1);
        mMenuHolder.setmIOnListMenuClickListener(this);
        mMenuHolder.setScreenGone();
        mCircleNotifyHolder.setOnNetStatusInterface(this);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new SourseListFragment());
        fragments.add(new SourseListFragment());
        fragments.add(new SourseListFragment());
        fragments.add(new SourseListFragment());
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
                // Normal and selected colours are set to the same value below, so the title colour
                // does not change when a tab is selected.
                SimplePagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mActivity,R.color.font_black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity,R.color.font_black));
                colorTransitionPagerTitleView.setText(TABBARS[index]);
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Binding fields are nulled on unbind, so a click arriving after that is
                        // ignored rather than crashing.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 19dp line under the tab instead of one sized to the
                // title; YOffset 20 is in pixels, the other sizes are converted from dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Different interpolators for the line's start and end edges make the line stretch
                // and then shrink while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                int[] color = new int[2];
                // Only the first slot of the array is filled and passed on, so the indicator has a
                // single colour.
                color[0] = Color.parseColor("#F75947");
                indicator.setColors(color[0]);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the line tracks
        // swipes.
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
                // Called only when the manager has no fragment for this position; the list entry
                // gets its position argument here, e.g. the third tab receives CURRENT_POSITION 2.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt(SourseListFragment.CURRENT_POSITION,position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The superclass may return a fragment the manager already holds rather than
                // calling getItem, so the list is updated to that instance.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Opens an empty transaction and commits it synchronously; the AllowingStateLoss
                // variant does not throw if the activity state was already saved.
                FragmentTransaction mCurTransaction  = mActivity.getSupportFragmentManager().beginTransaction();
                if (mCurTransaction != null) {
                    mCurTransaction.commitNowAllowingStateLoss();
                }

            }
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes every notifyDataSetChanged treat all pages as removed and
                // re-instantiate them.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(adapter);
        // Limit of size - 1 (3 here) keeps all four pages alive, so switching tabs never destroys
        // a list.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换后刷新当前页
                ((SourseListFragment)fragments.get(position)).refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Set by a menu click that still owes a popup; cleared once the collapse listener has handled
     * a collapse.
     */
    boolean isOpen;

    /**
     * Menu index from the last click: 0 opens the address popup, anything else the resource popup.
     */
    int mPosition;

    @Override
    public void onMenuClick(final int position) {
        mPosition = position;
        // Collapses with animation. The popup is opened only from the COLLAPSED callback, so it
        // appears after the app bar is out of the way.
        mAppBarLayout.setExpanded(false,true);
        isOpen = true;
        // The offset listener is added once; later clicks rely on it, or, when the bar is already
        // collapsed, open the popup directly because no new COLLAPSED state will arrive.
        if(!isRegistListener){
            isRegistListener = true;
            mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.EXPANDED) {
                        //展开状态
                        isTop = false;
                    } else if (state == State.COLLAPSED) {
                        //折叠状态
                        isTop = true;
                        // A collapse caused by the user's own scrolling leaves isOpen false, so no
                        // popup opens.
                        if(isOpen){
                            if(mPosition == 0) {
                                mMenuHolder.showAddressWindow();
                            }else{
                                mMenuHolder.showReourceWindow();
                            }
                        }
                        isOpen = false;
                    } else {
                        isTop = false;
                    }
                }
            });
        }else{
            // If the bar is not collapsed yet, isOpen stays true from above and the listener shows
            // the popup when the collapse finishes.
            if(isTop){
                isOpen = false;
                if(mPosition == 0){
                    mMenuHolder.showAddressWindow();
                }else{
                    mMenuHolder.showReourceWindow();
                }
            }
        }
    }

    @Override
    public void onIndustryClick() {

    }

    @Override
    public void onAddressSelectedClick(String text) {
        // Broadcasts the chosen address text under event code 35 for other subscribers.
        EventBusUtil.sendEvent(new Event(35,text));
    }

    @Override
    public void onResourceSelectedClick(int typeId) {
        // Broadcasts the chosen resource type id under event code 36.
        EventBusUtil.sendEvent(new Event(36,typeId));
    }


    /**
     * True only while the app bar reports COLLAPSED; both EXPANDED and in-between states reset it.
     */
    boolean isTop;

    /**
     * Guards against adding a second offset listener, which would open the popup twice per
     * collapse.
     */
    boolean isRegistListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mMenuHolder != null){
            // Null check covers a destroy after the binding fields were cleared.
            mMenuHolder.release();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public void netSuccess(int requestCode, Object[] objects) {

    }

    @Override
    public void onNetStatus(int status) {
        // Status 0 shows the error state; any other value shows the list content.
        if(status == 0){
            mLoadingLayout.showError();
        }else{
            mLoadingLayout.showContent();
        }
    }
}
