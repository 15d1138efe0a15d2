/*
 * Shows a user's live records on two tabs, each a LiveRecordQBFragment in a ViewPager, with a
 * MagicIndicator tab strip bound to it. forward() puts userId and mType into the intent, and
 * setUpView reads them back. Only when mType is 0 does it load the logged-in user, show the edit
 * toggle and set the live button text from the anchor status. Toggling edit pushes the same flag
 * into every fragment and turns the live button into a delete action for the current page. An
 * EventBus event with code 25 replaces the held user info and refreshes that button text.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.fragment.LiveRecordQBFragment;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ToastUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-直播
 * */
public class UserLiveActivity extends BaseMvpActivity {


    /**
     * 按钮栏
     */
    private String[] TABBARS = {"圈播", "圈中圈"};

    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvLive)
    TextView tvLive;

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * One fragment per tab, in the same order as TABBARS; page position is used directly as an
     * index here, and every entry is cast to LiveRecordQBFragment on click.
     */
    private ArrayList<Fragment> fragments;
    /**
     * 0-自己，1-他人，2-圈子(userId 为圈子ID)
     * */
    private int mType;
    private boolean isEdit;       //是否是编辑状态
    /**
     * Taken from the intent and written into each fragment's arguments in getItem.
     */
    private int userId;
    /**
     * Set in setUpView only when mType is 0, and replaced whenever a code-25 event arrives;
     * initLiveTxt and the tvLive click both read is_anchor from it.
     */
    private UserInfoResult userInfoResult;

    /**
     * Both values are read back by setUpView with the same keys; mType follows the meaning
     * documented on the field.
     */
    public static void forward(Context context, int userId, int mType) {
        Intent intent = new Intent(context, UserLiveActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }


    @Override
    public void setUpView() {
        // A missing extra defaults to 0, so the screen is then treated as the user's own page with
        // userId 0.
        mType = getIntent().getIntExtra("mType", 0);
        userId = getIntent().getIntExtra("userId", 0);
        // Only the own-page case sets up the live button text and shows the edit toggle; every
        // other type hides tvLive entirely.
        if (mType == 0) {
            userInfoResult = Application1907.getLoginUser();
            initLiveTxt();
            tvEdit.setVisibility(View.VISIBLE);
        } else {
            tvLive.setVisibility(View.GONE);
        }

        // fragments must be filled before initListener builds the pager adapter, which reads the
        // list for its count and items.
        initFragment();
        initIndicator();
        initListener();
    }

    /**
     * Edit mode takes priority over anchor status. Otherwise is_anchor 1 gives the start-broadcast
     * text, 2 the under-review text, and any other value, including 0, the apply-to-be-anchor
     * text.
     */
    private void initLiveTxt() {
        if (isEdit) {
            tvLive.setText("删除");
        } else {
            if (userInfoResult.getIs_anchor() == 1) {       //1：已开通开播，2：正在审核
                tvLive.setText("开启圈播");
            } else if (userInfoResult.getIs_anchor() == 2) {
                tvLive.setText("主播申请审核中");
            } else {
                tvLive.setText("申请主播");
            }
        }
    }

    @OnClick({R.id.ivAppbarBack, R.id.tvEdit, R.id.tvLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAppbarBack:
                finish();
                break;
            case R.id.tvEdit:      //编辑 / 完成
                // Every fragment receives the same flag, so all tabs share one edit state.
                isEdit = !isEdit;
                for (Fragment fragment : fragments) {
                    LiveRecordQBFragment mLiveRecordQBFragment = (LiveRecordQBFragment) fragment;
                    mLiveRecordQBFragment.setEdit(isEdit);
                }
                tvEdit.setText(isEdit ? "完成" : "编辑");
                // Re-run so tvLive switches between the delete text and the anchor-status text
                // along with the toggle.
                initLiveTxt();
                break;
            case R.id.tvLive:  //1：已开通开播，2：正在审核
                if (isEdit) {
                    // Deletion applies only to the page on screen; getCurrentItem lines up with
                    // the list because getItem returns fragments.get(index).
                    LiveRecordQBFragment fragment = (LiveRecordQBFragment) fragments.get(mViewPager.getCurrentItem());
                    fragment.deleteLiveRecord();
                } else {
                    // Same three cases as initLiveTxt: 1 starts a live session via
                    // CheckAuthViewHolder, 2 shows a 1500 ms toast, and anything else opens the
                    // anchor application screen.
                    if (userInfoResult.getIs_anchor() == 1) {
                        CheckAuthViewHolder.getInstance().gotoLive(userInfoResult, mActivity, 0);
                    } else if (userInfoResult.getIs_anchor() == 2) {
                        ToastUtil.showToast("审核通过后即可开播", 1500);
                    } else {
                        mActivity.startActivity(new Intent(mActivity, UserAuthLiveAuchorActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the TextView can be updated directly; only code 25 is
     * handled, and its data is cast to UserInfoResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 25) {
            userInfoResult = (UserInfoResult) event.getData();
            initLiveTxt();
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_live;
    }


    /**
     * Two separate instances, one per tab; they are told apart only by the CURRENT_INDEX argument
     * set in getItem.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        LiveRecordQBFragment fragment = new LiveRecordQBFragment();
        fragments.add(fragment);
        fragment = new LiveRecordQBFragment();
        fragments.add(fragment);

    }

    private void initIndicator() {
        CommonNavigator mCommonNavigator = new CommonNavigator(mActivity);
        // The tab count comes from TABBARS.length, so TABBARS must stay the same length as
        // fragments (2) or tabs and pages will not match.
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colours are identical, so the selected tab is not marked by
                // colour; only the title view and the indicator line mark it.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guarded because the click can arrive after the binding has cleared
                        // mViewPager.
                        if (mViewPager != null) {
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 19dp width set below rather than at the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(20);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 19));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2f));
                linePagerIndicator.setColors(Color.parseColor("#F75947"));
                return linePagerIndicator;
            }
        };
        mCommonNavigator.setAdapter(adapter);
        mIndicator.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }


    /**
     * 监听器
     */
    private void initListener() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(final int index) {
                // Returns the pre-built instance and overwrites its arguments with the page index,
                // userId and mType each time the pager asks for this position.
                Fragment fragment = fragments.get(index);
                Bundle bundle = new Bundle();
                bundle.putInt(LiveRecordQBFragment.CURRENT_INDEX, index);
                bundle.putInt(LiveRecordQBFragment.USER_ID, userId);
                bundle.putInt(LiveRecordQBFragment.MTYPE, mType);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // After the superclass marks the primary page, an empty new transaction is
                // committed at once, allowing state loss.
                FragmentTransaction currentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                if (currentTransaction != null) {
                    currentTransaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the ViewPager treat every page as changed whenever
                // notifyDataSetChanged runs.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(adapter);
        // With two fragments this is 1, so both pages stay alive while the other is shown.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The edit toggle is shown only on the first tab of the user's own page; INVISIBLE
                // keeps its space in the app bar.
                if (position == 0 && mType == 0) {
                    tvEdit.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}
