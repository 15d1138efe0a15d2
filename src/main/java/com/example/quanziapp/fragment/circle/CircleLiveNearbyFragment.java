/*
 * Shows a vertical list of nearby live streams. setUpView builds an empty adapter and its click
 * handling, setUpData asks the presenter for LIVE_NEARBY, and netSuccess swaps the reply into the
 * adapter. nearbyList and the adapter hold the same list object, so a clicked position indexes the
 * row that was drawn.
 */
package com.example.quanziapp.fragment.circle;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleLiveNearbyAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleLiveNearbyFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewNearby)
    RecyclerView mRecycleviewNearby;

    /**
     * Replaced wholesale on each successful load; the click handler reads from it, so it must stay
     * the list last given to the adapter.
     */
    private List<LiveInfoResult> nearbyList;
    CircleLiveNearbyAdapter mCircleLiveNearbyAdapter;
    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        nearbyList = new ArrayList<>();
        mCircleLiveNearbyAdapter = new CircleLiveNearbyAdapter(nearbyList);
        mRecycleviewNearby.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws dividers in the default background colour; the trailing 0 and 5 are passed to
        // ItemDecoration as given.
        mRecycleviewNearby.addItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.default_bgcolor),0,5));
        mRecycleviewNearby.setAdapter(mCircleLiveNearbyAdapter);
        mCircleLiveNearbyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.llayRoot:
                        // The viewer helper is created on the first click and reused for later
                        // ones.
                        if (mCheckLiveViewHolder==null)
                            mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());

                        LiveInfoResult data = nearbyList.get(position);
                        mCheckLiveViewHolder.watchLive(data);
                        break;
                }
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(LiveModel.NetCode.LIVE_NEARBY);
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void netSuccess(int requestCode, Object[] objects) {
        // objects[0] is cast to a list response with no check, so this handler assumes LIVE_NEARBY
        // is the only request made here.
        nearbyList = ((BaseListResponse<List<LiveInfoResult>>)objects[0]).getData();
        mCircleLiveNearbyAdapter.setNewData(nearbyList);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_live_nearby;
    }
}
