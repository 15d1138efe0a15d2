/*
 * Lists live sessions in a two-column paged grid and opens a tapped one through a
 * CheckLiveViewHolder. BaseRecycleviewLayout asks for pages through loadData(page), which asks the
 * presenter for request 20. netSuccess passes the resulting BaseListResponse to setNewData. The
 * DataHelper callbacks then update mLiveInfoList, and netFailed ends the refresh and shows a
 * loading error for that request code.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleLiveAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

//线上直播
public class CircleLiveBigShotActivity extends BaseMvpActivity {

    @BindView(R.id.mRecycleviewLive)
    BaseRecycleviewLayout mBaseRecycleviewLive;


    /**
     * The click handler reads rows from this list by position. A refresh replaces the reference;
     * load more appends to whatever list it currently points at.
     */
    private List<LiveInfoResult> mLiveInfoList = new ArrayList<>();
    private CircleLiveAdapter mCircleLiveAdapter;

    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_live_big_shot;
    }

    @Override
    public void setUpView() {
        // Two columns per row.
        mBaseRecycleviewLive.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBaseRecycleviewLive.setRecycleviewHas();
        mBaseRecycleviewLive.setFocusable(false);
        mBaseRecycleviewLive.setRecycleviewClipTo();
        mCircleLiveAdapter = new CircleLiveAdapter(mLiveInfoList);
        mBaseRecycleviewLive.setAdapter(mCircleLiveAdapter);
        mBaseRecycleviewLive.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // 20 is the request code that netSuccess and netFailed match on; the page number
                // is passed through from the layout.
                mPresenter.getData(LiveModel.NetCode.LIVE_CIRCLE_IN_CIRCLE, page);
            }

            @Override
            public void onRefreshSuccess(List u) {
                List<LiveInfoResult> temp = (List<LiveInfoResult>) u;
                // Refresh points mLiveInfoList at the received list instead of copying into the
                // existing one.
                mLiveInfoList = temp;
            }

            @Override
            public void onLoadMoreSuccess(List u) {
                List<LiveInfoResult> temp = (List<LiveInfoResult>) u;
                mLiveInfoList.addAll(temp);
            }
        });
        mBaseRecycleviewLive.setOnRefresh();

        mCircleLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayRoot:
                        // Created on the first tap and reused for later ones.
                        if (mCheckLiveViewHolder == null) {
                            mCheckLiveViewHolder = new CheckLiveViewHolder(mActivity);
                        }
                        // position indexes mLiveInfoList, so that list must hold the same rows, in
                        // the same order, as the grid shows.
                        mCheckLiveViewHolder.watchLive(mLiveInfoList.get(position));
                        break;
                }
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVE_CIRCLE_IN_CIRCLE:
                // t[0] is cast unchecked; any other type there throws ClassCastException.
                BaseListResponse<LiveInfoResult> temp = (BaseListResponse<LiveInfoResult>) t[0];
                mBaseRecycleviewLive.setNewData(temp);
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable throwable) {
        // The base class's failure handling runs first; then the list's refresh indicator is
        // stopped and its error state shown.
        super.netFailed(requestCode, throwable);
        switch (requestCode) {
            case LiveModel.NetCode.LIVE_CIRCLE_IN_CIRCLE:
                mBaseRecycleviewLive.setRefreshFinish();
                mBaseRecycleviewLive.setLoadingError();
                break;
        }
    }

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }
}
