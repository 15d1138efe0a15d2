/*
 * Shows one topic's activity list as two swipeable tabs, "我的" and "全部", under a collapsing header
 * that shows the topic's info. The topic arrives as a serialized extra through forward. setUpView
 * reads it first, then builds both CircleActiveFragment pages, the tab strip and the pager
 * adapter, in an order where each step needs the one before. The type field holds the filter
 * chosen in the menu holder and is shared by both pages: a choice goes to the visible page at
 * once, and a page that becomes visible later receives it when selected.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.fragment.circle.CircleActiveFragment;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.example.quanziapp.view.holder.CircleMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;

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
 * 动态主页(活动列表)
 */
public class CircleActiveActivity extends BaseMvpActivity implements CircleMenuViewHolder.MenuClickListener{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.relyCircleInfo)
    CircleInfoViewHolder relyCircleInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.relyIndicatorRoot)
    RelativeLayout relyIndicatorRoot;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarlayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mIndicatorActive)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPagerActive)
    ViewPager mViewPager;
    @BindView(R.id.mCircleMenuViewHolder)
    CircleMenuViewHolder mCircleMenuViewHolder;

    private TopicResult mTopicResult;
    /**
     * Tab titles; index 0 is shown by the first fragment in fragments and index 1 by the second,
     * so both arrays must keep the same length and order.
     */
    private String[] TABBARS = {"我的", "全部"}; //全部和我的
    /**
     * Filled in initFragment; entries are replaced by the instances the pager adapter actually
     * attaches.
     */
    private ArrayList<CircleActiveFragment> fragments;
    private int topicId;
    /**
     * Filter id last picked from the menu; starts at 0 until onListItemClick sets it.
     */
    private int type;

    /**
     * Starts the screen for the given topic under the "TOPIC_BEAN" key that initSource reads back.
     * FLAG_ACTIVITY_NEW_TASK lets the caller be a non-Activity context.
     */
    public static void forward(Context context, TopicResult topicResult) {
        Intent intent = new Intent(context, CircleActiveActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOPIC_BEAN", topicResult);
        context.startActivity(intent);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_active;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    /**
     * Order matters here: initSource sets topicId before initFragment copies it into the fragment
     * arguments, and initFragment must fill fragments before initListener builds the adapter from
     * them.
     */
    @Override
    public void setUpView() {
        initSource();
        setActionBarTransparent();
        initFragment();
        initIndicator();
        initListener();
        /**AppBarLayout的页面滑动监听，监听是否滑动到顶部*/
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Header fully expanded: the toolbar and title become fully transparent.
                if (Math.abs(verticalOffset) <= 0) {//滑动到顶部
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 150) {
                    // Fades the toolbar in over the first 150 px of collapse. For example, an
                    // offset of -75 gives scale 0.5 and alpha 127.5, which becomes 127.
                    float scale = (float) Math.abs(verticalOffset) / (float) 150;//计算比例
                    float alpha = scale * 255;//计算透明度
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 245, 75, 100));
                    relyIndicatorRoot.setBackgroundResource(R.drawable.shape_circle_home_llay_bg);
                    tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                } else {//背景变为只有indicator的背景
                    mToolbar.setBackgroundColor(Color.argb(0xff, 245, 75, 100));
                    relyIndicatorRoot.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        mCircleMenuViewHolder.setMenuClickListener(this);
        // Passes the app bar to the menu holder as its anchor.
        mCircleMenuViewHolder.setAnchorView(mAppBarlayout);
        ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Runs first in setUpView; the casts and getters assume the extra is present.
     */
    private void initSource() {
        //初始化常量以及参数
        mTopicResult = (TopicResult) getIntent().getSerializableExtra("TOPIC_BEAN");
        relyCircleInfo.init(mTopicResult);
        tvTitle.setText(mTopicResult.getName());
        topicId = mTopicResult.getId();
        // A zero id only raises a toast; setup continues and the fragments are still given id 0.
        if (topicId == 0) {
            showToast("参数错误");
        }
    }

    /**
     * Both pages get the same topic id and differ only in the requestCode argument: 4169 for the
     * page at index 0 and 4167 for the page at index 1.
     */
    private void initFragment() {
        //创建fragment;
        fragments = new ArrayList<>();
        CircleActiveFragment mActiveFragment = new CircleActiveFragment();
        //将参数存储
        Bundle bundle = new Bundle();
        bundle.putInt("topic_id", topicId);
        bundle.putInt("requestCode", 4169);
        mActiveFragment.setArguments(bundle);

        CircleActiveFragment mAllFragment = new CircleActiveFragment();
        //将参数存储
        Bundle myBundle = new Bundle();
        myBundle.putInt("topic_id", topicId);
        myBundle.putInt("requestCode", 4167);
        mAllFragment.setArguments(myBundle);

        fragments.add(mActiveFragment);
        fragments.add(mAllFragment);

    }

    /**
     * Builds the tab strip and hooks it to the pager, so swipes move the underline and tab taps
     * change the page.
     */
    private void initIndicator() {
        //实例化Indicator 以及viewpager 的 adapter
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same, so the selected tab is shown only by
                // the scaling title view and the underline.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // MODE_EXACTLY gives a fixed 19 dp line instead of one sized to the title. The Y
                // offset of 20 is passed as raw pixels, while the other sizes are converted from
                // dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20f);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        //将indicator以及viewpager绑定
        mIndicator.setNavigator(navigator);
        // Binds the indicator to the pager so it follows page scroll and selection.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {
        //设置viewpager的adapter
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super may return a fragment the FragmentManager already holds, such as one
                // restored after recreation, instead of the one from getItem. Storing it keeps
                // fragments pointing at the attached instance that setFiltrate must reach.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, (CircleActiveFragment) fragment);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Begins a new transaction on the activity's fragment manager and commits it at
                // once, allowing state loss, each time the primary page is set.
                FragmentTransaction beginTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                if (beginTransaction != null) {
                    beginTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as changed when
                // notifyDataSetChanged is called.
                return PagerAdapter.POSITION_NONE;
            }
        };
        mViewPager.setAdapter(adapter);
        // With two pages the limit is 1, so the page that is not visible stays alive and keeps its
        // list.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                CircleActiveFragment circleActiveFragment = fragments.get(mViewPager.getCurrentItem());
                // Brings a newly shown page up to the filter chosen while the other page was
                // visible; the check skips a call when it already matches.
                if (circleActiveFragment.getFiltrate() != type) {
                    circleActiveFragment.setFiltrate(type);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on index 1, the "全部" tab.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int back, Object[] obj) {

    }

    @Override
    public void onMenuClick() {
        // Collapses the header with animation when the menu opens, so the menu has room below the
        // app bar.
        mAppBarlayout.setExpanded(false, true);
    }

    @Override
    public void onListItemClick(SimpleSelectItem item) {
        // Stores the choice in type so onPageSelected can apply it to the other page later, then
        // applies it to the visible page now.
        type = item.getId();
        CircleActiveFragment circleActiveFragment = fragments.get(mViewPager.getCurrentItem());
        circleActiveFragment.setFiltrate(item.getId());
    }
}
