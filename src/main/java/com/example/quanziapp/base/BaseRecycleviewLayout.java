/*
 * Builds its view tree in code and drives paging from the last answer's meta. mRefreshing records
 * whether the pending request came from a refresh or a load-more, and setNewData reads it to pick
 * a branch. mMeta decides the next page number and whether load-more stays on. Load-more starts
 * off and is turned on only after a page that is not the last. Most other methods set options on
 * the three inner views.
 */
package com.example.quanziapp.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.MetaResult;
import com.example.quanziapp.view.GridSpacingItemDecoration;
import com.example.quanziapp.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * A paged list: pull to refresh, load more, and loading / empty / error states. The screen asks
 * for a page in DataHelper.loadData and hands the answer to setNewData; a refresh replaces the
 * adapter's rows with the delivered list, a further page is handed to onLoadMoreSuccess, which
 * adds it to that same list.
 */
public class BaseRecycleviewLayout extends FrameLayout implements OnRefreshListener, OnLoadMoreListener {
    private final SmartRefreshLayout mSmartRefresh;
    private final LoadingLayout mLoadingLayout;
    private final RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private DataHelper mDataHelper;
    private boolean mRefreshing;
    private MetaResult mMeta;

    public BaseRecycleviewLayout(Context context) {
        this(context, null);
    }

    public BaseRecycleviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSmartRefresh = new SmartRefreshLayout(context);
        mLoadingLayout = new LoadingLayout(context);
        mRecyclerView = new RecyclerView(context);
        // The nesting is refresh layout, then loading layout, then list, so pull-to-refresh wraps
        // the loading, empty and error states as well as the rows.
        mLoadingLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSmartRefresh.addView(mLoadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSmartRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setOnLoadMoreListener(this);
        // Load-more stays off until an answer shows there are more pages.
        mSmartRefresh.setEnableLoadMore(false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public void setItemDecoration(ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setItemGridDecoration(GridSpacingItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * Loads the first page again, showing the loading state.
     */
    public void setOnRefresh() {
        mLoadingLayout.showLoading();
        // Passing null is fine because onRefresh never reads its argument.
        onRefresh(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshing = true;
        // Clears any no-more-data footer left over from an earlier last page.
        mSmartRefresh.resetNoMoreData();
        if (mDataHelper != null) {
            // Pages are numbered from 1; later page numbers come from the meta.
            mDataHelper.loadData(1);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshing = false;
        // With no meta yet, or on the last page, nothing is requested and the footer shows that
        // there is no more data.
        if (mDataHelper != null && mMeta != null && !mMeta.isLastPage()) {
            mDataHelper.loadData(mMeta.nextPage());
        } else {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Takes one page of the answer: the first page replaces the rows, a later one is added.
     */
    public void setNewData(BaseListResponse response) {
        // Data that is not a List, such as null, is treated as an empty list, so a refresh then
        // shows the empty state.
        List list = response.getData() instanceof List ? (List) response.getData() : new ArrayList();
        mMeta = response.getMeta();
        // A missing meta counts as the last page, so an answer without meta turns load-more off.
        boolean last = mMeta == null || mMeta.isLastPage();
        if (mRefreshing) {
            mSmartRefresh.finishRefresh();
            if (mAdapter != null) {
                mAdapter.setNewData(list);
            }
            if (mDataHelper != null) {
                // The helper receives the same list object that the adapter now holds.
                mDataHelper.onRefreshSuccess(list);
            }
            if (list.isEmpty()) {
                mLoadingLayout.showEmpty();
            } else {
                mLoadingLayout.showContent();
            }
        } else {
            if (mDataHelper != null) {
                // The helper must add these rows to the adapter's list itself; this layout only
                // tells the adapter to redraw.
                mDataHelper.onLoadMoreSuccess(list);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            mSmartRefresh.finishLoadMore();
        }
        // Example: when the meta says the page is not the last, load-more is turned on; after the
        // final page it is turned off and the footer shows no more data.
        mSmartRefresh.setEnableLoadMore(!last);
        if (last) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    public void setRefreshFinish() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    public void setRefreshEnable(boolean enable) {
        mSmartRefresh.setEnableRefresh(enable);
    }

    public void setContent() {
        mLoadingLayout.showContent();
    }

    public void setEmpty() {
        mLoadingLayout.showEmpty();
    }

    public void setLoadingError() {
        // Both indicators are stopped first, so no spinner stays over the error view.
        setRefreshFinish();
        mLoadingLayout.showError();
    }

    public void setLoadingEmptyLayout(@LayoutRes int layoutId) {
        mLoadingLayout.setEmpty(layoutId);
    }

    public void setLoadingLoaddingLayout(@LayoutRes int layoutId) {
        mLoadingLayout.setLoading(layoutId);
    }

    public void setLoadingLayoutBg() {
        mLoadingLayout.setBackgroundColor(getResources().getColor(R.color.default_bgcolor));
    }

    public void setmSmartPrimaryColors() {
        mSmartRefresh.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setRecycleviewHas() {
        mRecyclerView.setHasFixedSize(true);
    }

    public void setRecycleviewClipTo() {
        mRecyclerView.setClipToPadding(false);
    }

    public void setRecommentClipTo() {
        mRecyclerView.setClipToPadding(false);
        // Clipping of children is turned off as well, so rows can draw outside their own bounds.
        mRecyclerView.setClipChildren(false);
    }

    /**
     * Paging callbacks of the list.
     */
    public interface DataHelper<T> {
        /**
         * Called with 1 on refresh and with mMeta.nextPage() on load-more.
         */
        void loadData(int page);

        void onRefreshSuccess(List<T> list);

        void onLoadMoreSuccess(List<T> list);
    }
}
