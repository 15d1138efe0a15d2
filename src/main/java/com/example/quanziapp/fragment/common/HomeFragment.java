/*
 * Builds the home tab screen: a swipeable pager of four feed fragments with a scaling tab strip
 * above it, a compose button that opens a menu of post types, and a search icon. setUpView sizes
 * the status spacer, creates the fragments, binds the tab strip to the pager, then installs the
 * adapter and selects the second page. The fragment list must therefore exist before the adapter
 * asks for it. An EventBus subscription, registered in onActivityCreated and removed in onDestroy,
 * lets an expand event hide the title area and freeze swiping until a collapse event restores
 * them.
 */
package com.example.quanziapp.fragment.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.HomeSecchActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.event.HoneyUpstairEvent;
import com.example.quanziapp.fragment.home.AttentionFragment;
import com.example.quanziapp.fragment.home.IntelligenceFragment;
import com.example.quanziapp.fragment.home.RecommendFragment;
import com.example.quanziapp.fragment.home.TreeHoleFragment;
import com.example.quanziapp.model.HomeModel;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.popwindow.TypeSelectWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.MoveGifImageView;
import com.example.quanziapp.view.NoScrollViewPager;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页-主界面
 */
public class HomeFragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.viewActionBar)
    View mViewAppbarStatus;
    @BindView(R.id.mIndicatorHome)
    MagicIndicator mIndicator;
    @BindView(R.id.home_pager)
    NoScrollViewPager mhomePager;
    @BindView(R.id.home_compile)
    ImageView mhomeCompile;
    /**
     * Created lazily on the first tap of the compose button and then reused, so its width, gravity
     * and select listener are applied only once.
     */
    TypeSelectWindow typeSelectWindow;
    @BindView(R.id.mgiv_honey)
    MoveGifImageView mgivHoney;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_contacts_search)
    ImageView ivContactsSearch;

    /**
     * Pages in pager order; filled in setUpView and read by the adapter's getItem and getCount, so
     * it is null until setUpView runs.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Tab titles, indexed the same way as the pages; the indicator's count comes from this array
     * while the adapter's count comes from fragments, and both hold four entries.
     */
    private String[] TABBARS = {"关注", "推荐", "智讯", "树洞"};


    @Override
    public int setLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomeModel setModel() {
        return new HomeModel();
    }

    /**
     * Makes the action bar transparent and stretches the spacer view to the action bar height so
     * content starts below it; the cast assumes the spacer's parent is a LinearLayout and would
     * throw otherwise.
     */
    protected void initActionBar() {
        setActionBarTransparent(true);
        LinearLayout.LayoutParams toolbarParam = (LinearLayout.LayoutParams) mViewAppbarStatus.getLayoutParams();
        toolbarParam.height = getActionbarHeight();
        mViewAppbarStatus.setLayoutParams(toolbarParam);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // onActivityCreated from throwing; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUpView() {
        initActionBar();
        mhomePager.setScroll(true);
        fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new AttentionFragment());
        fragments.add(new IntelligenceFragment());
        fragments.add(new TreeHoleFragment());

        // This limit of four is replaced by the one set after the adapter in initListener.
        mhomePager.setOffscreenPageLimit(fragments.size());
        initIndicator();
        initListener();
        // Each tap shows the same menu instance, anchored to the compose button with bottom-right
        // gravity and a width of 135dp converted to pixels.
        mhomeCompile.setOnClickListener(view -> {
            if (typeSelectWindow == null) {
                typeSelectWindow = new TypeSelectWindow(getActivity());
                typeSelectWindow.setWidth(DensityUtil.dip2px(135));
                typeSelectWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                typeSelectWindow.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                typeSelectWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem item) {
                        // Ids 1, 2 and 3 lead to dynamic, article and tree-hole posting for the
                        // logged-in user through CheckAuthViewHolder; any other id falls through
                        // to the dismiss below, so the menu closes after every choice.
                        switch (item.getId()) {
                            case 1:
                                CheckAuthViewHolder.getInstance().gotoDynamic(Application1907.getLoginUser(), getActivity());
                                break;
                            case 2:
                                CheckAuthViewHolder.getInstance().gotoArticle(Application1907.getLoginUser(), getActivity());
                                break;
                            case 3:
                                CheckAuthViewHolder.getInstance().gotoTreehole(Application1907.getLoginUser(), getActivity());
                                break;
                            default:
                                break;
                        }
                        typeSelectWindow.dismiss();
                    }
                });
            }
            typeSelectWindow.showPopupWindow(mhomeCompile);
        });

    }


    /**
     * Builds the tab strip from TABBARS and binds it to the pager, so swiping moves the underline
     * and tapping a title turns the pager.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colours are the same, so the selected tab stands out only
                // through the title view's scaling and the line under it.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The binding's unbind sets mhomePager to null, so a tap arriving after
                        // the view is torn down is ignored rather than throwing.
                        if (mhomePager != null) {
                            mhomePager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 19dp line regardless of title width; the Y offset is
                // a raw 20 pixels, not converted from dp like the other sizes.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20f);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate interpolators for the line's start and end make its two edges move at
                // different rates during a swipe, so the line stretches and then contracts.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Bound before the adapter is set and before the initial setCurrentItem in initListener,
        // so that first selection already reaches the indicator.
        ViewPagerHelper.bind(mIndicator, mhomePager);
    }

    /**
     * Installs the page adapter over the fragments list and opens the pager on index 1.
     */
    private void initListener() {
        // Uses the activity's fragment manager; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
        // the visible page is resumed while the others stay at most started.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Each time the primary page is set, a new transaction on the activity's fragment
                // manager is committed synchronously, allowing state loss so it does not throw
                // after state has been saved.
                FragmentTransaction mCurTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                if(mCurTransaction!=null){
                    mCurTransaction.commitNowAllowingStateLoss();
                }
            }
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed on a data-set change,
                // so all pages are destroyed and requested again from getItem.
                return POSITION_NONE;
            }
        };
        mhomePager.setAdapter(pagerAdapter);
        // With four pages, a limit of three keeps every page alive whichever one is current; from
        // index 1, for example, it covers indices 0 through 3.
        mhomePager.setOffscreenPageLimit(fragments.size() - 1);
        mhomePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Index 1 is the second entry of both fragments and TABBARS, so the pager opens on the
        // second page.
        mhomePager.setCurrentItem(1);

    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onActivityCreated, before the superclass teardown, so no
        // further events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void clickTab(int position) {
    }


    /**
     * Delivered on the main thread because it changes view visibility; an expanded event hides the
     * status spacer and title bar and locks swiping, and a collapsed event reverses all three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoneyUpstair(HoneyUpstairEvent event) {
        if (event.isExpand()) {
            mViewAppbarStatus.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            mhomePager.setScroll(false);
        } else {
            mViewAppbarStatus.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            mhomePager.setScroll(true);
        }
    }

    @Override
    public void setUpData() {

    }

    /**
     * Opens the search screen with the argument 1; the generated binding attaches this method to
     * the search icon through a debounced listener.
     */
    @OnClick(R.id.iv_contacts_search)
    public void onViewClicked() {
        HomeSecchActivity.forward(getContext(),1);
    }
}
