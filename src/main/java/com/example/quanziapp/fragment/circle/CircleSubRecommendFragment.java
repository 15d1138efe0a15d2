/*
 * Fills a single RecyclerView whose header holds three views, the notice ticker, the top circle
 * cards and the hot strip, each fed by its own CircleModel request, above the paged post feed.
 * BaseRecycleviewLayout drives paging by calling loadData with a page number, and answers arrive
 * in netSuccess by request code. mDynamicList is replaced on refresh and extended on load more,
 * and item clicks read posts from it by position. The header requests are sent only for page 1, so
 * loading more touches the feed alone.
 */
package com.example.quanziapp.fragment.circle;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.CircleHotViewHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.CircleTop20ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子-圈子: the circle discovery page. A header with the joining notices, the weekly top circle
 * cards and the hot circles strip sits above a paged feed of circle posts; pulling down reloads
 * all three lists.
 */
public class CircleSubRecommendFragment extends BaseMvpFragment<CircleModel> {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    /**
     * Created in setUpView and null before it, hence the null check in onDestroy.
     */
    private HeaderHolder mHeaderHolder;
    /**
     * Replaced by the first page on every refresh, so clicks read the rows the adapter shows.
     */
    private List<DynamicResult> mDynamicList;
    private ResourcesDynamicAdapter mResourcesDynamicAdapter;

    public CircleSubRecommendFragment() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_sub_recommend;
    }

    @Override
    public CircleModel setModel() {
        return new CircleModel();
    }

    @Override
    public void setUpView() {
        mDynamicList = new ArrayList<>();
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(),
                getActivity().getResources().getColor(R.color.default_bgcolor), 0, 8));
        // The adapter starts with the empty list made just above; after a refresh, mDynamicList
        // refers to the list passed to onRefreshSuccess.
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_circle_sub_recommend_header, null);
        mHeaderHolder = new HeaderHolder(headerView);
        // The header is added before the adapter is set on the list, so it is the list's first
        // row.
        mResourcesDynamicAdapter.addHeaderView(headerView);
        mRecycleviewBase.setAdapter(mResourcesDynamicAdapter);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // The first page also reloads the header's ranking and hot circles.
                if (page == 1) {
                    mPresenter.getData(CircleModel.NetCode.CIRCLE_TOP20);
                    mPresenter.getData(CircleModel.NetCode.CIRCLE_HOT);
                }
                // A null keyword is left out of the request, so every circle post is listed.
                mPresenter.getData(CircleModel.NetCode.CIRCLE_HOME, page, null);
            }

            @Override
            public void onRefreshSuccess(List listData) {
                // The list is taken as given, not copied, so load more appends to the refreshed
                // page itself.
                mDynamicList = listData;
            }

            @Override
            public void onLoadMoreSuccess(List listData) {
                mDynamicList.addAll(listData);
            }
        });

        mResourcesDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llayItemRoot:
                    // Both row kinds open their screen with the same post id; a position outside
                    // mDynamicList throws IndexOutOfBoundsException.
                    DynamicDetailActivity.jumpActivity(getActivity(), mDynamicList.get(position).getId());
                    break;
                case R.id.llayProjectRoot://项目条目
                    ProjectDetailsActivity.forward(getActivity(), mDynamicList.get(position).getId());
                    break;
            }
        });
    }

    @Override
    public void setUpData() {
        // Starts the first load as a refresh, the same path as pulling down.
        mRecycleviewBase.setOnRefresh();
    }

    @Override
    public void netSuccess(int code, Object[] data) {
        switch (code) {
            case CircleModel.NetCode.CIRCLE_HOME:
                mRecycleviewBase.setNewData((BaseListResponse) data[0]);
                // The header is a row of the list, so the list stays shown even with no posts.
                mRecycleviewBase.setContent();
                break;
            case CircleModel.NetCode.CIRCLE_TOP20:
                // TOP20 answers with groups of circles, one list per group; a null answer leaves
                // the cards as they were.
                List<List<TopicResult>> groups = ((BaseListResponse<List<List<TopicResult>>>) data[0]).getData();
                if (groups != null) {
                    mHeaderHolder.mCircleTop20Holder.initView(groups);
                }
                break;
            case CircleModel.NetCode.CIRCLE_HOT:
                List<TopicResult> hot = ((BaseListResponse<List<TopicResult>>) data[0]).getData();
                // A null hot list becomes empty, so the strip is cleared rather than left showing
                // the previous circles.
                mHeaderHolder.mCircleHotHolder.setNewData(hot == null ? new ArrayList<TopicResult>() : hot);
                break;
        }
    }

    @Override
    public void netFailed(int code, Throwable e) {
        super.netFailed(code, e);
        // Only a feed failure ends the refresh and shows the loading error; the two header
        // requests get just the base handling.
        if (code == CircleModel.NetCode.CIRCLE_HOME) {
            mRecycleviewBase.setRefreshFinish();
            mRecycleviewBase.setLoadingError();
        }
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the notice ticker's repeating messages.
        if (mHeaderHolder != null) {
            mHeaderHolder.mCircleNotifyHolder.release();
        }
    }

    /**
     * Binds the three header views from the inflated header layout with its own ButterKnife
     * binding, separate from the fragment's.
     */
    public class HeaderHolder {
        @BindView(R.id.mCircleNotifyHolder)
        CircleNotifyViewHolder mCircleNotifyHolder;
        @BindView(R.id.mCircleTop20Holder)
        CircleTop20ViewHolder mCircleTop20Holder;
        @BindView(R.id.mCircleHotHolder)
        CircleHotViewHolder mCircleHotHolder;

        public HeaderHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
