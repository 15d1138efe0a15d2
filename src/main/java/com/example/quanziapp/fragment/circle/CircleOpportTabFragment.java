/*
 * Shows one tab of a paged, pull-to-refresh list of dynamics for a topic. setUpView reads the tab
 * position and topic id from the arguments and connects the list layout to an adapter. It also
 * gives the layout a data helper whose loadData asks the presenter for a page. The reply reaches
 * netSuccess, which hands the response back to the layout. An event with code 37 replaces the
 * address and publish-type filters and starts a new refresh, so every later page request carries
 * them.
 */
package com.example.quanziapp.fragment.circle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.event.CircleOpportEvent;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.fragment.opportunity.SourseListFragment;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleOpportTabFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;

    private List<DynamicResult> mDynamicList;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    private int mCurrentPosition;
    private int mPublishType;
    private String addressName;
    private int mTopicId;
    /**
     * Argument key for the topic id; setUpView reads it with a default of 0.
     */
    public static String TOPIC_ID = "mTopicId";

    public CircleOpportTabFragment() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_opport_tablayout;
    }

    @Override
    public void setUpData() {
    }

    @Override
    public ICommonModel setModel() {
        return new CircleModel();
    }

    @Override
    public void setUpView() {
        // getArguments is called without a null check, so arguments must be set on the fragment
        // before its view is set up.
        mCurrentPosition = getArguments().getInt(SourseListFragment.CURRENT_POSITION, 0);
        mTopicId = getArguments().getInt(TOPIC_ID, 0);
        mDynamicList = new ArrayList<>();
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(),
                getResources().getColor(R.color.default_bgcolor), 0, 8));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int nCurPage) {
                // dynamic type sent with the request, chosen by tab position
                int type;
                // The tab position picks the type: tab 0 sends 1, tab 1 sends 3, and any other
                // position, such as 2, sends 4.
                if (mCurrentPosition == 0) {
                    type = 1;
                } else if (mCurrentPosition == 1) {
                    type = 3;
                } else {
                    type = 4;
                }
                LogUtils.e("\u5fc5\u4f20\u53c2\u6570" + type + "--" + mTopicId);
                // Arguments in order are the page number from the layout, the topic id, the tab
                // type, the publish type, and the address. The publish type stays 0 until an event
                // sets it. The address is sent as an empty string while it is still null.
                mPresenter.getData(CircleModel.NetCode.CIRCLE_OPPORT, nCurPage, mTopicId,
                        type, mPublishType,
                        addressName == null ? "" : addressName);
            }

            @Override
            public void onRefreshSuccess(List listData) {
                // Refresh and load-more both replace the field with the list the layout passes in,
                // so the click handler below indexes the most recently delivered list.
                mDynamicList = listData;
            }

            @Override
            public void onLoadMoreSuccess(List listData) {
                mDynamicList = listData;
            }
        });
        mRecycleviewBase.setOnRefresh();

        // The item root opens the dynamic detail and the project root opens the project details,
        // each with the id of the entry at the clicked position.
        mResourcesDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llayItemRoot:
                    DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());
                    break;
                case R.id.llayProjectRoot:
                    ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                    break;
            }
        });
    }

    @Override
    public void clickTab(int viewId) {

    }

    @Override
    public void netSuccess(int code, Object[] data) {
        // Only the opportunity-list code is handled here. The first element of data is cast to a
        // list response and passed to the layout.
        if (code == CircleModel.NetCode.CIRCLE_OPPORT) {
            BaseListResponse<List<DynamicResult>> response = (BaseListResponse<List<DynamicResult>>) data[0];
            mRecycleviewBase.setNewData(response);
        }
    }

    @Override
    public void netFailed(int code, Throwable throwable) {
        super.netFailed(code, throwable);
        // After the base class has handled the error, the refresh indicator is stopped and the
        // layout is put into its loading-error state.
        mRecycleviewBase.setRefreshFinish();
        mRecycleviewBase.setLoadingError();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        switch (event.getCode()) {
            // Code 37 carries a CircleOpportEvent whose address and publish type become the new
            // filters. The refresh that follows makes loadData send them. Other codes are ignored.
            case 37:
                CircleOpportEvent opportEvent = (CircleOpportEvent) event.getData();
                addressName = opportEvent.getAddress();
                mPublishType = opportEvent.getPublishType();
                mRecycleviewBase.setOnRefresh();
                break;
        }
    }
}
