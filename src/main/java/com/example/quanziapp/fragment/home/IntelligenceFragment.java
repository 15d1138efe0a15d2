/*
 * Shows a refreshable, pageable feed in a RecyclerView whose rows mix content items with three
 * header groups that are fetched separately. onRefresh sends four presenter requests (codes 1, 2,
 * 9 and 3, with the list starting at page 1) and clears the four finished flags. netSuccess and
 * netFailed store each answer in its own list and call reFreshDataChange, which merges the lists
 * into dynamicDatas only once every flag is set. Load-more asks for the next page through the meta
 * of the last list response and appends straight to the built list. The LoadingLayout moves
 * between loading, error and content, and its retry button reruns the whole refresh.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.IntelligencePagerAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.MetaResult;
import com.example.quanziapp.bean.result.SlidePictureLinkResult;
import com.example.quanziapp.bean.result.SlidePictureResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.model.ZhiXunModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own refresh, load-more and retry listener; setUpView points all three at this
 * instance.
 */
public class IntelligenceFragment extends BaseMvpFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    @BindView(R.id.rv_intelligence_list)
    RecyclerView rvIntelligenceList;
    private IntelligencePagerAdapter intelligencePagerAdapter;
    @BindView(R.id.ll_intelligence_load)
    LoadingLayout llIntelligenceLoad;
    @BindView(R.id.srl_intelligence_refresh)
    SmartRefreshLayout srlIntelligenceRefresh;
    /**
     * Last list-page response. It stays null until a list page succeeds, and onLoadMore uses its
     * meta to choose the next page or stop.
     */
    BaseListResponse<List<CommonDynamicResult>> response;
    /**
     * Each of these lists holds the latest answer of one side request and is cleared when that
     * request fails, so a failed request only drops its header.
     */
    private ArrayList<CommonDynamicResult> hotSearchResults = new ArrayList<>();
    private ArrayList<SlidePictureLinkResult> bannerResults = new ArrayList<>();
    /**
     * Backing list of the adapter: content items plus the hot search, banner and author lists,
     * each inserted whole as one Object entry, so the element type depends on position.
     */
    private ArrayList<Object> dynamicDatas;
    /**
     * Every content item loaded so far: a first page replaces it and later pages add to it.
     * reFreshDataChange copies it into dynamicDatas.
     */
    private ArrayList<CommonDynamicResult> pagerDataResult = new ArrayList<>();
    private ArrayList<UserDynamicResult> commendAuthorResult = new ArrayList<>();
    /**
     * Meta of the last list response; null meta is treated as both the first and the last page.
     */
    MetaResult metaResult;

    /**
     * These are reset on each refresh. The list is rebuilt only after all four requests have
     * answered (a failed side request counts, a failed first page does not), so headers and
     * items appear together.
     */
    private boolean hotSearchFinished, bannerFinished, commendFinished, intelligenceFinished;

    public IntelligenceFragment() {
        // Created here so setUpView can hand it to the adapter; later code changes this same list
        // in place and then notifies the adapter.
        dynamicDatas = new ArrayList<>();
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zhixun;
    }

    @Override
    public ICommonModel setModel() {
        return new ZhiXunModel();
    }

    @Override
    public void setUpView() {
        srlIntelligenceRefresh.setOnLoadMoreListener(this);
        srlIntelligenceRefresh.setOnRefreshListener(this);
        llIntelligenceLoad.setRetryListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIntelligenceList.setLayoutManager(linearLayoutManager);
        // Adds item spacing of 5 dp converted to pixels.
        rvIntelligenceList.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(5)));
        intelligencePagerAdapter = new IntelligencePagerAdapter(dynamicDatas, getActivity());
        rvIntelligenceList.setAdapter(intelligencePagerAdapter);
        rvIntelligenceList.setHasFixedSize(true);
        // The loading view stays until the merge calls showContent, or until a failed first page
        // calls showError.
        llIntelligenceLoad.showLoading();
    }

    @Override
    public void setUpData() {
        // Starts with a full refresh; null is fine because onRefresh never reads its argument.
        onRefresh(null);
    }

    @Override
    public void netSuccess(int type, Object[] result) {
        switch (type) {
            // dynamic list page
            case 2:
                response = (BaseListResponse<List<CommonDynamicResult>>) result[0];
                List<CommonDynamicResult> items = response.getData();
                metaResult = response.getMeta();
                // A page counts as a fresh first page when the layout is refreshing, when meta is
                // missing, or when current_page is 1. For example, the load from setUpData is not
                // in the Refreshing state but has current_page 1, so it lands here. Its items
                // replace the old ones and wait for the merge instead of showing at once.
                if (srlIntelligenceRefresh.getState() == RefreshState.Refreshing || metaResult==null||(metaResult!=null&&metaResult.getCurrent_page()==1)) {
                    pagerDataResult.clear();
                    pagerDataResult.addAll(items);
                    intelligenceFinished = true;
                    reFreshDataChange();
                } else {
                    // Any other page is a load-more page. When current_page equals last_page (for
                    // example 3 of 3), the footer closes with no more data; otherwise load-more
                    // just finishes.
                    if (metaResult==null||(metaResult!=null&&metaResult.getCurrent_page() == metaResult.getLast_page())) {
                        srlIntelligenceRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        srlIntelligenceRefresh.finishLoadMore();
                    }
                    pagerDataResult.addAll(items);
                    // Appended to both lists: dynamicDatas shows it now, and pagerDataResult keeps
                    // it for any later rebuild. Headers stay where the last merge put them.
                    dynamicDatas.addAll(items);
                    intelligencePagerAdapter.notifyDataSetChanged();
                }
                break;
            // recommended authors
            case 9:
                List<UserDynamicResult> recommentExperts = ((BaseResponse<List<UserDynamicResult>>) result[0]).getData();
                commendAuthorResult.clear();
                commendAuthorResult.addAll(recommentExperts);
                commendFinished = true;
                reFreshDataChange();
                break;
            // hot search
            case 1:
                List<CommonDynamicResult> hotDynamicResult = ((BaseResponse<List<CommonDynamicResult>>) result[0]).getData();
                hotSearchResults.clear();
                hotSearchResults.addAll(hotDynamicResult);
                hotSearchFinished = true;
                reFreshDataChange();
                break;
            // banner
            case 3:
                // The banner data is cast to SlidePictureResult, and only its details list is
                // kept.
                List<SlidePictureLinkResult> bannerResultList = ((SlidePictureResult) ((BaseResponse) result[0]).getData()).getDetails();
                bannerResults.clear();
                bannerResults.addAll(bannerResultList);
                bannerFinished = true;
                reFreshDataChange();
                break;
        }
    }

    @Override
    public void netFailed(int type, Throwable throwable) {
        super.netFailed(type, throwable);
        switch (type) {
            case 2:
                // Unless a load-more is running, a failed page empties the items and shows the
                // error view with retry. It does not call reFreshDataChange, so the list is not
                // rebuilt here.
                if (srlIntelligenceRefresh.getState() != RefreshState.Loading) {
                    pagerDataResult.clear();
                    intelligenceFinished = false;
                    srlIntelligenceRefresh.finishRefresh();
                    llIntelligenceLoad.showError();
                } else {
                    // finishLoadMore(false) closes the footer as failed; the items already shown
                    // stay.
                    srlIntelligenceRefresh.finishLoadMore(false);
                }
                break;
            case 9:
                commendAuthorResult.clear();
                // A failed side request still marks itself finished with an empty list, so the
                // merge can go on without that header.
                commendFinished = true;
                reFreshDataChange();
                break;
            case 1:
                hotSearchResults.clear();
                hotSearchFinished = true;
                reFreshDataChange();
                break;
            case 3:
                bannerResults.clear();
                bannerFinished = true;

                reFreshDataChange();
                break;
        }
    }

    /**
     * Does nothing until all four flags are set. The final order is hot search, banner, then the
     * content items, with the author list as the third content row.
     */
    private void reFreshDataChange() {
        if (intelligenceFinished && commendFinished && hotSearchFinished && bannerFinished) {
            RefreshState refreshState=srlIntelligenceRefresh.getState();
            llIntelligenceLoad.showContent();
            // Closes the refresh header only for first-page results, using the same test as
            // netSuccess. If that page is also the last (null meta, or page 1 of 1), the header
            // finishes with no more data so load-more stops.
            if(refreshState== RefreshState.Refreshing||metaResult==null||(metaResult!=null&&metaResult.getCurrent_page()==1)){
                if (metaResult==null||(metaResult!=null&&metaResult.getCurrent_page() == metaResult.getLast_page())) {
                    srlIntelligenceRefresh.finishRefreshWithNoMoreData();
                } else {
                    srlIntelligenceRefresh.finishRefresh();
                }
            }
            // Rebuilt from scratch on every merge, so header entries from an earlier merge are not
            // left behind.
            dynamicDatas.clear();
            dynamicDatas.addAll(pagerDataResult);
            // Example: with 5 items the author list goes in at index 2, after the first two items.
            // With 0 or 1 item it goes at the end.
            if (pagerDataResult.size() >= 2) {
                if (commendAuthorResult.size() > 0) {
                    dynamicDatas.add(2, commendAuthorResult);
                }
            } else {
                if (commendAuthorResult.size() > 0) {
                    dynamicDatas.add(commendAuthorResult);
                }
            }
            // Both headers are inserted at index 0, banner first, so hot search ends up on top.
            // For example, [i0, i1, authors, i2] becomes [hot, banner, i0, i1, authors, i2].
            if (bannerResults.size() > 0) {
                dynamicDatas.add(0, bannerResults);
            }
            if (hotSearchResults.size() > 0) {
                dynamicDatas.add(0, hotSearchResults);
            }
            intelligencePagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If no list page has succeeded yet, load-more is ended at once and marked as having no
        // more data.
        if (response != null) {
            if (response.getMeta().isLastPage()) {
                srlIntelligenceRefresh.finishLoadMore();
                srlIntelligenceRefresh.setNoMoreData(true);
            } else {
                // Asks for the page after the current one, as given by the meta; netSuccess
                // appends it.
                mPresenter.getData(2, response.getMeta().nextPage());
            }
        } else {
            srlIntelligenceRefresh.finishLoadMore();
            srlIntelligenceRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getData(1, 100);
        mPresenter.getData(2, 1);
        mPresenter.getData(9, 100);
        mPresenter.getData(3, 100);
        // All four flags are cleared so the merge waits for this round; each answer sets its own
        // flag again.
        hotSearchFinished = false;
        bannerFinished = false;
        intelligenceFinished = false;
        commendFinished = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_button:
                // Retry reruns setUpData, which is the full four-request refresh.
                setUpData();
                break;
        }
    }
}
