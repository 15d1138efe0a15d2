/*
 * Paged list of resource posts with a banner, a filter menu and pull-to-refresh. Every load goes
 * through onRefresh or onLoadMore, which request OPPORT_HOME with the current publish type and
 * address filter. netSuccess uses the refresh layout's state to decide whether the page replaces
 * the list or is appended to it. Choosing a filter stores it and triggers a refresh. A menu tap
 * first collapses the app bar and then opens the matching filter window once it is collapsed.
 */
package com.example.quanziapp.activity.opportunity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.constract.IOnListMenuClickListener;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.AppBarStateChangeListener;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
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

public class SeekingTalentsActivity extends BaseMvpActivity implements IOnListMenuClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mSeekingBanner)
    TBannerHolder mBannerHolder;
    @BindView(R.id.mMenuHolder)
    DefaultMenuViewHolder mMenuHolder;
    @BindView(R.id.mCircleNotifyHolder)
    CircleNotifyViewHolder mCircleNotifyHolder;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mSeekingRecomment)
    RecyclerView mRvSeekingRecomment;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mLoadingLayoutRoot)
    LoadingLayout mLoadingLayoutRoot;

    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    /**
     * True from a menu tap until a filter window has been shown, so a later collapse does not
     * reopen it.
     */
    boolean isOpen;
    /**
     * Tracks whether the app bar is currently fully collapsed. A repeat menu tap uses it to open
     * the window at once.
     */
    boolean isTop;
    /**
     * Menu index from the last tap: 0 opens the address window, anything else opens the resource
     * window.
     */
    int mPosition;
    /**
     * Ensures the offset listener is added only once, however many times the menu is tapped.
     */
    boolean isRegistListener;
    private List<DynamicResult> mDynamicList;
    /**
     * Last response received. Its meta drives the paging in onLoadMore.
     */
    private BaseListResponse<List<DynamicResult>> mBaseResponse;
    private String addressName;
    private int mPublishType;

    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_seeking_talents;
    }

    @Override
    public void setUpView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mBannerHolder.getData();
        mMenuHolder.setmIOnListMenuClickListener(this);
        mDynamicList = new ArrayList<>();
        mRvSeekingRecomment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvSeekingRecomment.addItemDecoration(new ItemDecoration(this,
                getResources().getColor(R.color.transparent), 0.0F, 8.0F));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        mRvSeekingRecomment.setAdapter(mResourcesDynamicAdapter);
        // Positions index mDynamicList directly, which is valid because the adapter holds that
        // same list.
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayItemRoot:
                        DynamicDetailActivity.jumpActivity(mActivity, mDynamicList.get(position).getId());
                        break;
                    case R.id.rlUserInfoLayout:
                        PersonalDetailsActivity.forward(mActivity, mDynamicList.get(position).getUser().getId());
                        break;
                    case R.id.llayProjectRoot:
                        // The project page is opened with the dynamic's own id.
                        ProjectDetailsActivity.forward(mActivity, mDynamicList.get(position).getId());
                        break;
                }
            }
        });
    }

    @Override
    public void setUpData() {
        mLoadingLayout.showLoading();
        // autoRefresh puts the layout into the Refreshing state and calls onRefresh, so the first
        // page is handled as a replacement.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void netSuccess(int what, Object[] data) {
        if (what == OpportunityModel.NetCode.OPPORT_HOME) {
            RefreshState state = mSmartRefreshLayout.getState();
            mBaseResponse = (BaseListResponse<List<DynamicResult>>) data[0];
            // A Refreshing state means page 1, which replaces the adapter's list. Any other state
            // is treated as a load-more result.
            if (state == RefreshState.Refreshing) {
                mDynamicList = mBaseResponse.getData();
                mResourcesDynamicAdapter.setNewData(mDynamicList);
                mSmartRefreshLayout.finishRefresh();
                if (mDynamicList.size() == 0) {
                    mLoadingLayout.showEmpty();
                } else {
                    mLoadingLayout.showContent();
                }
                // A short page disables load-more: with per_page 10 and 7 items returned, there is
                // nothing further to request.
                if (mBaseResponse.getData().size() < mBaseResponse.getMeta().getPer_page()) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                }
            } else {
                if (mBaseResponse.getData() != null && mBaseResponse.getData().size() > 0) {
                    // the adapter shares mDynamicList, so this appends the new page to it
                    mResourcesDynamicAdapter.addData(mBaseResponse.getData());
                }
                mSmartRefreshLayout.finishLoadMore();
            }
            // The outer loading layout shows its content after every successful OPPORT_HOME
            // response, whether it was a refresh or a load-more.
            mLoadingLayoutRoot.showContent();

        }
    }

    @Override
    public void netFailed(int what, Throwable error) {
        super.netFailed(what, error);
        // A failure during load-more only ends the footer and keeps the loaded list.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mSmartRefreshLayout.finishLoadMore(false);
            return;
        }
        mLoadingLayoutRoot.showError();
    }

    @Override
    public void onMenuClick(final int position) {
        mPosition = position;
        //滚动到顶部
        mAppBarLayout.setExpanded(false, true);
        isOpen = true;//当前为打开状态
        if (!isRegistListener) {
            isRegistListener = true;
            mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {

                    if (state == State.EXPANDED) {
                        //展开状态
                        isTop = false;
                    } else if (state == State.COLLAPSED) {
                        //折叠状态
                        isTop = true;
                        // The window opens only on the first collapse after a tap; isOpen is then
                        // cleared for later collapses.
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
            // When the bar is already collapsed no state change will fire, so the window is shown
            // directly.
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
        // Industry filtering only shows a toast and never reloads.
        ToastUtil.showToast("该菜单开发中");
    }

    @Override
    public void onAddressSelectedClick(String name) {
        addressName = name;
        // The new address applies to the next request because onRefresh reads addressName.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResourceSelectedClick(int type) {
        // The publish type is kept until the next selection and is sent on both refresh and
        // load-more.
        mPublishType = type;
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mMenuHolder != null) {
            // Null check guards against a view that was never bound before the holder is released.
            mMenuHolder.release();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a response or meta, load-more just ends and marks no more data.
        if (mBaseResponse != null && mBaseResponse.getMeta() != null) {
            if (mBaseResponse.getMeta().isLastPage()) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.setNoMoreData(true);
            } else {
                // The next page number comes from the previous response's meta. The filters stay
                // the same as for page 1.
                mPresenter.getData(OpportunityModel.NetCode.OPPORT_HOME, mBaseResponse.getMeta().nextPage(), mPublishType,
                        addressName == null ? "" : addressName, 1);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag set by onLoadMore, so paging works again after a refresh or
        // filter change.
        mSmartRefreshLayout.resetNoMoreData();
        mPresenter.getData(OpportunityModel.NetCode.OPPORT_HOME, 1, mPublishType, addressName == null ? "" : addressName, 1);
    }
}
