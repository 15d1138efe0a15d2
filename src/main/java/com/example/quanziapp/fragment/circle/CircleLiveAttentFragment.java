/*
 * Shows two live-stream lists: a vertical list filled by the LIVE_ATTENT request and a two-column
 * grid filled by LIVE_SPECIAL. setUpView builds both lists with their adapters and click
 * listeners, and setUpData sends the two requests. netSuccess then places each response into the
 * list that matches its request code. A tap on an item's root view in either list passes that item
 * to a single CheckLiveViewHolder.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleLiveAdapter;
import com.example.quanziapp.adapter.CircleLiveAttentAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.GridSpacingItemDecoration;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CircleLiveAttentFragment extends BaseMvpFragment {
    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @BindView(R.id.mRecycleviewAttent)
    RecyclerView mRecycleviewAttent;
    @BindView(R.id.mRecycleviewRecomment)
    RecyclerView mRecycleviewRecomment;

    private List<LiveInfoResult> attentList;

    CircleLiveAttentAdapter mCircleLiveAttentAdapter;
    private List<LiveInfoResult> liveList;
    private CircleLiveAdapter mCircleLiveAdapter;

    /**
     * This holder is created on the first item tap in either list and is then reused for every
     * later tap in both.
     */
    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public void clickTab(int index) {

    }

    @Override
    public void setUpView() {
        attentList = new ArrayList<>();
        mCircleLiveAttentAdapter = new CircleLiveAttentAdapter(attentList);
        mRecycleviewAttent.setLayoutManager(new LinearLayoutManager(getActivity()));
        ItemDecoration itemDecoration = new com.example.quanziapp.view.ItemDecoration(getActivity(), getResources().getColor(R.color.default_bgcolor), 0f, 5);
        mRecycleviewAttent.addItemDecoration(itemDecoration);
        mRecycleviewAttent.setAdapter(mCircleLiveAttentAdapter);

        mCircleLiveAttentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the relyAttentRoot child open the stream; any other child click is
                // ignored.
                if (view.getId() == R.id.relyAttentRoot) {
                    if (mCheckLiveViewHolder == null) {
                        mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());
                    }
                    // netSuccess points attentList at the list it last passed to setNewData, so
                    // position indexes the same data the adapter shows.
                    LiveInfoResult result = attentList.get(position);
                    mCheckLiveViewHolder.watchLive(result);
                }
            }
        });

        mRecycleviewRecomment.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The span count of 2 matches the GridLayoutManager above, so the 10dp spacing lines up
        // with the columns.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, UIUtil.dip2px(getActivity(), 10), true);
        mRecycleviewRecomment.addItemDecoration(decoration);

        liveList = new ArrayList<>();
        mCircleLiveAdapter = new CircleLiveAdapter(liveList);

        mRecycleviewRecomment.setAdapter(mCircleLiveAdapter);

        mCircleLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In the grid, only taps on llayRoot open the stream.
                if (view.getId() == R.id.llayRoot) {
                    if (mCheckLiveViewHolder == null) {
                        mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());
                    }
                    LiveInfoResult result = liveList.get(position);
                    mCheckLiveViewHolder.watchLive(result);
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_live_attent;
    }

    @Override
    public void setUpData() {
        // The two requests run independently; netSuccess tells their replies apart by request
        // code, so the order in which they arrive does not matter.
        mPresenter.getData(LiveModel.NetCode.LIVE_ATTENT);
        mPresenter.getData(LiveModel.NetCode.LIVE_SPECIAL);
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        switch (requestCode) {
            case LiveModel.NetCode.LIVE_ATTENT:
                BaseListResponse<List<LiveInfoResult>> attentResponse = (BaseListResponse<List<LiveInfoResult>>) data[0];
                List<LiveInfoResult> attentResult = attentResponse.getData();
                // The field is reassigned rather than filled, so the click listener reads the same
                // list object that setNewData gives the adapter.
                attentList = attentResult;
                mCircleLiveAttentAdapter.setNewData(attentList);
                break;
            case LiveModel.NetCode.LIVE_SPECIAL:
                BaseListResponse<List<LiveInfoResult>> liveResponse = (BaseListResponse<List<LiveInfoResult>>) data[0];
                List<LiveInfoResult> liveListResult = liveResponse.getData();
                // The grid does the same: liveList and mCircleLiveAdapter share one list, so grid
                // positions map directly onto liveList.
                liveList = liveListResult;
                mCircleLiveAdapter.setNewData(liveList);
                break;
        }

    }


}
