/*
 * Shows a paged feed of opportunity items under a banner, a filter menu and three shortcut
 * entries, with pull-to-refresh and load-more. setUpView wires the adapter and listeners.
 * setUpData then calls autoRefresh, which reaches onRefresh and asks the presenter for page 1.
 * netSuccess checks the refresh layout's state to decide whether the response replaces the list or
 * is appended to it. The address and publish-type filters picked in the menu holder are kept in
 * fields, sent with every request, and each change starts a new refresh. onMenuClick collapses the
 * app bar first and opens the menu's pop-up only once the bar reports it is collapsed.
 */
package com.example.quanziapp.fragment.opportunity;

import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.opportunity.LookforResourcesActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.activity.opportunity.SeekingTalentsActivity;
import com.example.quanziapp.activity.opportunity.ServiceSupportActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.constract.IOnListMenuClickListener;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.AppBarStateChangeListener;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.DefaultMenuViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommentFragment extends BaseMvpFragment implements IOnListMenuClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRvOpportRecomment)
    RecyclerView mRecycleview;
    @BindView(R.id.mMenuHolder)
    DefaultMenuViewHolder mMenuHolder;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mCoordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mLoadingLayoutHome)
    LoadingLayout mLoadingLayoutHome;
    @BindView(R.id.mBanner)
    TBannerHolder mBannerHolder;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    /**
     * The list item clicks index into by adapter position. It must stay the list the adapter
     * shows, so it is replaced on refresh and reassigned from the adapter after load-more.
     */
    private List<DynamicResult> mDynamicList;
    /**
     * True only while the offset listener reports the app bar fully collapsed.
     */
    boolean isTop;
    /**
     * Index of the last menu click: 0 opens the address window, any other value opens the resource
     * window.
     */
    int mPosition;
    /**
     * Null until an address is chosen; requests send "" in that case.
     */
    private String addressName;
    /**
     * Stays 0 until a resource type is selected.
     */
    private int mPublishType;
    /**
     * Last page received; its meta tells onLoadMore which page comes next and whether it was the
     * last.
     */
    private BaseListResponse<List<DynamicResult>> mBaseResponse;
    /**
     * Marks a menu click that is waiting for the collapse to finish; the listener clears it once
     * collapsed.
     */
    boolean isOpen;
    /**
     * Keeps the offset listener from being added more than once.
     */
    boolean isRegistListener;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_opport_unity_recomment;
    }

    @Override
    public void setUpData() {
        // The outer layout stays in its loading state until the first response or failure.
        // autoRefresh enters the Refreshing state and calls onRefresh.
        mLoadingLayoutHome.showLoading();
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }

    @Override
    public void setUpView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mBannerHolder.getData("app_chance");
        mMenuHolder.setmIOnListMenuClickListener(this);
        // The list must exist before the adapter is built around it.
        mDynamicList = new ArrayList<>();
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleview.addItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.transparent), 0f, 8f));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        mRecycleview.setAdapter(mResourcesDynamicAdapter);
        mRecycleview.setHasFixedSize(true);
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child views open a detail screen for the clicked item's id, so position
                // must match mDynamicList.
                switch (view.getId()) {
                    case R.id.llayItemRoot:
                        DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());

                        break;
                    case R.id.llayProjectRoot:
                        ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets the bound fields to null, so the holder is checked before release.
        if (mMenuHolder != null)
            mMenuHolder.release();
    }

    @Override
    public void netSuccess(int requestType, Object[] params) {
        switch (requestType) {
            case OpportunityModel.NetCode.OPPORT_HOME:
                //防止出现不需要的数据
                RefreshState state = mSmartRefreshLayout.getState();
                // The state is read before the response is handled. A response that arrives while
                // Refreshing replaces the list; any other state treats it as a further page.
                mBaseResponse = (BaseListResponse<List<DynamicResult>>) params[0];
                if (state == RefreshState.Refreshing) {
                    mDynamicList = mBaseResponse.getData();
                    mResourcesDynamicAdapter.setNewData(mDynamicList);
                    mSmartRefreshLayout.finishRefresh();
                    mLoadingLayoutHome.showContent();
                    // An empty first page shows the inner empty view, while the outer layout still
                    // switches to content.
                    if (mDynamicList.size() == 0) {
                        mLoadingLayout.showEmpty();
                    } else {
                        mLoadingLayout.showContent();
                    }
                    // Load-more stays on unless the page is shorter than per_page - 1. With
                    // per_page 10, 8 items disable it and 9 or 10 keep it on.
                    if (mBaseResponse.getData().size() < mBaseResponse.getMeta().getPer_page() - 1) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    if (mBaseResponse.getData() != null && mBaseResponse.getData().size() > 0) {
                        // Appended to the adapter, and mDynamicList is kept as the adapter's own list,
                        // which keeps item clicks pointing at the right entry. An empty or null page
                        // appends nothing.
                        mResourcesDynamicAdapter.addData(mBaseResponse.getData());
                        mDynamicList = mResourcesDynamicAdapter.getData();
                    }
                    // The footer is finished even when the page was empty or null.
                    mSmartRefreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void netFailed(int requestType, Throwable e) {
        super.netFailed(requestType, e);
        // A failure during load-more only ends the footer and keeps the loaded list; any other
        // failure moves both loading layouts to their error state.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            // Passing false ends the footer as failed and leaves the current items in place.
            mSmartRefreshLayout.finishLoadMore(false);
            return;
        }
        mLoadingLayout.showError();
        mSmartRefreshLayout.finishRefresh();
        mLoadingLayoutHome.showError();

    }


    /**
     * Each shortcut opens its own screen; relySupport goes through ServiceSupportActivity.jump
     * instead of an explicit Intent.
     */
    @OnClick({R.id.relyPersonnel, R.id.relyResources, R.id.relySupport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyPersonnel:
                getActivity().startActivity(new Intent(getActivity(), SeekingTalentsActivity.class));
                break;
            case R.id.relyResources:
                getActivity().startActivity(new Intent(getActivity(), LookforResourcesActivity.class));
                break;
            case R.id.relySupport:
                ServiceSupportActivity.jump(getActivity());
                break;
        }
    }

    @Override
    public void onMenuClick(int position) {
        // Stored so that the pop-up chosen later, possibly from the listener, matches this click.
        mPosition = position;

        //折叠
        mAppBarLayout.setExpanded(false, true);
        // Marks a pop-up as pending; the collapse animation started above ends in a COLLAPSED
        // state that opens it.
        isOpen = true;

        // On the first click the window cannot open yet. It is opened by the listener once the bar
        // reaches COLLAPSED.
        if (!isRegistListener) {
            isRegistListener = true;
            //只注册一次监听，之后直接按折叠状态打开
            mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    if (state == State.EXPANDED) {
                        //展开状态

                        isTop = false;
                    } else if (state == State.COLLAPSED) {
                        //折叠状态
                        isTop = true;
                        // Only a pending menu click opens a window, so scrolling the bar shut by
                        // hand opens nothing.
                        if (isOpen) {
                            if (mPosition == 0) {
                                mMenuHolder.showAddressWindow();
                            } else {
                                mMenuHolder.showReourceWindow();
                            }
                        }
                        isOpen = false;

                    } else {
                        //中间状态
                        isTop = false;
                    }
                }
            });
        } else {
            // If the bar is already collapsed, no new COLLAPSED event will come, so the window
            // opens here. Otherwise isOpen stays true and the listener opens it when the collapse
            // finishes.
            if (isTop) {
                isOpen = false;
                if (mPosition == 0) {
                    mMenuHolder.showAddressWindow();
                } else {
                    mMenuHolder.showReourceWindow();
                }
            }
        }
    }

    @Override
    public void onIndustryClick() {
        ToastUtil.showToast("该菜单开发中");
    }

    @Override
    public void onAddressSelectedClick(String address) {
        // A new filter restarts from page 1: autoRefresh leads to onRefresh, which sends the
        // stored filters.
        addressName = address;
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResourceSelectedClick(int publishType) {
        mPublishType = publishType;
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no response or meta yet there is nothing to page from, so the footer ends in the
        // no-more-data state.
        if (mBaseResponse != null && mBaseResponse.getMeta() != null) {
            if (mBaseResponse.getMeta().isLastPage()) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.setNoMoreData(true);
            } else {
                // The page number comes from the stored meta, and the filters are the same ones
                // the first page was fetched with.
                mPresenter.getData(OpportunityModel.NetCode.OPPORT_HOME, mBaseResponse.getMeta().nextPage(), mPublishType, addressName == null ? "" : addressName, null);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data mark so load-more works again after a new first page.
        mSmartRefreshLayout.resetNoMoreData();
        mPresenter.getData(OpportunityModel.NetCode.OPPORT_HOME, 1, mPublishType, addressName == null ? "" : addressName, null);
    }

    @Override
    public void clickTab(int i) {
    }
}
