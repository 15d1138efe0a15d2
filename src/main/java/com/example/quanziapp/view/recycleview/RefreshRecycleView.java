/*
 * Wraps a RecyclerView and a LoadingLayout inside a pull-to-refresh layout, and drives a group of
 * network requests that a RefreshHandler supplies, one of them marked primary and paged. A refresh
 * sends every request and adds page 1 to the primary one. A load-more sends only the primary
 * request, with the next page taken from the last MetaResult. Responses come back through the
 * ICommonView callbacks onSuccess and onFailed, which mark each request as answered and store its
 * data; dispatchNetData hands everything to the handler once all requests have answered.
 * setRefreshHandler must be called before the first refresh, because onRefresh does nothing
 * without a handler.
 */
package com.example.quanziapp.view.recycleview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.MetaResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ezy.ui.layout.LoadingLayout;

public class RefreshRecycleView extends SmartRefreshLayout implements OnRefreshListener, OnLoadMoreListener, ICommonView {

    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.ll_attent_load)
    LoadingLayout llAttentLoad;
    /**
     * Supplies the request list and receives the results; while it is null, onRefresh sends
     * nothing and dispatchNetData calls no one.
     */
    private RefreshHandler refreshHandler;
    /**
     * Paging info from the latest primary list response; it is null before one arrives, after a
     * refresh starts, or after a primary response without a list, and onLoadMore then stops with
     * no more data.
     */
    private MetaResult metaResult;
    /**
     * Filled from addRequestData only by a refresh that finds it null, so later refreshes reuse
     * the same list and the same parameter objects.
     */
    private List<RefreshData> refreshDatas;
    /**
     * Created lazily by the first refresh or load-more with this view as its ICommonView, so
     * replies arrive in onSuccess and onFailed.
     */
    public CommonPresenter mPresenter;
    /**
     * Passed to the presenter only when onRefresh first creates it, so setCommonModel has an
     * effect only if it is called before that.
     */
    public ICommonModel model = new AccountModel();

    public RefreshRecycleView(Context context) {
        super(context);
    }

    public RefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The bind that follows must run right after the inflate, so that rvRefresh and
        // llAttentLoad are set before any setter below uses them.
        View view = inflate(getContext(), R.layout.layout_refresh, this);
        ButterKnife.bind(this, view);
        // This view handles its own pull-to-refresh and load-more gestures.
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setEnableAutoLoadMore(true);//开启自动加载功能（非必须
        setNestedScrollingEnabled(true);
        rvRefresh.setHasFixedSize(true);
    }


    public void setRefreshHandler(RefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }


    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        rvRefresh.addItemDecoration(decoration);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rvRefresh.setLayoutManager(layoutManager);
    }

    public RecyclerView getRvRefresh() {
        return rvRefresh;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        rvRefresh.setAdapter(adapter);
    }

    public void setEnableListRefresh(boolean enable) {
        setEnableRefresh(enable);
    }

    public void setEnableListLoadMore(boolean enable) {
        setEnableLoadMore(enable);
    }

    /**
     * 主动刷新
     */
    public void request() {
        // onRefresh never reads its argument, so null is passed; pull-to-refresh is then turned
        // off, so that only this method starts a cycle.
        onRefresh(null);
        setEnableListRefresh(false);
    }

    public void showEmpty() {
        llAttentLoad.showEmpty();
        // Load-more is also turned off, so an empty list cannot trigger paging.
        setEnableLoadMore(false);
    }

    public void setEmpty(@LayoutRes int emptyRes) {
        llAttentLoad.setEmpty(emptyRes);
    }

    public void showContent() {
        llAttentLoad.showContent();
    }

    public void showError() {
        llAttentLoad.showError();
    }

    public void showLoading() {
        llAttentLoad.showLoading();
    }

    public void setCommonModel(ICommonModel model) {
        this.model = model;
    }

    /**
     * 只有只有一个主请求的多个副请求刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With no handler there is nothing to request, so the call returns without finishing the
        // refresh.
        if (refreshHandler != null) {
            if (refreshDatas == null) {
                refreshDatas = refreshHandler.addRequestData();
            }
            if (mPresenter == null) {
                mPresenter = new CommonPresenter<>(this, model);
            }
            if (refreshDatas != null) {
                // A previous last page or showEmpty may have closed load-more, so it is reopened;
                // clearing metaResult makes the coming reply count as a first page.
                resetNoMoreData();
                setEnableLoadMore(true);
                metaResult = null;
                for (RefreshData data : refreshDatas) {
                    // Every request is marked unanswered, so dispatchNetData waits for the whole
                    // new round.
                    data.setRefreshStatus(false);
                    Object[] parmas = data.getRequestParams();
                    if (data.isPrimary()) {
                        // A map as first parameter gets the page written into it under the key
                        // page; the same map object is changed in place, so the value stays in it
                        // between calls.
                        if (parmas != null && parmas.length > 0 && parmas[0] instanceof Map) {
                            HashMap<String, Object> parmars = (HashMap<String, Object>) parmas[0];
                            parmars.put("page", 1);
                            mPresenter.getData(data.getRequestCode(), parmars);
                        } else {
                            // Otherwise page 1 is appended as a new last argument in a copy:
                            // params {id} become {id, 1}, and null or empty params become {1}.
                            if (parmas == null) {
                                parmas = new Object[0];
                            }
                            Object[] newParams = new Object[parmas.length + 1];
                            System.arraycopy(parmas, 0, newParams, 0, parmas.length);
                            newParams[newParams.length - 1] = 1;
                            mPresenter.getData(data.getRequestCode(), newParams);
                        }
                    } else {
                        // Secondary requests go out with their parameters unchanged, or with none
                        // when they have none.
                        if (parmas != null && parmas.length > 0) {
                            mPresenter.getData(data.getRequestCode(), parmas);
                        } else {
                            mPresenter.getData(data.getRequestCode());
                        }
                    }
                }
            } else {
                // No request list means there is nothing to wait for, so the refresh animation
                // closes at once.
                finishRefresh();
            }

        }
    }

    /**
     * 只有只有一个主请求的多个副请求加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more before any refresh creates the presenter here with a new AccountModel.
        if (mPresenter == null) {
            mPresenter = new CommonPresenter<>(this, new AccountModel());
        }
        // Only the primary request is paged; secondary requests are not resent on load-more.
        if (refreshDatas != null) {
            for (RefreshData data : refreshDatas) {
                if (data.isPrimary()) {
                    if (metaResult == null) {
                        finishLoadMoreWithNoMoreData();
                        continue;
                    }
                    // Equal current and last page means the final page is already loaded: current
                    // 3 of last 3 stops here, and current 2 of 3 asks for page 3.
                    if (metaResult.getCurrent_page() == metaResult.getLast_page()) {
                        finishLoadMoreWithNoMoreData();
                        continue;
                    }
                    Object[] parmas = data.getRequestParams();
                    if (parmas != null && parmas.length > 0 && parmas[0] instanceof Map) {
                        HashMap<String, Object> parmars = (HashMap<String, Object>) parmas[0];
                        // The next page, current + 1, is written into the shared map in place.
                        parmars.put("page", metaResult.getCurrent_page() + 1);
                        mPresenter.getData(data.getRequestCode(), parmars);
                    } else {
                        // Non-map parameters get the next page appended in a copy, or sent as the
                        // only argument when there are no parameters.
                        if (parmas != null && parmas.length > 0) {
                            Object[] newParams = new Object[parmas.length + 1];
                            System.arraycopy(parmas, 0, newParams, 0, parmas.length);
                            newParams[newParams.length - 1] = metaResult.getCurrent_page() + 1;
                            mPresenter.getData(data.getRequestCode(), newParams);
                        } else {
                            mPresenter.getData(data.getRequestCode(), metaResult.getCurrent_page() + 1);
                        }
                    }
                }
            }
        } else {
            finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onSuccess(int requestCode, Object[] data) {
        // data[0] must be a BaseResponse; a response that carries an error is passed to onFailed
        // with its message instead.
        BaseResponse responseData = (BaseResponse) data[0];
        if (responseData.getError() != null) {
            onFailed(requestCode, new Exception(responseData.getError().getMessage()));
        } else {
            if (refreshDatas != null) {
                for (RefreshData refreshData : refreshDatas) {
                    if (refreshData.getRequestCode() == requestCode) {
                        // Only the request matching requestCode is marked answered here.
                        refreshData.setRefreshStatus(true);
                        //响应主数据
                        if (refreshData.isPrimary()) {
                            //用当前刷新状态来判断是否为加载更多
                            RefreshState refreshState = getState();

                            // Only a list response carries paging; a pull refresh, or a null
                            // metaResult as left by onRefresh, makes this a first page, and
                            // anything else is a load-more.
                            if (data[0] instanceof BaseListResponse) {
                                BaseListResponse responseListData = (BaseListResponse) data[0];
                                if (refreshState == RefreshState.Refreshing || metaResult == null) {
                                    metaResult = responseListData.getMeta();
                                    refreshData.setResponse(responseListData.getData());
                                    llAttentLoad.showContent();
                                    dispatchNetData();

                                    // A null meta or a last page ends the refresh with no more
                                    // data and closes load-more; otherwise load-more stays open.
                                    if (metaResult == null || metaResult.getCurrent_page() == metaResult.getLast_page()) {
                                        finishRefreshWithNoMoreData();
                                        setEnableLoadMore(false);
                                        //判定无更多
                                    } else {
                                        finishRefresh();
                                    }
                                } else {
                                    // A load-more page skips dispatchNetData and goes straight to
                                    // loadSuccess, with only this page's data in the request's
                                    // response.
                                    metaResult = responseListData.getMeta();
                                    refreshData.setResponse(responseListData.getData());
                                    if (metaResult == null || metaResult.getCurrent_page() == metaResult.getLast_page()) {
                                        finishLoadMoreWithNoMoreData();
                                    } else {
                                        finishLoadMore();
                                    }
                                    if (refreshHandler != null) {
                                        refreshHandler.loadSuccess(refreshData);
                                    }
                                }
                            } else {
                                // A primary response without a list has no paging, so metaResult
                                // is cleared and load-more is closed before dispatch.
                                BaseResponse data1 = (BaseResponse) data[0];
                                metaResult = null;
                                refreshData.setResponse(data1.getData());
                                finishRefresh();
                                finishLoadMoreWithNoMoreData();
                                llAttentLoad.showContent();
                                dispatchNetData();
                            }
                        } else {
                            // Secondary data is stored and a dispatch is tried; it only goes
                            // through if this was the last request still open.
                            refreshData.setResponse(((BaseResponse) data[0]).getData());
                            dispatchNetData();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        LogUtil.errorLog("睚眦", "net work error: " + requestCode + "error content" + (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "不明错误类型"));
        // Exceptions thrown while handling the failure, including those from handler callbacks,
        // are caught and logged so they do not leave this callback.
        try {
            if (refreshDatas != null) {
                for (RefreshData refreshData : refreshDatas) {
                    if (refreshData.getRequestCode() == requestCode) {
                        // A failed request still counts as answered, so one failure does not hold
                        // back the dispatch forever.
                        refreshData.setRefreshStatus(true);
                        if (refreshData.isPrimary()) {
                            RefreshState refreshState = getState();
                            // A failed first page shows the error view and closes load-more; a
                            // failed later page only ends load-more as failed and keeps the loaded
                            // list.
                            if (refreshState == RefreshState.Refreshing || metaResult == null) {
                                finishRefresh(false);
                                llAttentLoad.showError();
                                setEnableLoadMore(false);
                                if (refreshHandler != null) {
                                    refreshHandler.refreshPrimaryFailed();
                                }
                            } else {
                                finishLoadMore(false);
                            }

                        } else {
                            // A failed secondary stores no response but may still complete the
                            // round and trigger dispatch.
                            dispatchNetData();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.errorLog("睚眦", Log.getStackTraceString(e));
        }
    }


    /**
     * Returns without a call while any request is open; once all are answered, refreshSuccess gets
     * the whole list first, then each entry gets one callback in list order, as primary or
     * relevance.
     */
    void dispatchNetData() {
//        循环查询当前所有请求是否响应完毕，少一个都不行
        if (refreshDatas != null) {
            for (RefreshData refreshData : refreshDatas) {
                if (!refreshData.isRefreshStatus()) {
                    return;
                }
            }
        }
        if (refreshHandler != null) {
            refreshHandler.refreshSuccess(refreshDatas);
            for (RefreshData refreshData : refreshDatas) {
                if (refreshData.isPrimary()) {
                    refreshHandler.refreshPrimarySuccess(refreshData);
                } else {
                    refreshHandler.refreshRelevanceSuccess(refreshData);
                }
            }
        }
    }


    /**
     * addRequestData is asked for the requests; the three refresh callbacks fire together from
     * dispatchNetData; loadSuccess fires once per load-more page; refreshPrimaryFailed may be left
     * empty.
     */
    public interface RefreshHandler {
        List<RefreshData> addRequestData();

        void refreshSuccess(List<RefreshData> responseDatas);

        void refreshPrimarySuccess(RefreshData responseDatas);

        /**
         * 副请求响应也回掉
         */
        void refreshRelevanceSuccess(RefreshData responseDatas);

        void loadSuccess(RefreshData responseDatas);

        default void refreshPrimaryFailed(){}
    }


}
