/*
 * Shows one circle's opportunity listing: a collapsing header with the circle's info and a top-3
 * strip, a three-tab pager of list fragments, and a filter menu. setUpView reads the TopicResult
 * extra that forward stores, then builds the fragments, the tab navigator and the pager adapter in
 * that order, and hooks the app bar offset to tint the toolbar. setUpData asks the presenter for
 * the top-3 list, which comes back through netSuccess. A menu tap collapses the app bar first, and
 * the address or resource window opens once the bar reports COLLAPSED. Filter choices are kept in
 * addressName and mPublishType and posted together through EventBusUtil.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.constract.IOnListMenuClickListener;
import com.example.quanziapp.event.CircleOpportEvent;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.fragment.circle.CircleOpportTabFragment;
import com.example.quanziapp.fragment.opportunity.SourseListFragment;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.utils.AppBarStateChangeListener;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.example.quanziapp.view.holder.OpportTop3ViewHolder;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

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
 * Implements IOnListMenuClickListener so that mMenuHolder, which setUpView points at this
 * activity, can report menu taps and filter selections back here.
 */
public class CircleOpportunityActivity extends BaseMvpActivity implements IOnListMenuClickListener {
    /**
     * Read from the intent in setUpView. The title, the circle info, the top-3 request and every
     * fragment's arguments all read it, so the activity expects forward's TOPIC_BEAN extra to be
     * present.
     */
    private TopicResult mTopicResult;

    @BindView(R.id.relyTop3Root)
    RelativeLayout relyTop3Root;

    @BindView(R.id.mMenuHolder)
    DefaultMenuViewHolder            mMenuHolder;
    @BindView(R.id.tvTitle)
    TextView                         tvTitle;
    @BindView(R.id.relyCircleInfo)
    CircleInfoViewHolder             relyCircleInfo;
    @BindView(R.id.relyIndicatorRoot)
    LinearLayout                     relyIndicatorRoot;
    @BindView(R.id.mToolbar)
    Toolbar                          mToolbar;
    @BindView(R.id.mTop3ViewHolder)
    OpportTop3ViewHolder             mTop3ViewHolder;
    @BindView(R.id.appBarLayout)
    AppBarLayout                     mAppBarlayout;
    @BindView(R.id.mIndicatorOpportunity)
    MagicIndicator                   mIndicator;
    @BindView(R.id.mViewPagerOpportunity)
    ViewPager                        mViewPager;
    /**
     * Tab titles. Their length drives the navigator's count, while the pager's count comes from
     * fragments, so both must stay at three entries.
     */
    private String[]                 TABBARS      = {"推荐", "最热", "最新"};
    private ArrayList<Fragment>      fragments;
    private String                   addressName;
    private int                      mPublishType;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen. The TopicResult goes
     * in as a Serializable extra under "TOPIC_BEAN", the same key that setUpView reads.
     */
    public static void forward(Context context, TopicResult mTopicResult) {
        Intent intent = new Intent(context, CircleOpportunityActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOPIC_BEAN", mTopicResult);
        context.startActivity(intent);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }


    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }


    /**
     * isTop tracks whether the app bar is collapsed, and isOpen marks a popup waiting for the
     * collapse to finish.
     */
    boolean isTop;
    boolean isOpen;
    /**
     * isRegistListener keeps the state listener from being added more than once. mPosition holds
     * the last tapped menu index: 0 opens the address window, any other value opens the resource
     * window.
     */
    boolean isRegistListener;
    int     mPosition;

    @Override
    public void setUpView() {
        setActionBarTransparent();
        mMenuHolder.setmIOnListMenuClickListener(this);
        // The extra must be read before the title, the circle info and the fragment adapter use
        // mTopicResult further down.
        mTopicResult = (TopicResult) getIntent().getSerializableExtra("TOPIC_BEAN");
        tvTitle.setText(mTopicResult.getName());
        relyCircleInfo.init(mTopicResult);
        //创建Fragment
        initFragment();
        //准备导航栏数据以及关联ViewPager
        initIndicator();
        //开始监听和滚动
        initListener();
        //给appBarLayout设置监听
        mAppBarlayout.addOnOffsetChangedListener(new appbarlayoutOnOffSetListener());

    }

    @Override
    public void setUpData() {
        // Requests the top-3 list for this circle's id. The response returns through netSuccess
        // under the same CIRCLE_OPPORT_TOP3 code.
        mPresenter.getData(CircleModel.NetCode.CIRCLE_OPPORT_TOP3, mTopicResult.getId());
    }


    @Override
    public void netSuccess(int type, Object[] o) {
        if (type == CircleModel.NetCode.CIRCLE_OPPORT_TOP3) {
            // The response object arrives as the first element of o.
            BaseListResponse mBaseListResponse = (BaseListResponse) o[0];

            // A null or empty list hides the strip with GONE, so it takes no space. Otherwise the
            // strip is shown and filled.
            if (mBaseListResponse.getData() != null && ((List) mBaseListResponse.getData()).size() > 0) {
                mTop3ViewHolder.setVisibility(View.VISIBLE);
                mTop3ViewHolder.init((List) mBaseListResponse.getData());
            } else {
                mTop3ViewHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_opportunity;
    }

    /**
     * Creates three identical fragment instances. They differ only by the arguments that getItem
     * attaches: tab position and topic id.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        CircleOpportTabFragment fragment1 = new CircleOpportTabFragment();

        CircleOpportTabFragment fragment2 = new CircleOpportTabFragment();
        CircleOpportTabFragment fragment3 = new CircleOpportTabFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
    }


    //初始化Indicator
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView mSimplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are both font_black, so color alone does not mark the
                // selected tab.
                int selectorColor = ContextCompat.getColor(mActivity, R.color.font_black);
                mSimplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                mSimplePagerTitleView.setSelectedColor(selectorColor);
                mSimplePagerTitleView.setText(TABBARS[index]);
                mSimplePagerTitleView.setTextSize(17);
                // Tapping a title switches the pager to that tab's index. The null check skips the
                // switch once the view field has been cleared.
                mSimplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Draws a fixed 19dp-wide, 2dp-high line with 3dp rounded corners. The two
                // interpolators shape how its edges move during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20.0f);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        // The navigator must be set before bind, which forwards the pager's scroll and selection
        // events to the indicator. The adapter is attached later, in initListener.
        mIndicator.setNavigator(commonNavigator);
        //绑定ViewPager，辅助
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * 开始监听和滚动
     */
    private void initListener() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment and gives it a fresh Bundle on each call. For
                // example, position 1 gets CURRENT_POSITION 1 and TOPIC_ID set to
                // mTopicResult.getId().
                Fragment mFragment = fragments.get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt(SourseListFragment.CURRENT_POSITION, position);
                mBundle.putInt(CircleOpportTabFragment.TOPIC_ID, mTopicResult.getId());
                mFragment.setArguments(mBundle);
                return mFragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // After the superclass records the primary page, a new transaction on the same
                // manager is committed synchronously. The AllowingStateLoss variant avoids the
                // IllegalStateException that a commit throws after state has been saved.
                FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
                if (trans != null) {
                    trans.commitNowAllowingStateLoss();
                }
            }


            /**
             * 此方法可以保证切换回来的时候，fragment不被从缓存中读取，而是重新初始化。
             */
            @Override public int getItemPosition(Object object) {
                // ViewPager asks for this only on notifyDataSetChanged. POSITION_NONE then makes
                // it drop and re-request every page.
                return POSITION_NONE;
            }
        };

        mViewPager.setAdapter(fragmentPagerAdapter);
        // With three fragments the limit is 2, so all three pages stay attached whichever tab is
        // selected.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1); //设置缓存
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
        //自动滚动到第一页
        mViewPager.setCurrentItem(0);
    }

    private class appbarlayoutOnOffSetListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * 根据滑动的距离修改透明度和字体颜色
         */
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // Only an offset of exactly 0, the fully expanded bar, reaches this branch. Toolbar
            // and title both get alpha 0.
            if (Math.abs(verticalOffset) <= 0) {
                //全透明
                mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                tvTitle.setTextColor(Color.argb(0, 255, 255, 255));

            } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 150) {

                // The alpha grows linearly over the first 150 px of scroll. For example, offset
                // -75 gives scale 0.5 and fraction 127.5, so alpha is 127. Offsets 1 to 149 map to
                // alphas 1 to 253.
                float scale = (float) Math.abs(verticalOffset) / 150;  //  滑动距离与height的比例
                float     fraction = scale * 255;   //  滑动距离转换成透明度的基数
                //  改变透明度
                mToolbar.setBackgroundColor(Color.argb((int) fraction, 245, 75, 100));
                // While scrolling, the top-3 area uses the drawable background. It turns plain
                // white once the offset reaches 150.
                relyTop3Root.setBackgroundResource(R.drawable.shape_circle_home_llay_bg);
                tvTitle.setTextColor(Color.argb((int) fraction, 255, 255, 255));
            } else {
                // At 150 px or more the toolbar is fully opaque and the title fully white.
                mToolbar.setBackgroundColor(Color.argb(255, 245, 75, 100));
                relyTop3Root.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
            }

        }
    }

    @Override
    public void onMenuClick(int position) {
        // The index is saved before collapsing because the popup opens later, from the state
        // listener, and must know which window to show.
        mPosition = position;
        // Collapses the bar with animation. The popup is meant to open only after the collapse.
        mAppBarlayout.setExpanded(false, true);
        isOpen = true;
        // The first tap registers the state listener, and the popup waits for its COLLAPSED
        // callback. Later taps go to the else branch and depend on isTop.
        if (!isRegistListener) {
            isRegistListener = true;
            mAppBarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.EXPANDED) {
                        //展开状
                        isTop = false;
                    } else if (state == State.COLLAPSED) {
                        isTop = true;
                        // Opens a window only when a menu tap is pending, so collapsing the bar by
                        // hand opens nothing.
                        if (isOpen) {
                            if (mPosition == 0) {
                                mMenuHolder.showAddressWindow();
                            } else {
                                mMenuHolder.showReourceWindow();
                            }
                        }
                        // The pending flag is cleared on every COLLAPSED state, so each tap opens
                        // at most one window.
                        isOpen = false;
                    } else {
                        // Any state that is neither fully expanded nor fully collapsed also counts
                        // as not at top.
                        isTop = false;

                    }

                }
            });
        } else {
            // If the bar is already collapsed, the window opens right away and the pending flag is
            // cleared here. Otherwise isOpen stays true for the listener's next COLLAPSED
            // callback.
            if (isTop) {
                isOpen = false;
                if (mPosition == 0) {
                    mMenuHolder.showAddressWindow();
                } else {
                    mMenuHolder.showReourceWindow();
                }
            }
        }


    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event mEvent) {

    }

    @Override
    public void onIndustryClick() {
    }

    @Override
    public void onAddressSelectedClick(String address) {
        // The address is stored and both current filters are sent again. mPublishType stays 0
        // until a resource is chosen, and addressName stays null until an address is chosen.
        addressName = address;
        refreshList();
    }

    @Override
    public void onResourceSelectedClick(int resourceID) {
        mPublishType = resourceID;
        refreshList();
    }

    /**
     * 通知fragment刷新接口
     */
    private void refreshList() {
        // Each send carries both filters together, so a receiver always gets the current address
        // and the current publish type at once.
        CircleOpportEvent event = new CircleOpportEvent();
        event.setAddress(addressName);
        event.setPublishType(mPublishType);
        EventBusUtil.sendEvent(new Event(37, event));
    }

}
