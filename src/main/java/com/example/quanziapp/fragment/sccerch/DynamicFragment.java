/*
 * Shows search results as a vertical list of dynamic posts, fetched page by page through the
 * CircleModel presenter with the current keyword. A search event on the EventBus stores the
 * keyword and, when it is non-empty, asks the list layout to refresh. The layout then calls the
 * DataHelper's loadData, and netSuccess passes the response back to the layout. Tapping a row
 * opens either the dynamic detail screen or the project detail screen for that item's id. Events
 * and responses depend on the adapter and data helper that setUpView installs.
 */
package com.example.quanziapp.fragment.sccerch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索的动态fragment
 */
public class DynamicFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    /**
     * Rows shown by the adapter; the click handler reads the tapped position from this list to get
     * the item id.
     */
    private List<DynamicResult> mDynamicList;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    /**
     * Last search text received; it stays null until the first code-41 event arrives.
     */
    private String keyword;

    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search_liveroom_layout;
    }

    @Override
    public void setUpView() {
        this.mDynamicList = new ArrayList<>();
        this.mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.mRecycleviewBase.setNestedScrollingEnabled(false);
        this.mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(), getActivity().getResources().getColor(R.color.default_bgcolor), 0.0f, 8.0f));
        this.mResourcesDynamicAdapter = new ResourcesDynamicAdapter(this.mDynamicList);
        // Puts the layout in its empty state before any search has loaded data.
        this.mRecycleviewBase.setEmpty();
        this.mRecycleviewBase.setAdapter(this.mResourcesDynamicAdapter);
        this.mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            // Sends the page number asked for by the layout with the stored keyword. Unlike
            // LiveFragment, there is no fallback to an empty string when the keyword is null.
            public void loadData(int pageNum) {
                DynamicFragment.this.mPresenter.getData(CircleModel.NetCode.CIRCLE_HOME, pageNum, DynamicFragment.this.keyword);
            }

            // A refresh replaces the field with the new page's list, and a later load-more appends
            // to that list.
            public void onRefreshSuccess(List data) {
                DynamicFragment.this.mDynamicList = data;
            }

            public void onLoadMoreSuccess(List data) {
                DynamicFragment.this.mDynamicList.addAll(data);
            }
        });

        this.mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Picks the target by which child view was tapped, using the id of the item at the
            // tapped position. Other child ids are ignored.
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayItemRoot:
                        DynamicDetailActivity.jumpActivity(DynamicFragment.this.getActivity(), ((DynamicResult) DynamicFragment.this.mDynamicList.get(position)).getId());
                        return;
                    case R.id.llayProjectRoot:
                        ProjectDetailsActivity.forward(DynamicFragment.this.getActivity(), ((DynamicResult) DynamicFragment.this.mDynamicList.get(position)).getId());
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the handler can touch the list layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Only events with code 41 are treated as searches; all other codes are ignored.
        if (event.getCode() == 41) {
            LogUtil.errorLog("搜索");
            // getData() must be non-null here, since toString is called on it.
            String keyWorld = event.getData().toString();
            this.keyword = keyWorld;
            // An empty keyword is still stored but starts no refresh, so the current results stay
            // on screen.
            if (!keyWorld.isEmpty()) {
                this.mRecycleviewBase.setOnRefresh();
            }
        }
    }

    public void netSuccess(int requestNetType, Object[] resultBeans) {
        // Only the CIRCLE_HOME request is handled. Its first result is cast to BaseListResponse
        // and handed to the layout.
        if (requestNetType == CircleModel.NetCode.CIRCLE_HOME) {
            BaseListResponse baseListResponse = (BaseListResponse) resultBeans[0];
            this.mRecycleviewBase.setNewData(baseListResponse);
        }
    }

    /**
     * After the base handling, any failed request stops the refresh indicator and puts the layout
     * in its loading-error state.
     */
    public void netFailed(int requestNetType, Throwable e) {
        super.netFailed(requestNetType, e);
        this.mRecycleviewBase.setRefreshFinish();
        this.mRecycleviewBase.setLoadingError();
    }

    /**
     * Tab clicks and the separate data-setup step do nothing in this fragment.
     */
    public void clickTab(int clickTimes) {
    }

    public void setUpData() {
    }
}
