/*
 * Shows a home feed built from three requests: a paged list of CommonDynamicResult items (request
 * type 8), a friend-recommendation list and a slide-picture list. onRefresh sends all three and
 * clears three completion flags. Each netSuccess or netFailed branch stores its list, sets its
 * flag and calls reFreshDataChange, which rebuilds dynamicDatas only once all three flags are set
 * and then refreshes the adapter. Later feed pages skip that merge and are appended straight to
 * dynamicDatas. A two-level pull header reveals a panel that follows the pull, and its open and
 * close states post HoneyUpstairEvent on EventBus.
 */
package com.example.quanziapp.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.honey.HoneyActivity;
import com.example.quanziapp.adapter.AttentionPagerAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.CircleHoney;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.MetaResult;
import com.example.quanziapp.bean.result.SlidePictureLinkResult;
import com.example.quanziapp.bean.result.SlidePictureResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.event.HoneyUpstairEvent;
import com.example.quanziapp.model.AttentionModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh, load-more and retry-click listener; retry clicks arrive in onClick.
 */
public class AttentionFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.attent_recy)
    RecyclerView attentRecy;
    @BindView(R.id.ll_attent_load)
    LoadingLayout llAttentLoad;
    @BindView(R.id.cf_header)
    ClassicsHeader cfHeader;
    @BindView(R.id.tlh_header)
    TwoLevelHeader tlhHeader;
    @BindView(R.id.cf_footer)
    ClassicsFooter cfFooter;
    @BindView(R.id.iv_honey_guide)
    ImageView ivHoneyGuide;
    @BindView(R.id.iv_honey_enter)
    ImageView ivHoneyEnter;
    @BindView(R.id.iv_honey_reback)
    ImageView ivHoneyReBack;
    @BindView(R.id.cl_honey_enter)
    ConstraintLayout clHoneyEnter;
    @BindView(R.id.iv_honey_ai)
    ImageView ivHoneyAi;
    @BindView(R.id.iv_honey_head)
    ImageView ivHoneyHead;
    @BindView(R.id.honey_group)
    Group honeyGroup;
    @BindView(R.id.srfl_attent_refresh)
    SmartRefreshLayout srflAttentRefresh;
    /**
     * Last successful type-8 response; onLoadMore reads its meta to choose between stopping and
     * requesting the next page, and a null here makes load-more end at once with no more data.
     */
    private BaseListResponse<List<CommonDynamicResult>> response;
    private AttentionPagerAdapter attentionPagerAdapter;
    /**
     * Paging meta of that response; reFreshDataChange reads it to decide whether a refresh ends
     * with no more data.
     */
    MetaResult metaResult;
    /**
     * 动态
     */
    private boolean dynamicFinished;
    /**
     * 推荐好友
     */
    private boolean firendFinished;
    /**
     * 轮播图
     */
    private boolean pictrueFinished;
    /**
     * Raw results per request, kept apart from dynamicDatas so each merge can rebuild the display
     * list from scratch.
     */
    private ArrayList<CommonDynamicResult> commonDynamicResults = new ArrayList<>();
    private ArrayList<UserDynamicResult> frinendRecommendResults = new ArrayList<>();
    private ArrayList<SlidePictureLinkResult> slidePictureLinkResults = new ArrayList<>();
    /**
     * Display list owned jointly with the adapter, which receives this same instance in setUpView.
     * It holds the dynamics plus the friend list, a CircleHoney and the slide list, each of those
     * three as a single item. It must be changed in place and followed by notifyDataSetChanged,
     * never reassigned.
     */
    private ArrayList<Object> dynamicDatas = new ArrayList<>();
    /**
     * Height of the refresh layout captured on the first header move; 0 means not yet captured and
     * disables the layout check below.
     */
    int contentOldHeight;


    @Override
    public ICommonModel setModel() {
        return new AttentionModel();
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void setUpView() {
        cfHeader.setAccentColor(0xffffffff);
        cfHeader.setPrimaryColor(0xffffffff);
        cfHeader.setTextSizeTitle(12f);
        cfHeader.setDrawableProgressSize(14f);
        cfHeader.setEnableLastTime(false);
        cfFooter.setAccentColor(0xff000000);
        cfFooter.setPrimaryColor(0xffffffff);
        cfFooter.setTextSizeTitle(12f);
        cfFooter.setDrawableProgressSize(14f);
        GlideUtil.loadImage(ivHoneyAi, R.mipmap.icon_honey_ai);
        GlideUtil.loadImage(ivHoneyReBack, R.mipmap.icon_honey_reback);
        GlideUtil.loadImage(ivHoneyEnter, R.mipmap.icon_honey_enter);
        GlideUtil.loadImage(ivHoneyGuide, R.mipmap.icon_honey_back);
        GlideUtil.loadImage(ivHoneyHead, R.mipmap.icon_honey_head);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout. Once a baseline height exists and the refresh
                // layout has grown past it, the two-level header opens instantly with rebound 0,
                // and the 300 rebound is restored for later gestures.
                if (contentOldHeight != 0) {
                    if (srflAttentRefresh.getMeasuredHeight() > contentOldHeight) {
                        //设置回弹时间为0，关闭回弹效果
                        srflAttentRefresh.setReboundDuration(0);
                        tlhHeader.openTwoLevel(true);
                        srflAttentRefresh.setReboundDuration(300);
                    }
                }

            }
        });
        srflAttentRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                if (contentOldHeight == 0) {
                    contentOldHeight = srflAttentRefresh.getMeasuredHeight();
                }
                // Keeps the panel's bottom edge at the header offset, capped by the layout height:
                // with a 60 px panel and an 800 px layout, offset 100 gives 40, and offset 900
                // gives min(840, 740) = 740.
                clHoneyEnter.setTranslationY(Math.min(offset - clHoneyEnter.getHeight(), srflAttentRefresh.getLayout().getHeight() - clHoneyEnter.getHeight()));
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Entering TwoLevel posts true and fades the head image out over 1 s;
                // TwoLevelFinish posts false and fades it back in; other states change nothing.
                if (newState == RefreshState.TwoLevel) {
                    EventBus.getDefault().post(new HoneyUpstairEvent(true));
                    ivHoneyHead.animate().alpha(0).setDuration(1000);
                } else if (newState == RefreshState.TwoLevelFinish) {
                    EventBus.getDefault().post(new HoneyUpstairEvent(false));
                    ivHoneyHead.animate().alpha(1).setDuration(1000);
                }
            }
        });

        attentRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        attentRecy.addItemDecoration(new SpacesItemDecoration((DensityUtil.dip2px(5))));
        attentionPagerAdapter = new AttentionPagerAdapter(dynamicDatas, getActivity());
        attentRecy.setAdapter(attentionPagerAdapter);
        attentRecy.setHasFixedSize(true);
        srflAttentRefresh.setOnRefreshListener(this);
        srflAttentRefresh.setOnLoadMoreListener(this);
        // The loading view stays until the first complete merge or a feed failure.
        llAttentLoad.setRetryListener(this);
        llAttentLoad.showLoading();

    }

    @Override
    public void setUpData() {
        // The first load goes through onRefresh with no layout, so the state here is not
        // Refreshing. netSuccess still takes its refresh path because the first page reports
        // current page 1, or has no meta.
        onRefresh(null);
    }


    @Override
    public void netSuccess(int type, Object[] objects) {
        switch (type) {
            // A Refreshing state, missing meta or page 1 counts as a fresh first page: it replaces
            // the stored dynamics and joins the three-way merge.
            case 8:
                RefreshState state = srflAttentRefresh.getState();
                response = ((BaseListResponse<List<CommonDynamicResult>>) objects[0]);
                metaResult = response.getMeta();
                List<CommonDynamicResult> commonDynamicResultList = response.getData();
                if (state == RefreshState.Refreshing || metaResult == null || metaResult.getCurrent_page() == 1) {//头部刷新回调
                    commonDynamicResults.clear();
                    commonDynamicResults.addAll(commonDynamicResultList);
                    dynamicFinished = true;
                    reFreshDataChange();
                } else {
                    // Load-more page: ends the footer, with no more data when current page equals
                    // last page. It appends to both the stored and the displayed lists, so cards
                    // placed by the last merge keep their positions.
                    if (metaResult != null && metaResult.getCurrent_page() == metaResult.getLast_page()) {
                        srflAttentRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        srflAttentRefresh.finishLoadMore();
                    }
                    commonDynamicResults.addAll(commonDynamicResultList);
                    dynamicDatas.addAll(commonDynamicResultList);
                    attentionPagerAdapter.notifyDataSetChanged();
                }
                break;
            // Friend and slide responses replace their lists and mark themselves done; any of the
            // three can be the last to arrive and trigger the merge.
            case AttentionModel.NetCode.FRINEND_RECOMMEND:
                List<UserDynamicResult> userDynamicResults = ((BaseResponse<List<UserDynamicResult>>) objects[0]).getData();
                frinendRecommendResults.clear();
                frinendRecommendResults.addAll(userDynamicResults);
                firendFinished = true;
                reFreshDataChange();
                break;
            case AttentionModel.NetCode.SLIDE_PICTURE:
                SlidePictureResult slidePictureResult = ((BaseResponse<SlidePictureResult>) objects[0]).getData();
                List<SlidePictureLinkResult> slidePictureLinkResultList = slidePictureResult.getDetails();
                slidePictureLinkResults.clear();
                slidePictureLinkResults.addAll(slidePictureLinkResultList);
                pictrueFinished = true;
                reFreshDataChange();
                break;
        }
    }

    private void loadFakeData() {
        for (int i = 0; i < 1; i++) {
            UserDynamicResult userDynamicResult = new UserDynamicResult();
            userDynamicResult.setAvatar("http://res.example/avatar/sample.jpeg");
            userDynamicResult.setNickname(i + "");
            frinendRecommendResults.add(userDynamicResult);
        }

    }

    /**
     * Called on every branch completion but acts only when all three flags are set. It then shows
     * content, ends the refresh (with no more data when the first page is also the last) and
     * rebuilds dynamicDatas.
     */
    private void reFreshDataChange() {
        if (dynamicFinished && firendFinished && pictrueFinished) {
            RefreshState state = srflAttentRefresh.getState();
            llAttentLoad.showContent();
            if (state == RefreshState.Refreshing || metaResult == null || metaResult.getCurrent_page() == 1) {//头部刷新回调
                if (metaResult != null && metaResult.getCurrent_page() == metaResult.getLast_page()) {
                    srflAttentRefresh.finishRefreshWithNoMoreData();
                } else {
                    srflAttentRefresh.finishRefresh();
                }

            }
            dynamicDatas.clear();
            dynamicDatas.addAll(commonDynamicResults);
            // With more than four dynamics, cards are inserted by index. For d0..d4 with friends
            // and slides: add(2) gives d0 d1 F d2 d3 d4, add(3) gives d0 d1 F H d2 d3 d4, and
            // add(6) gives d0 d1 F H d2 d3 S d4. Without friends, slides go to index 4 and no
            // CircleHoney is added. The size check keeps each index in range.
            if (commonDynamicResults.size() > 4) {
                if (frinendRecommendResults.size() > 0) {
                    dynamicDatas.add(2, frinendRecommendResults);
                    dynamicDatas.add(3, new CircleHoney());
                    if (slidePictureLinkResults.size() > 0) {
                        dynamicDatas.add(6, slidePictureLinkResults);
                    }

                } else {
                    if (slidePictureLinkResults.size() > 0) {
                        dynamicDatas.add(4, slidePictureLinkResults);
                    }
                }
            } else {
                // With four or fewer dynamics, cards are appended instead and a CircleHoney is
                // always added; for example, d0 d1 d2 with slides but no friends gives d0 d1 d2 H
                // S.
                if (frinendRecommendResults.size() > 0) {
                    dynamicDatas.add(frinendRecommendResults);
                }
                dynamicDatas.add(new CircleHoney());
                if (slidePictureLinkResults.size() > 0) {
                    dynamicDatas.add(slidePictureLinkResults);
                }
            }
            attentionPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void netFailed(int type, Throwable throwable) {
        super.netFailed(type, throwable);
        switch (type) {
            case 8:
                RefreshState state = srflAttentRefresh.getState();
                // Unless a load-more is running, the failure clears the feed and shows the error
                // view, then ends the refresh without calling the merge. A failed load-more only
                // ends as failed.
                if (state != RefreshState.Loading) {
                    commonDynamicResults.clear();
                    dynamicFinished = false;
                    srflAttentRefresh.finishRefresh();
                    llAttentLoad.showError();
                } else {
                    srflAttentRefresh.finishLoadMore(false);
                }
                break;
            // A failed friend or slide request counts as an empty result and still sets its flag,
            // so the feed shows without that card.
            case AttentionModel.NetCode.FRINEND_RECOMMEND:
                frinendRecommendResults.clear();
                firendFinished = true;
                reFreshDataChange();
                break;
            case AttentionModel.NetCode.SLIDE_PICTURE:
                slidePictureLinkResults.clear();
                pictrueFinished = true;
                reFreshDataChange();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any no-more-data footer left from the last pass, then requests page 1 of the feed
        // plus friends and slides. The flags are cleared afterwards, so reFreshDataChange stays
        // idle until all three branches set them again.
        srflAttentRefresh.resetNoMoreData();
        mPresenter.getData(8, 1);
        mPresenter.getData(AttentionModel.NetCode.FRINEND_RECOMMEND);
        mPresenter.getData(AttentionModel.NetCode.SLIDE_PICTURE, "app_home");
        dynamicFinished = false;
        firendFinished = false;
        pictrueFinished = false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If there is no stored response or meta, or this is the last page, the footer ends and is
        // locked to no more data. Otherwise the next page is requested and netSuccess appends it.
        if (response != null && response.getMeta() != null) {
            if (response.getMeta().isLastPage()) {
                srflAttentRefresh.finishLoadMore();
                srflAttentRefresh.setNoMoreData(true);
            } else {
                mPresenter.getData(8, response.getMeta().nextPage());
            }
        } else {
            srflAttentRefresh.finishLoadMore();
            srflAttentRefresh.setNoMoreData(true);
        }
    }


    @Override
    public void clickTab(int currentTabIndex) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private Collection<Void> initData() {
        return Arrays.asList(
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry reloads all three requests through setUpData and onRefresh.
            case R.id.retry_button:
                setUpData();
                break;
        }
    }


    @OnClick({R.id.iv_honey_reback, R.id.iv_honey_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_honey_reback:
                // The back image closes the two-level header; the enter image opens HoneyActivity
                // as a new task from the fragment's context.
                tlhHeader.finishTwoLevel();
                break;
            case R.id.iv_honey_enter:
                //进入蜂巢

                Intent intent = new Intent(getContext(), HoneyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
        }
    }

}
