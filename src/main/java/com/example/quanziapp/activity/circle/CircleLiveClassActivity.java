/*
 * Shows the live streams of one circle live class as a refreshable, pageable list. forward() puts
 * the class id and display name into the intent, and setUpView reads them back to title the bar.
 * setUpView also connects BaseRecycleviewLayout to a LiveNormalAdapter through a DataHelper, whose
 * loadData asks the presenter for LIVE_CLASS_LIST pages for that id. Results come back through
 * netSuccess, which passes the list response to the layout, and failures come through netFailed,
 * which ends the refresh and shows a loading error. Tapping a row's root opens that stream through
 * a CheckLiveViewHolder that is built on first use.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.LiveNormalAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleLiveClassActivity extends BaseMvpActivity {
    @BindView(R.id.mTitleBar)
    BaseTitleBarNormalLayout mTitleBar;
    @BindView(R.id.mRecycleviewLive)
    BaseRecycleviewLayout mBaseRecycleviewLive;
    /**
     * Class id taken from the intent in setUpView and sent with every page request; it is 0 when
     * the extra is absent.
     */
    private int liveClassId;
    private LiveNormalAdapter mLiveNormalAdapter;
    /**
     * List used to look up the tapped item; a refresh replaces this reference with the new page,
     * and load-more appends to it.
     */
    private List<LiveInfoResult> mLiveInfoList = new ArrayList<>();
    /**
     * Built on the first tap and reused for later taps.
     */
    private CheckLiveViewHolder mCheckLiveViewHolder;

    /**
     * Stores the id and name under the same keys setUpView reads. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity Context start this screen.
     */
    public static void forward(Context context, int liveClassId, String liveClassName) {
        Intent intent = new Intent(context, CircleLiveClassActivity.class);
        intent.putExtra("liveClassId", liveClassId);
        intent.putExtra("liveClassName", liveClassName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_live_class;
    }

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        liveClassId = getIntent().getIntExtra("liveClassId", 0);
        String name = getIntent().getStringExtra("liveClassName");
        mTitleBar.setTitle(name);
        mBaseRecycleviewLive.setLayoutManager(new LinearLayoutManager(mActivity));
        mBaseRecycleviewLive.setItemDecoration(new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0f, 6f));
        mBaseRecycleviewLive.setRecycleviewHas();
        mBaseRecycleviewLive.setFocusable(false);
        mLiveNormalAdapter = new LiveNormalAdapter(mLiveInfoList);
        mBaseRecycleviewLive.setAdapter(mLiveNormalAdapter);
        mBaseRecycleviewLive.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // The layout supplies page, and liveClassId narrows the request to this class; the
                // answer arrives later in netSuccess or netFailed under the same code.
                mPresenter.getData(LiveModel.NetCode.LIVE_CLASS_LIST, page, liveClassId);
            }

            @Override
            public void onRefreshSuccess(List mData) {
                mLiveInfoList = mData;
            }

            @Override
            public void onLoadMoreSuccess(List mData) {
                mLiveInfoList.addAll(mData);
            }
        });
        // This starts the first load; setUpData is empty, so nothing else requests data for this
        // screen.
        mBaseRecycleviewLive.setOnRefresh();
        mLiveNormalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relyChildRoot://观看直播
                        if (mCheckLiveViewHolder == null) {
                            mCheckLiveViewHolder = new CheckLiveViewHolder(mActivity);
                        }
                        // position indexes mLiveInfoList, so that list must stay in step with the
                        // rows the adapter shows.
                        mCheckLiveViewHolder.watchLive(mLiveInfoList.get(position));
                        break;
                }
            }
        });
    }

    @Override
    public void netSuccess(int what, Object[] objs) {
        switch (what) {
            case LiveModel.NetCode.LIVE_CLASS_LIST://获取圈子直播列表
                // objs[0] is cast without a check, so the model must deliver a BaseListResponse of
                // LiveInfoResult for this code.
                BaseListResponse<LiveInfoResult> listResponse = (BaseListResponse<LiveInfoResult>) objs[0];
                mBaseRecycleviewLive.setNewData(listResponse);
                break;
        }
    }

    @Override
    public void netFailed(int what, Throwable throwable) {
        // The base class handles the failure first. Then the refresh indicator is stopped, so it
        // does not keep spinning, and an error state is shown in its place.
        super.netFailed(what, throwable);
        switch (what) {
            case LiveModel.NetCode.LIVE_CLASS_LIST://获取圈子直播列表
                mBaseRecycleviewLive.setRefreshFinish();
                mBaseRecycleviewLive.setLoadingError();
                break;
        }
    }
}
