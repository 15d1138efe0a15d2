/*
 * Builds the recommended live page: a two-column list of categories, each a header row followed by
 * its streams, topped by a header view. The header holds two banners, a short horizontal strip of
 * streams and a horizontal category strip. setUpView wires every adapter and click handler to
 * empty lists. setUpData requests the strip and category data, while the main list's pages are
 * requested only through the DataHelper's loadData. netSuccess routes each reply by request code
 * into its adapter, and the click handlers read those same lists, so positions match what was
 * drawn.
 */
package com.example.quanziapp.fragment.circle;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleLiveBigShotActivity;
import com.example.quanziapp.activity.circle.CircleLiveClassActivity;
import com.example.quanziapp.adapter.CircleLiveAdapter;
import com.example.quanziapp.adapter.LiveClassAdapter;
import com.example.quanziapp.adapter.LiveHomeAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.LiveClassResult;
import com.example.quanziapp.bean.result.LiveHomeResult;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.banner.TBannerLiveHolder;
import com.example.quanziapp.view.holder.CheckLiveViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleLiveRecommentFragment extends BaseMvpFragment {
    @BindView(R.id.mBaseRecycleviewLive)
    BaseRecycleviewLayout mBaseRecycleviewLive;

    /**
     * Flat list of header and stream rows drawn by the main adapter; it is reassigned on refresh.
     */
    public List<LiveHomeResult> multiList;
    private View headerView;
    private LiveHeaderHolder mHeaderHolder;

    private CircleLiveAdapter mCircleLiveAdapter;
    private List<LiveInfoResult> liveList;

    private LiveClassAdapter mLiveClassAdapter;
    private List<LiveClassResult> mClassList;
    private LiveHomeAdapter mLiveHomeAdapter;
    private CheckLiveViewHolder mCheckLiveViewHolder;

    @Override
    public ICommonModel setModel() {
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        //设置列表
        multiList = new ArrayList<>();
        mBaseRecycleviewLive.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mBaseRecycleviewLive.setRecycleviewHas();
        mBaseRecycleviewLive.setFocusable(false);
        mBaseRecycleviewLive.setRecycleviewClipTo();
        // The first layout is for stream rows and the second for category header rows, matching
        // the two LiveHomeResult constructors used in netSuccess.
        mLiveHomeAdapter = new LiveHomeAdapter(R.layout.item_live_home_childer, R.layout.item_live_home_group, multiList);
        //获取顶部headerView
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_circle_live_home, null);
        mHeaderHolder = new LiveHeaderHolder(headerView);
        //设置顶部headerView
        mLiveHomeAdapter.addHeaderView(headerView);
        // Turning off clipping on the header container lets header children draw beyond their own
        // bounds.
        mLiveHomeAdapter.getHeaderLayout().setClipChildren(false);
        mLiveHomeAdapter.getHeaderLayout().setClipToPadding(false);
        //设置Adapter
        mBaseRecycleviewLive.setAdapter(mLiveHomeAdapter);

        //下拉加载更多
        mBaseRecycleviewLive.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Each page number the layout asks for becomes a LIVE_HOME request; the reply
                // comes back through netSuccess and setNewData.
                mPresenter.getData(LiveModel.NetCode.LIVE_HOME,page);
            }
            @Override
            public void onRefreshSuccess(List list) {
                // A refresh replaces the reference with the layout's first-page list, and later
                // pages are appended to it, so click positions keep indexing the rows shown.
                multiList = list;
            }
            @Override
            public void onLoadMoreSuccess(List list) {
                multiList.addAll(list);
            }
        });
        mBaseRecycleviewLive.setOnRefresh();
        //列表条目点击
        mLiveHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.relyChildRoot:
                        // Stream rows carry their LiveInfoResult in t; header rows carry the
                        // category id and name used by the relyGroup case.
                        LiveInfoResult liveInfoResult = (LiveInfoResult) multiList.get(position).t;
                        if (mCheckLiveViewHolder==null)
                            mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());
                        mCheckLiveViewHolder.watchLive(liveInfoResult);
                        break;
                    case R.id.relyGroup:
                        int classId = multiList.get(position).getId();
                        CircleLiveClassActivity.forward(getActivity(),classId,multiList.get(position).header);
                        break;
                }
            }
        });

        //获取轮播数据LunBo
        mHeaderHolder.mBannerAdvert.getData();
        //获取轮播数据LiveLive
        mHeaderHolder.mBannerLive.setActivity(getActivity());
        mHeaderHolder.mBannerLive.getData();

        // Horizontal strip of stream cards; netSuccess trims its data to at most two items.
        mHeaderHolder.mBaseRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        liveList = new ArrayList<>();
        mCircleLiveAdapter = new CircleLiveAdapter(liveList);
        mHeaderHolder.mBaseRecycleview.setAdapter(mCircleLiveAdapter);
        mCircleLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.llayRoot:
                        if (mCheckLiveViewHolder==null)
                            mCheckLiveViewHolder = new CheckLiveViewHolder(getActivity());

                        LiveInfoResult data = liveList.get(position);
                        mCheckLiveViewHolder.watchLive(data);
                        break;
                }
            }
        });

        //直播分类列表
        mClassList = new ArrayList<>();
        mLiveClassAdapter = new LiveClassAdapter(mClassList);
        mHeaderHolder.mRecycleviewClass.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mHeaderHolder.mRecycleviewClass.setAdapter(mLiveClassAdapter);
        mLiveClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.llayLiveClassRoot:
                        int classId = mClassList.get(position).getId();
                        String title = mClassList.get(position).getName();
                        CircleLiveClassActivity.forward(getActivity(),classId,title);
                        break;
                }
            }
        });
    }

    @Override
    public void setUpData() {
        // Page 1 of the strip data and the full category list are requested together; either reply
        // may arrive first, since each code fills its own adapter.
        mPresenter.getData(LiveModel.NetCode.LIVE_CIRCLE_IN_CIRCLE_HOME,1);
        mPresenter.getData(LiveModel.NetCode.LIVE_CLASS);
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void netSuccess(int requestCode, Object[] objects) {
        switch (requestCode){
            case LiveModel.NetCode.LIVE_CLASS:
                mClassList = ((BaseListResponse<List<LiveClassResult>>)objects[0]).getData();
                mLiveClassAdapter.setNewData(mClassList);
                break;
            case LiveModel.NetCode.LIVE_HOME:
                BaseListResponse<List<LiveHomeResult>> liveHome = (BaseListResponse<List<LiveHomeResult>>)objects[0];
                List<LiveHomeResult> data = liveHome.getData();
                // An empty page skips flattening and is passed on unchanged, leaving the layout to
                // handle it as an empty result.
                if (data.size()>0){
                    // Rows of this response are built into their own list, so the layout can
                    // either replace or append them depending on the page.
                    List<LiveHomeResult> rows = new ArrayList<>();
                    // Flattens categories into rows: with categories A (2 streams), B (0) and C
                    // (1), the rows become header A, a1, a2, header C, c1; B is dropped because it
                    // has no streams.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).live.size()>0){
                            // The header keeps the category id so a tap on it can open that
                            // category's page.
                            LiveHomeResult headerItem = new LiveHomeResult(true, data.get(i).getName());
                            headerItem.setId(data.get(i).getId());
                            rows.add(headerItem);
                            for (LiveInfoResult live : data.get(i).live) {
                                LiveHomeResult liveHomeItem = new LiveHomeResult(live);
                                rows.add(liveHomeItem);
                            }
                        }
                    }
                    // The response now carries the flattened rows, so the refresh and load-more
                    // callbacks receive rows rather than categories.
                    liveHome.setData(rows);
                }
                mBaseRecycleviewLive.setNewData(liveHome);
                break;
            case LiveModel.NetCode.LIVE_CIRCLE_IN_CIRCLE_HOME:
                liveList = ((BaseListResponse<List<LiveInfoResult>>)objects[0]).getData();
                // Keeps only the first two streams, so a reply of 5 shows 2; liveList is
                // reassigned to the trimmed list so click positions match the adapter.
                if (liveList.size()>2)
                    liveList = liveList.subList(0,2);
                mCircleLiveAdapter.setNewData(liveList);
                break;
        }
    }

    @Override
    public void netFailed(int code, Throwable e) {
        super.netFailed(code, e);
        // Only the paged list needs its state reset: marking the load as failed and ending the
        // refresh keeps the pull-to-refresh indicator from staying active. Other failures are left
        // to the base class.
        if(code==LiveModel.NetCode.LIVE_HOME){
            mBaseRecycleviewLive.setLoadingError();
            mBaseRecycleviewLive.setRefreshFinish();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_live_recomment;
    }

    /**
     * Holds the header's bound views; as an inner class, its click handler can reach the
     * fragment's activity.
     */
    public class LiveHeaderHolder{
        @BindView(R.id.relyLiveNew)
        RelativeLayout relyLiveNew;
        @BindView(R.id.relyLiveCinC)
        RelativeLayout relyLiveCinC;
        @BindView(R.id.mBannerLive)
        TBannerLiveHolder mBannerLive;
        @BindView(R.id.mBannerAdvert)
        TBannerHolder mBannerAdvert;
        @BindView(R.id.mRecycleviewClass)
        RecyclerView mRecycleviewClass;
        @BindView(R.id.mBaseRecycleviewCinC)
        RecyclerView mBaseRecycleview;

        public LiveHeaderHolder(View headerView) {
            ButterKnife.bind(this,headerView);
        }

        @OnClick({R.id.relyLiveNew, R.id.relyLiveCinC})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.relyLiveCinC:
                    getActivity().startActivity(new Intent(getActivity(), CircleLiveBigShotActivity.class));
                    break;
            }
        }
    }
}
