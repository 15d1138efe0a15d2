/*
 * Shows one user's profile page, identified by the uid passed to forward. setUpData sends two
 * requests for that uid: request 21 returns the user info and request 17 returns a list for the
 * joined-circle holder. When the user info arrives, netSuccess fills the header and then builds,
 * in a fixed order, the fragment list, the tab indicator and the ViewPager adapter. The app bar
 * offset listener fades the toolbar colour in as the header scrolls away. A follow event from the
 * event bus changes the cached fans count and redraws it.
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
import android.widget.ImageView;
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
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.contacts.QRCodeActivity;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.dynamic.UserFollowEvent;
import com.example.quanziapp.fragment.opportunity.BusinessSelectFragment;
import com.example.quanziapp.fragment.opportunity.PersonalTabCFragment;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.UserIconUtils;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.holder.CHomeBottomMenuViewHolder;
import com.example.quanziapp.view.holder.UserInfoViewHolder;
import com.example.quanziapp.view.holder.UserJoinCircleViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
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
 * 个人详情页
 */
public class PersonalDetailsActivity extends BaseMvpActivity {

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarlayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivBgCover)
    ImageView ivBgCover;
    @BindView(R.id.mToolsMenuHolder)
    CHomeBottomMenuViewHolder mToolsMenuHolder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.ivUserTypeIcon)
    ImageView ivUserTypeIcon;
    @BindView(R.id.relyUserInfo)
    UserInfoViewHolder relyUserInfo;
    @BindView(R.id.mViewHolderJoin)
    UserJoinCircleViewHolder mViewHolderJoin;
    @BindView(R.id.mPersonalIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mPersonalViewPager)
    ViewPager mViewPager;

    /**
     * Tab titles read by the indicator; initFragment replaces this with five titles for accounts
     * with a positive account type, so its length always matches the fragments list built
     * alongside it.
     */
    private String[] TABBARS = new String[]{"全部", "文章", "动态", "机遇"};
    private ArrayList<Fragment> fragments;
    /**
     * Profile owner's id, read from the "uid" extra in setUpView and passed to every request,
     * fragment and launched screen; 0 when the extra is missing.
     */
    private int uid;
    /**
     * Null until request 21 succeeds; onPraiseEvent checks this before touching it, and the
     * fragment, indicator and adapter setup all read it.
     */
    private UserInfoResult userInfoResult;

    public static void forward(Context activity, int uid) {
        Intent intent = new Intent(activity, PersonalDetailsActivity.class);
        intent.putExtra("uid", uid);
        // NEW_TASK lets callers pass a Context that is not an Activity, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The menu holder's release runs after the base class teardown has finished.
        mToolsMenuHolder.release();
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        uid = getIntent().getIntExtra("uid", 0);
        relyUserInfo.setEditFable();
        // Maps how far the header has collapsed to toolbar and title opacity over the first 320
        // px.
        mAppBarlayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // An offset of 0 means the header is fully expanded, so the toolbar and title are
            // fully transparent.
            if (Math.abs(verticalOffset) <= 0) {
                mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
            } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 320) {
                // Linear fade: an offset of -160 gives scale 0.5 and alpha 127.5, which the cast
                // truncates to 127; the toolbar tints toward the colour that is fully opaque from
                // 320 px on.
                float scale = (float) Math.abs(verticalOffset)/ 320;
                float alpha = scale * 255;
                mToolbar.setBackgroundColor(Color.argb((int) alpha, 245, 75, 100));
                tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            } else {
                // From 320 px of collapse onward, the toolbar and title stay fully opaque.
                mToolbar.setBackgroundColor(Color.argb(255, 245, 75, 100));
                tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivQrcode, R.id.relyToTopic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyToTopic:
                CircleAllActivity.allCircleOther(mActivity, uid);
                break;
            case R.id.ivQrcode:
                QRCodeActivity.generateUserCode(mActivity, uid+"");
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
    /**
     * Requires userInfoResult to be set, so it is called only from the request 21 branch. A VIP
     * gets the icon for their account type; anyone else gets an INVISIBLE icon, which still keeps
     * its layout space. The avatar is loaded either way.
     */
    private void updateVipIcon(){
       if(userInfoResult.getIs_vip()==1){
           ivUserTypeIcon.setVisibility(View.VISIBLE);
           int resId = UserIconUtils.getVipIcon(userInfoResult.getIs_vip()==1?userInfoResult.getAccount_type():-1);
           ivUserTypeIcon.setBackgroundResource(resId);
       } else {
           ivUserTypeIcon.setVisibility(View.INVISIBLE);
       }
        ivUserHeader.setImageURI(userInfoResult.getAvatar());
    }
    @Override
    public void setUpData() {
        // Both requests use the same uid; the results come back through netSuccess under codes 21
        // and 17.
        mPresenter.getData(MineModel.NetCode.USER_INFO, uid);
        mPresenter.getData(MineModel.NetCode.USER_JOIN_CIRCLE,uid);
    }

    @Override
    public void netSuccess(int whichRequest, Object[] result) {
        switch (whichRequest) {
            case MineModel.NetCode.USER_JOIN_CIRCLE:
                BaseResponse listResponse = (BaseResponse) result[0];
                List list = (List) listResponse.getData();
                // The null check runs before size() because of short-circuit evaluation; an empty
                // list leaves the holder unchanged.
                if(listResponse.getData()!=null&&list.size()>0){
                    mViewHolderJoin.setNewData(list);
                }
                break;
            case MineModel.NetCode.USER_INFO:
                BaseResponse response = (BaseResponse) result[0];
                // Must be assigned before the calls below, because each of them reads
                // userInfoResult.
                userInfoResult = (UserInfoResult) response.getData();
                mToolsMenuHolder.initUser(userInfoResult);
                ivBgCover.setBackgroundResource(UserIconUtils.getBgIcon(userInfoResult.getAccount_type()));
                // Prefers true_name when it is non-null and non-empty; otherwise falls back to
                // nickname.
                String userName = userInfoResult.getTrue_name() != null && !userInfoResult.getTrue_name().isEmpty() ? userInfoResult.getTrue_name() : userInfoResult.getNickname();
                tvTitle.setText(userName);
                updateVipIcon();
                // Order matters here: initFragment may replace TABBARS, which initIndicator then
                // counts, and initListener's adapter sizes itself from fragments.
                initFragment();
                initIndicator();
                initListener();
                initCircle();
                relyUserInfo.init(userInfoResult);
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    // 关注 界面刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(UserFollowEvent event) {
        // Events that arrive before the user info loads are ignored. A follow adds one fan; an
        // unfollow subtracts one only while the count is above zero, so it never goes negative.
        if (userInfoResult != null) {
            if (event.isAttent()) {
                userInfoResult.setFans_num(userInfoResult.getFans_num() + 1);
            } else if (userInfoResult.getFans_num() > 0) {
                userInfoResult.setFans_num(userInfoResult.getFans_num() - 1);
            }
           relyUserInfo.initFollowNums(userInfoResult,true);
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Accounts with a positive type get an extra leading "精选" tab backed by
        // BusinessSelectFragment, for five pages in total; otherwise there are four
        // PersonalTabCFragment pages.
        if(userInfoResult.getAccount_type()>0) {
            TABBARS = new String[]{"精选", "全部", "文章", "动态", "机遇"};
            fragments.add(new BusinessSelectFragment());
        }
        fragments.add(new PersonalTabCFragment());
        fragments.add(new PersonalTabCFragment());
        fragments.add(new PersonalTabCFragment());
        fragments.add(new PersonalTabCFragment());
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from TABBARS, not from fragments; both are 4 or both are 5 after
                // initFragment.
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setTranslationY(-10);
                // Tapping a title jumps the pager to that page; the null check covers views that
                // are already unbound.
                simplePagerTitleView.setOnClickListener(v -> {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(30f);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's position and scroll animation in step with the ViewPager's
        // swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Every Fragment instance is created in initFragment; this adapter only attaches
                // arguments to the instance at that position.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                int type;
                // 按页面位置确定内容类型
                int index = position - (fragments.size() - 4);
                if (index <= 0) {
                    // Content type comes from the position after skipping the extra leading tab:
                    // 0→-2, 1→2, 2→1, and 3→5. The extra leading tab, when present, also gets -2.
                    type = -2;
                } else if (index == 1) {
                    type = 2;
                } else if (index == 2) {
                    type = 1;
                } else {
                    type = 5;
                }
                bundle.putInt(PersonalTabCFragment.CIRCLE_TYPE, type);
                bundle.putInt(PersonalTabCFragment.MID, uid);
                bundle.putInt(PersonalTabCFragment.M_LABEL,1);
                if (position == 0){
                    // The whole user info object is added only for position 0, which holds
                    // BusinessSelectFragment when the account type is positive.
                    bundle.putSerializable(BusinessSelectFragment.USER_BEAN,userInfoResult);
                }
                fragment.setArguments(bundle);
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
                FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                if (transaction != null) {
                    transaction.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the ViewPager treat every page as changed whenever the
                // adapter is notified.
                return POSITION_NONE;
            }

        };
        mViewPager.setAdapter(mPagerAdapter);
        // With a limit of size-1, every page is kept alive: five pages give a limit of 4, so no
        // fragment is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size()-1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is skipped, so the cast to PersonalTabCFragment never meets the
                // BusinessSelectFragment that can sit there; every other page reloads its list
                // each time it is selected.
                if (position != 0) {
                    ((PersonalTabCFragment) fragments.get(position)).refreshList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initCircle() {

    }

}
