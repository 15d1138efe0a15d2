/*
 * Shows a paged tree-hole feed with pull-to-refresh and load-more from SmartRefreshLayout, plus
 * loading, error and content states from LoadingLayout. onRefresh asks the presenter for page 1
 * under request code 4, and onLoadMore asks for the next page taken from the last response's meta.
 * netSuccess decides from the refresh state and the current page whether to replace or append, and
 * ends refresh or load-more, with no-more-data when the last page is reached. The retry button
 * reruns setUpData, which is a page-1 refresh.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.AttentionPagerAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.MetaResult;
import com.example.quanziapp.model.TreeHoleModel;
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

public class TreeHoleFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.srl_treeHome_refreshLayout)
    SmartRefreshLayout srlTreeHomeRefreshLayout;
    @BindView(R.id.ll_treeHome_load)
    LoadingLayout llTreeHomeLoad;
    @BindView(R.id.treehold_recy)
    RecyclerView mtreeholdRecy;
    /**
     * The most recent page response; onLoadMore reads its meta to pick the next page or to stop.
     */
    private BaseListResponse<List<CommonDynamicResult>> response;
    private AttentionPagerAdapter treeHoldAdapter;
    /**
     * A typed copy of the loaded items; the adapter displays dynamicDatas, which is filled in step
     * with it.
     */
    private ArrayList<CommonDynamicResult> commonDynamicResults = new ArrayList<>();
    MetaResult metaResult;
    private int posi_;
    private ArrayList<Object> dynamicDatas = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_treehole;
    }

    @Nullable
    @Override
    public ICommonModel setModel() {
        return new TreeHoleModel();
    }

    @Override
    public void setUpView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mtreeholdRecy.setLayoutManager(linearLayoutManager);
        mtreeholdRecy.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(5)));
        treeHoldAdapter = new AttentionPagerAdapter(dynamicDatas, getActivity());
        mtreeholdRecy.setAdapter(treeHoldAdapter);
        // Declares that adapter changes do not change the RecyclerView's own size.
        mtreeholdRecy.setHasFixedSize(true);
        srlTreeHomeRefreshLayout.setOnRefreshListener(this);
        srlTreeHomeRefreshLayout.setOnLoadMoreListener(this);
        llTreeHomeLoad.setRetryListener(this);
        // The loading view stays up until netSuccess shows content or a failure shows the error
        // view.
        llTreeHomeLoad.showLoading();
    }

    @Override
    public void setUpData() {

        // The argument is unused by onRefresh, so passing null starts a page-1 load.
        onRefresh(null);
    }

    @Override
    public void clickTab(int id) {

    }


    @Override
    public void netSuccess(int requestCode, Object... response) {
        // Only request code 4, the feed page, is handled; other codes are ignored.
        if (requestCode == 4) {
            this.response = (BaseListResponse<List<CommonDynamicResult>>) response[0];
            List<CommonDynamicResult> result = this.response.getData();
            RefreshState state = srlTreeHomeRefreshLayout.getState();
            metaResult = this.response.getMeta();
            // Replaces instead of appending when a pull-refresh is active, meta is missing or page
            // 1 arrived, so the first load from setUpData also replaces even though the layout is
            // not in the Refreshing state.
            if (state == RefreshState.Refreshing || metaResult == null || metaResult.getCurrent_page() == 1) {
                dynamicDatas.clear();
                commonDynamicResults.clear();
                commonDynamicResults.addAll(result);
                dynamicDatas.addAll(commonDynamicResults);
                llTreeHomeLoad.showContent();
                // With no meta, or when current_page equals last_page (for example page 1 of 1),
                // the refresh ends with load-more disabled.
                if (metaResult == null || metaResult.getCurrent_page() == metaResult.getLast_page()) {
                    srlTreeHomeRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    srlTreeHomeRefreshLayout.finishRefresh();

                }
            } else {
                // Load-more path: the new page is appended to both lists.
                commonDynamicResults.addAll(result);
                dynamicDatas.addAll(result);
                // Reaching the last page, for example page 3 of 3, ends load-more with no more
                // data so further pulls do nothing.
                if (metaResult == null || metaResult.getCurrent_page() == metaResult.getLast_page()) {
                    srlTreeHomeRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    srlTreeHomeRefreshLayout.finishLoadMore();
                }
            }
            // Called once after either branch so the adapter redraws the whole list.
            treeHoldAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        // The layout state decides whether the failure ends a refresh, which shows
        // the error view, or a load-more, which keeps the list.
        if (srlTreeHomeRefreshLayout.getState() != RefreshState.Loading) {
            srlTreeHomeRefreshLayout.finishRefresh();
            llTreeHomeLoad.showError();
        } else {
            srlTreeHomeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data flag so load-more works again after the list is reloaded.
        srlTreeHomeRefreshLayout.resetNoMoreData();
        // Always page 1; netSuccess replaces the list for page 1.
        mPresenter.getData(4, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before the first response there is no page info, so load-more ends and is switched off.
        if (response != null) {
            if (this.response.getMeta().isLastPage()) {
                srlTreeHomeRefreshLayout.finishLoadMore();
                srlTreeHomeRefreshLayout.setNoMoreData(true);
            } else {
                // Requests the page that the last response's meta reports as next.
                mPresenter.getData(4, this.response.getMeta().nextPage());
            }
        } else {
            srlTreeHomeRefreshLayout.finishLoadMore();
            srlTreeHomeRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_button:
                // Retry repeats the initial page-1 load.
                setUpData();
                break;
        }
    }
}
