/*
 * Shows one tab of the resource list, with paging delegated to BaseRecycleviewLayout. setUpView
 * reads the tab position from the arguments and turns off the refresh gesture. It installs a
 * DataHelper whose loadData asks the presenter for a page, then starts the first load. netSuccess
 * hands each response back to the layout. Address and publish-type filters arrive as EventBus
 * events and restart the list. refresh() reloads only a tab that has no items yet.
 */
package com.example.quanziapp.fragment.opportunity;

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
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourseListFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    /**
     * Argument key for the tab position read in setUpView.
     */
    public static String CURRENT_POSITION = "mCurrentPosition";
    private int mCurrentPosition;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    private List<DynamicResult> mDynamicList = new ArrayList<>();
    private String addressName;
    private int mPublishType;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_opportunity_resources;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }

    @Override
    public void setUpView() {
        // Defaults to 1 when the key is absent; the arguments bundle itself must be set.
        mCurrentPosition = getArguments().getInt(CURRENT_POSITION, 1);
        mRecycleviewBase.setContent();
        // Pull-to-refresh is off, so reloads only come from code: the first load, filter events
        // and refresh().
        mRecycleviewBase.setRefreshEnable(false);
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.transparent), 0f, 8f));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                mPresenter.getData(OpportunityModel.NetCode.OPPORT_HOME, page, mPublishType,
                        addressName == null ? "" : addressName,
                        mCurrentPosition == 0 ? 1 : mCurrentPosition == 1 ? 2 : mCurrentPosition + 1);
            }

            @Override
            public void onRefreshSuccess(List list) {
                // Keeps the click handler reading the list the layout reports after a refresh.
                mDynamicList = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                // Appends each later page so click positions beyond the first page still resolve.
                mDynamicList.addAll(list);
            }
        });
        // The first load starts here, since setUpData does nothing.
        mRecycleviewBase.onRefresh(null);
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Code 35 carries an address String and code 36 an Integer publish type. Each replaces its
        // filter and reloads. Any other payload type would fail the cast.
        if (event.getCode() == 35) {
            addressName = (String) event.getData();
            mRecycleviewBase.setOnRefresh();
        } else if (event.getCode() == 36) {
            mPublishType = (Integer) event.getData();
            mRecycleviewBase.setOnRefresh();

        }
    }

    /**
     * 展示时判断是否加载
     */
    public void refresh() {
        // Loads only when no items are held. The null check covers a call before the view is
        // bound.
        if (mDynamicList.size() == 0) {
            if (mRecycleviewBase != null) {
                mRecycleviewBase.onRefresh(null);
            }
        }
    }


    @Override
    public void netSuccess(int requestType, Object[] params) {
        switch (requestType) {
            case OpportunityModel.NetCode.OPPORT_HOME:
                BaseListResponse<List<DynamicResult>> baseResponse = (BaseListResponse<List<DynamicResult>>) params[0];
                // The whole response, paging meta included, goes to the layout.
                mRecycleviewBase.setNewData(baseResponse);
                break;
        }
    }

    @Override
    public void netFailed(int requestType, Throwable e) {
        super.netFailed(requestType, e);
        // Any failure ends the refresh and puts the layout in its error state.
        mRecycleviewBase.setRefreshFinish();
        mRecycleviewBase.setLoadingError();
    }

    @Override
    public void clickTab(int i) {
    }
}
