/*
 * Shows a refreshable, paged list of activities for one topic, with a header above it that holds a
 * horizontal strip of registered users. setUpView reads topic_id and requestCode from the
 * arguments and builds both lists and their adapters. It also gives RefreshRecycleView a handler
 * whose request data carries topic_id and the current filtrate. setUpData then asks the presenter
 * for the user list and starts the first list request; list results reach activeLists through the
 * handler callbacks, and users reach userList through netSuccess. Join and end events from
 * EventBus update matching items in place, and setFiltrate requests the list again with a new
 * filter.
 */
package com.example.quanziapp.fragment.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleActiveAdapter;
import com.example.quanziapp.adapter.CircleActiveRegistAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CircleActiveResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.event.ActiveEndEvent;
import com.example.quanziapp.event.ActiveJoinEvent;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleActiveFragment extends BaseMvpFragment {

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;

    @Override
    public void clickTab(int index) {

    }

    @Override
    public void setUpView() {
        initSource();
        // The check is needed because EventBus throws if the same subscriber registers twice;
        // onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        activeLists = new ArrayList<>();
        activeAdapter = new CircleActiveAdapter(activeLists);

        // The inner RecyclerView's params are cast to FrameLayout.LayoutParams, so its parent
        // inside RefreshRecycleView must be a FrameLayout; only the left and right margins are
        // set, to 15dp each.
        RecyclerView rvRefresh=rrvList.getRvRefresh();
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)rvRefresh.getLayoutParams();
        layoutParams.setMargins(DensityUtil.dip2px(15),0,DensityUtil.dip2px(15),0);
        rvRefresh.setLayoutParams(layoutParams);

        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> refreshData = new ArrayList<>();
                // The new RefreshData is also kept in the field so that setFiltrate can change its
                // params later; until this runs, the field stays null.
                CircleActiveFragment.this.refreshData = new RefreshData();
                // The params go in the order topic_id, then filtrate, which is the same order
                // setFiltrate uses when it updates them.
                CircleActiveFragment.this.refreshData.setPrimary(true).setRequestCode(requestCode).setRequestParams(topic_id, filtrate);
                refreshData.add(CircleActiveFragment.this.refreshData);
                return refreshData;
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshData) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // A refresh replaces the whole list: it clears and then adds. An empty result
                // shows the empty view, and the adapter is still notified so old rows disappear.
                List<CircleActiveResult> results = (List<CircleActiveResult>) refreshData.getResponse();
                activeLists.clear();
                activeLists.addAll(results);
                if (activeLists.size() == 0) {
                    rrvList.showEmpty();
                }
                activeAdapter.notifyDataSetChanged();
            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                // Paging appends to activeLists instead of replacing it, so earlier pages stay in
                // place.
                List<CircleActiveResult> results = (List<CircleActiveResult>) refreshData.getResponse();
                activeLists.addAll(results);
                activeAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }
        });
        rrvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rrvList.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(10)));
        rrvList.setAdapter(activeAdapter);

        /*** 头部****/
        userList = new ArrayList<>();
        mCircleActiveRegistAdapter = new CircleActiveRegistAdapter(userList);

        // The header is inflated with a null parent, so its root's XML layout params are not
        // applied here; it is then added to the activity adapter as a header view.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_offline_activie_convener, null);
        headHolder = new HeadHolder(header);
        // With nested scrolling off, the horizontal user strip does not take part in the outer
        // list's nested scrolling.
        headHolder.mRecycleviewPersonnel.setNestedScrollingEnabled(false);
        headHolder.mRecycleviewPersonnel.setHasFixedSize(true);
        headHolder.mRecycleviewPersonnel.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        headHolder.mRecycleviewPersonnel.setAdapter(mCircleActiveRegistAdapter);

        activeAdapter.addHeaderView(headHolder.itemView);
    }

    /**
     * getInt returns 0 for a missing key, which is why 0 in either topic_id or requestCode is
     * treated as a bad argument and shows the toast.
     */
    private void initSource(){
        Bundle bundle = getArguments();
        topic_id = bundle.getInt("topic_id");
        requestCode = bundle.getInt("requestCode");
        if (topic_id == 0 || requestCode == 0){
            showToast("参数错误");
            return;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_circle_active_home;
    }

    @Override
    public void setUpData() {
        // Only the user strip goes through the presenter; rrvList fetches the activity list itself
        // from the handler's request data.
        mPresenter.getData(AccountModel.NetCode.GET_ACTRELEASE_USER_LIST,topic_id);
        rrvList.request();
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        // The response object comes in data[0], and its data list is appended to userList before
        // the strip adapter is notified.
        if(requestCode == AccountModel.NetCode.GET_ACTRELEASE_USER_LIST){
            BaseResponse<List<UserDynamicResult>> response = (BaseResponse<List<UserDynamicResult>>) data[0];
            List<UserDynamicResult> results = response.getData();
            userList.addAll(results);
            mCircleActiveRegistAdapter.notifyDataSetChanged();
        }
    }

    private RefreshData refreshData;
    private int filtrate, topic_id, requestCode;
    /**
     * setFiltrate stores the filter. Once the list has built its request data, it also updates
     * that data's params and requests again. For example, setFiltrate(2) after the first load
     * requests again with (topic_id, 2). A call made before then is only stored, and it is picked
     * up when addRequestData builds the first request.
     */
    public void setFiltrate(int filtrate){
        this.filtrate = filtrate;
        if (refreshData!=null) {
            refreshData.setRequestParams(topic_id,filtrate);
            rrvList.request();
        }
    }
    public int getFiltrate(){
        return this.filtrate;
    }

    private List<CircleActiveResult> activeLists;
    private CircleActiveAdapter activeAdapter;

    /**
     * 报名人员
     */
    private List<UserDynamicResult> userList;
    private CircleActiveRegistAdapter mCircleActiveRegistAdapter;
    private HeadHolder headHolder;

    @Override
    public void onDestroy() {
        // This pairs with the register call in setUpView so that events stop reaching the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //活动报名事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveJoin(ActiveJoinEvent event) {
        for (CircleActiveResult item : activeLists) {
            if (item.getId() == event.getActivity_id()) {
                item.setIs_join((short) 1);
                break;
            }
        }
        activeAdapter.notifyDataSetChanged();
    }

    //活动终止事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveEnd(ActiveEndEvent event) {
        for (CircleActiveResult item : activeLists) {
            if (item.getId() == event.getActivity_id()) {
                item.setStatus((short) 1);
                break;
            }
        }
        activeAdapter.notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields from itemView, so they can be
     * used as soon as a HeadHolder is constructed; itemView itself is what gets added as the list
     * header.
     */
    public class HeadHolder {

        private View itemView;

        public HeadHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tv_convener_all)
        TextView tvConvenerAll;
        @BindView(R.id.mRecycleviewPersonnel)
        RecyclerView mRecycleviewPersonnel;
    }
}
