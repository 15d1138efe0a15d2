/*
 * Shows one circle's home page: a header with circle info, live record, group chat and counts; a
 * collapsing toolbar; and four tabbed lists of the circle's posts. forward passes the circle in
 * the intent; setUpView builds the tabs, pager and toolbar fade and reads the circle; setUpData
 * then requests its full details as request 8, and netSuccess fills the header from the reply.
 * mTopicResult is the shared state. The intent, the server reply, the follow toggle (request 12)
 * and incoming TopicEvents all replace or update it, and updateSetting re-derives the settings
 * icon from it.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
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
import com.example.quanziapp.activity.UserLiveActivity;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.dialog.CircleHomeSettingDialog;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.event.dynamic.TopicEvent;
import com.example.quanziapp.fragment.opportunity.PersonalTabCFragment;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.utils.OneKeyShareUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.HeaderGroupsView;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;
import com.example.quanziapp.view.holder.CHomeBottomMenuViewHolder;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;
import com.example.quanziapp.view.holder.CircleInfoViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import ezy.ui.layout.LoadingLayout;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleHomeActivity extends BaseMvpActivity {
    @BindView(R.id.tvGroupOnlineNumber)
    TextView tvGroupOnlineNumber;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSet)
    ImageView ivSetting;
    @BindView(R.id.tvActiveNum)
    TextView tvActiveNum;
    @BindView(R.id.tvJiyuNum)
    TextView tvJiyuNum;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvCircleTitle)
    TextView tvCircleTitle;
    @BindView(R.id.relyActive)
    RelativeLayout relyActive;
    @BindView(R.id.relyJiyu)
    RelativeLayout relyJiyu;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.ivActiveCover)
    SimpleDraweeView ivActiveCover;
    @BindView(R.id.relyCircleInfo)
    CircleInfoViewHolder relyCircleInfo;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarlayout;
    @BindView(R.id.mIndicatorHome)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPagerHome)
    ViewPager mViewPager;
    @BindView(R.id.mLoadingLayoutHome)
    LoadingLayout mLoadingLayoutHome;
    @BindView(R.id.mToolsMenuHolder)
    CHomeBottomMenuViewHolder mMenuHolder;
    @BindView(R.id.relyLiveRocord)
    RelativeLayout relyLiveRocord;
    @BindView(R.id.relyLiveMore)
    LinearLayout relyLiveMore;
    @BindView(R.id.mHeadersIm)
    HeaderGroupsView mHeadersIm;

    /**
     * Tab titles; their count drives the indicator, and their order must match the four fragments
     * and the type codes set in getItem.
     */
    private String[] TABBARS = new String[]{"全部", "文章", "动态", "机遇"};
    private ArrayList<Fragment> fragments;
    /**
     * Current circle. Most handlers read it without a null check, so it must be set before any
     * click or page load.
     */
    private TopicResult mTopicResult;
    CheckLiveViewHolder mCheckLiveViewHolder;
    private CircleHomeSettingDialog setDialog;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context. The circle
     * travels as a serializable extra under TOPIC_BEAN.
     */
    public static void forward(Context context,TopicResult result){
        Intent intent = new Intent(context,CircleHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("TOPIC_BEAN",result);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_home;
    }

    @Override
    public void setUpView() {
        // The pager adapter reads mTopicResult only when getItem is called, so it can be set up
        // before the intent extra is read at the end of this method.
        setActionBarTransparent();
        initFragment();
        initIndicator();
        initListener();
        mAppBarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar fades in over the first 320 px of collapse. At offset -160, scale is
                // 0.5 and alpha is (int) 127.5 = 127. At 0 it is fully transparent, and at 320 or
                // more it is opaque.
                if (Math.abs(verticalOffset) <= 0) {
                    mToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) < 320) {
                    float scale = (float) Math.abs(verticalOffset) / 320;
                    float alpha = scale * 255;
                    mToolbar.setBackgroundColor(Color.argb((int) alpha, 245, 75, 100));
                    tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    mToolbar.setBackgroundColor(Color.argb(255, 245, 75, 100));
                    tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

        initHeaders();
        mTopicResult = (TopicResult) getIntent().getSerializableExtra("TOPIC_BEAN");
    }

    /**
     * 先预设使用图片URL来emulate数据
     */
    public void initHeaders() {
        List<String> list = new ArrayList<>();
        list.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2482634569,555394941&fm=26&gp=0.jpg");
        list.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2482634569,555394941&fm=26&gp=0.jpg");
        list.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2482634569,555394941&fm=26&gp=0.jpg");

        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i=0;i<list.size();i++) {
            // Inflated with attachToRoot false, then added by hand so each avatar gets
            // mHeadersIm's layout params.
            SimpleDraweeView view = (SimpleDraweeView) mInflater.inflate(R.layout.item_header_groups_layout,mHeadersIm,false);
            view.setImageURI(list.get(i));
            mHeadersIm.addView(view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPraiseEvent(TopicEvent event){
        if (event!=null&&event.getTopicResult().getId()== mTopicResult.getId()){
            mTopicResult = event.getTopicResult();
            updateSetting();
        }
    }

    @Override
    public void setUpData() {
        mLoadingLayoutHome.showLoading();
        // Depends on the TOPIC_BEAN extra being present; only its id is sent, and the full record
        // comes back in netSuccess case 8.
        mPresenter.getData(CircleModel.NetCode.CIRCLE_DETAILS,mTopicResult.getId());
    }

    @Override
    public void netSuccess(int requestCode, Object[] object) {
        switch (requestCode){
            case CircleModel.NetCode.CIRCLE_DETAILS:
                // Request 8 replaces mTopicResult with the server's full record before any view is
                // filled from it.
                BaseResponse<TopicResult> response = (BaseResponse<TopicResult>)object[0];
                mTopicResult = response.getData();
                initView();
                mLoadingLayoutHome.showContent();
                mMenuHolder.init(mTopicResult);
                tvTitle.setText(mTopicResult.getName());
                break;
            case CircleModel.NetCode.CIRCLE_ATTENT:
                dismissDialog();
                BaseResponse<TopicResult> actionResponse = (BaseResponse<TopicResult> )object[0];
                if (actionResponse.getError()!=null){
                    ToastUtil.showToast(actionResponse.getError().getMessage());
                }else {
                    // The cast reads back the TopicResult that was passed as the extra argument of
                    // request 12. The follow state and follower count from the reply are copied
                    // onto it before it is broadcast.
                    TopicResult topicResult = (TopicResult) ((Object[]) object[1])[0];
                    TopicResult followResult = actionResponse.getData();
                    topicResult.setIs_followed(followResult.getIs_followed());
                    topicResult.setFollowers_amount(followResult.getFollowers_amount());

                    //事件触发修改
                    mTopicResult.setIs_followed(followResult.getIs_followed());
                    mMenuHolder.init(mTopicResult);
                    updateSetting();
                    EventBus.getDefault().post(TopicEvent.getInstance(topicResult));
                }
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        switch (requestCode){
            case CircleModel.NetCode.CIRCLE_DETAILS:
                // A failed detail load leaves the page in its error state; the header is never
                // filled.
                mLoadingLayoutHome.showError();
                break;
            case CircleModel.NetCode.CIRCLE_ATTENT:
                // Only closes the progress dialog opened for the follow toggle; the follow state
                // stays unchanged.
                dismissDialog();
                break;
        }
    }

    private void initView(){
        relyCircleInfo.init(mTopicResult);
        tvCircleTitle.setText(mTopicResult.getSummary());
        // The live block appears only when the list has at least one entry, which is what allows
        // the relyLiveRocord click to read element 0.
        if (mTopicResult.getLive()!=null&&mTopicResult.getLive().size()>0){
            relyLiveRocord.setVisibility(View.VISIBLE);
            relyLiveMore.setVisibility(View.VISIBLE);
            tvLiveTitle.setText(mTopicResult.getLive().get(0).getName());
            ivActiveCover.setImageURI(mTopicResult.getLive().get(0).getThumb());
        }else {
            relyLiveRocord.setVisibility(View.GONE);
            relyLiveMore.setVisibility(View.GONE);
        }

        // Falls back to the circle name when the chat group name is null or empty.
        tvGroupName.setText((mTopicResult.getIm_name()!=null&&!mTopicResult.getIm_name().isEmpty())?mTopicResult.getIm_name():mTopicResult.getName());
        // A count of 0 shows nothing; 35 shows "35人正在热聊".
        tvGroupOnlineNumber.setText(mTopicResult.getIm_num()==0?"":(mTopicResult.getIm_num()+"人正在热聊"));
        // Both blocks hide only when both counts are 0; if either is non-zero both show, even one
        // reading 0.
        if (mTopicResult.getOppo_num()==0&&mTopicResult.getOffline_num()==0){
            relyJiyu.setVisibility(View.GONE);
            relyActive.setVisibility(View.GONE);
        }else {
            relyJiyu.setVisibility(View.VISIBLE);
            relyActive.setVisibility(View.VISIBLE);
        }
        tvJiyuNum.setText(mTopicResult.getOppo_num()+"条寻求对接");
        tvActiveNum.setText(mTopicResult.getOffline_num()+"场正在报名");
        updateSetting();
    }

    private void updateSetting(){
        // Leaders and followers see the settings icon. INVISIBLE keeps its space in the toolbar so
        // the layout does not shift.
        if (mTopicResult.getIs_circleleader()==1||mTopicResult.getIs_followed()==1){
            ivSetting.setVisibility(View.VISIBLE);
        }else {
            ivSetting.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.ivBack, R.id.ivShare, R.id.ivSet,R.id.relyIm, R.id.relyJiyu, R.id.relyActive, R.id.relyLiveMore, R.id.relyLiveRocord, R.id.tvYaoqing, R.id.tvQuanbo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivShare:
                OneKeyShareUtil.shareTopic(mTopicResult);
                break;
            case R.id.ivSet:
                if (setDialog==null){
                    // The dialog is built once, so the leader flag is fixed at the first tap even
                    // if mTopicResult changes later.
                    setDialog = new CircleHomeSettingDialog(mActivity,mTopicResult.getIs_circleleader()==1);
                }
                // The listener is replaced on every tap; it always acts on the current
                // mTopicResult.
                setDialog.setSimpleSelectListener(new SimpleSelectDialog.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectDialog.SimpleSelectItem simpleSelectItem) {
                        // Item -1 toggles following through request 12 and shows a progress dialog
                        // that netSuccess or netFailed closes. Items 0 to 3 open management
                        // screens.
                        if (simpleSelectItem.getId()==-1){
                            showDialog();
                            mPresenter.getData(CircleModel.NetCode.CIRCLE_ATTENT,mTopicResult.getId(),mTopicResult);
                        }else if (simpleSelectItem.getId()==0){
                            startActivity(new Intent(mActivity, MemberInvitationActivity.class));
                        }else if (simpleSelectItem.getId()==1){
                            startActivity(new Intent(mActivity, GroupChatActivity.class));
                        }else if (simpleSelectItem.getId()==2){
                            startActivity(new Intent(mActivity, ApplicationManagerActivity.class));
                        }else if (simpleSelectItem.getId()==3){
                            CircleManagerActivity.forward(mActivity,mTopicResult);
                        }
                    }
                });
                setDialog.show();
                break;
            case R.id.relyIm:
                // A null or empty chat group name is treated as a disbanded group; the chat opens
                // only with a name.
                if (mTopicResult.getIm_name()!=null&&!mTopicResult.getIm_name().isEmpty()){
                    ContactUtil.chatToGroup(mActivity,mTopicResult.getId()+"",mTopicResult.getIm_name());
                }else {
                    ToastUtil.showToast("聊群已解散",1500);
                }
                break;
            case R.id.relyJiyu:
                CircleOpportunityActivity.forward(mActivity,mTopicResult);
                break;
            case R.id.relyActive:
                CircleActiveActivity.forward(mActivity,mTopicResult);
                break;
            case R.id.relyLiveMore:
            case R.id.tvQuanbo:
                UserLiveActivity.forward(mActivity,mTopicResult.getId(),2);
                break;
            case R.id.relyLiveRocord:
                // Created lazily and reused across taps.
                if (mCheckLiveViewHolder==null){
                    mCheckLiveViewHolder = new CheckLiveViewHolder(mActivity);
                }
                mCheckLiveViewHolder.watchLive(mTopicResult.getLive().get(0));
                break;
            case R.id.tvYaoqing:
                ToastUtil.showToast("邀请入圈开发中..敬请期待",1500);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void initFragment() {
        // Four instances in TABBARS order. They are fetched by index both in getItem and in
        // onPageSelected, so the list order is the tab order.
        fragments = new ArrayList<>();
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
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The normal and selected colors are the same, so the selected tab is not marked
                // by color.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setTranslationY(-10f);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind carries pager
                        // movement back to the indicator.
                        if (mViewPager != null)
                            mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 19 dp line under the selected title, not one the
                // width of the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(30f);
                indicator.setLineHeight(UIUtil.dip2px(context, 2f));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Arguments go onto the stored instance. The type code by position is 0 → -2, 1 →
                // 2, 2 → 1, 3 → 5, and every page gets this circle's id and label 0.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt(PersonalTabCFragment.CIRCLE_TYPE, position == 0 ? -2 : position == 1 ? 2 : position == 2 ? 1 : 5);
                bundle.putInt(PersonalTabCFragment.MID, mTopicResult.getId());
                bundle.putInt(PersonalTabCFragment.M_LABEL, 0);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            /**
             * 每次更新完ViewPager的内容后调用，立即提交未完成的Fragment事务
             */
            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                if (null != ft) {
                    ft.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;/*非常重要,notifyDataSetChanged 界面才会刷新*/
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ((PersonalTabCFragment)fragments.get(i)).refreshList();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the bottom menu holder let go of what it holds once the activity is gone.
        mMenuHolder.release();
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts this activity into EventBus registration, which onPraiseEvent needs in order to
        // receive TopicEvent.
        return true;
    }
}
