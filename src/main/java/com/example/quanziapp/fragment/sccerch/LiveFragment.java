/*
 * Shows live rooms matching a search in a two-column grid, fetched page by page through the
 * LiveModel presenter. A code-41 event stores the keyword and always refreshes the layout, even
 * for empty text. The layout's loadData sends an empty string while no keyword has arrived yet.
 * Tapping a card opens the room through a CheckLiveViewHolder that is created on first use and
 * then reused. A failed request returns the layout to its empty state rather than an error state.
 */
package com.example.quanziapp.fragment.sccerch;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleLiveAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.view.GridSpacingItemDecoration;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索的直播fragment
 */
public class LiveFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    /**
     * Rows shown by the adapter; the click handler reads the tapped live room from here by
     * position.
     */
    private List<LiveInfoResult> liveList;
    /**
     * Stays null until the first tap and is then kept for every later tap.
     */
    private CheckLiveViewHolder mCheckLiveViewHolder;
    private CircleLiveAdapter mCircleLiveAdapter;
    /**
     * Null until the first search event, and loadData sends "" in that case.
     */
    private String keyword;

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_search_liveroom_layout;
    }

    public void setUpView() {
        this.liveList = new ArrayList();
        this.mRecycleviewBase.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The grid spacing is 10 dp, converted to pixels for the screen density before it is
        // passed in.
        this.mRecycleviewBase.setItemGridDecoration(new GridSpacingItemDecoration(2, UIUtil.dip2px(getActivity(), 10.0d), true));
        this.mCircleLiveAdapter = new CircleLiveAdapter(this.liveList);
        this.mRecycleviewBase.setAdapter(this.mCircleLiveAdapter);
        this.mRecycleviewBase.setEmpty();
        this.mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            public void loadData(int pageNum) {
                // Replaces a null keyword with "" so the request always carries a string, for
                // example on a refresh before any search event.
                LiveFragment.this.mPresenter.getData(LiveModel.NetCode.LIVEROOM_SEARCH_NEW, pageNum, LiveFragment.this.keyword == null ? "" : LiveFragment.this.keyword);
            }

            // A refresh replaces the field with the new page's list, and a later load-more appends
            // to that list.
            public void onRefreshSuccess(List data) {
                LiveFragment.this.liveList = data;
            }

            public void onLoadMoreSuccess(List data) {
                LiveFragment.this.liveList.addAll(data);
            }
        });

        this.mCircleLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayRoot:
                        // The holder is created lazily from the activity on the first tap of a
                        // room's root view.
                        if (LiveFragment.this.mCheckLiveViewHolder == null) {
                            LiveFragment.this.mCheckLiveViewHolder = new CheckLiveViewHolder(LiveFragment.this.getActivity());
                        }
                        LiveFragment.this.mCheckLiveViewHolder.watchLive((LiveInfoResult) LiveFragment.this.liveList.get(position));
                        return;
                    default:
                        return;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 41) {
            LogUtil.errorLog("搜索");
            // getData() must be non-null here. Unlike DynamicFragment, an empty keyword still
            // starts a refresh.
            this.keyword = event.getData().toString();
            this.mRecycleviewBase.setOnRefresh();
        }
    }

    public void netSuccess(int requestNetType, Object[] resultBeans) {
        // Only LIVEROOM_SEARCH_NEW responses are handled. The first result is cast to
        // BaseListResponse and handed to the layout.
        if (requestNetType == LiveModel.NetCode.LIVEROOM_SEARCH_NEW) {
            BaseListResponse baseListResponse = (BaseListResponse) resultBeans[0];
            this.mRecycleviewBase.setNewData(baseListResponse);
        }
    }

    /**
     * After the base handling, any failure stops the refresh indicator and shows the empty state.
     */
    public void netFailed(int requestNetType, Throwable e) {
        super.netFailed(requestNetType, e);
        this.mRecycleviewBase.setRefreshFinish();
        this.mRecycleviewBase.setEmpty();
    }

    /**
     * Data setup and tab clicks need no work here.
     */
    public void setUpData() {
    }

    public void clickTab(int clickTimes) {
    }
}
