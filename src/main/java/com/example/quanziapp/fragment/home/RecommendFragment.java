/*
 * Shows a vertical feed inside a RefreshRecycleView that runs its own requests through an
 * AttentionModel. The handler declares one primary FROM_FRIEND request; refreshes replace the
 * contents of dynamicDatas and load-more appends to it, and AttentionPagerAdapter displays that
 * same list. setModel supplies a RecommendModel to the fragment's presenter, but feed requests go
 * through the refresh view's model, so netSuccess stays empty. setUpData starts the first request
 * and enables pull-to-refresh.
 */
package com.example.quanziapp.fragment.home;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.AttentionPagerAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.model.AttentionModel;
import com.example.quanziapp.model.RecommendModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseMvpFragment {
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;
    private AttentionPagerAdapter attentionPagerAdapter;
    /**
     * setUpView replaces this list before creating the adapter, so the adapter and the handlers
     * share the instance assigned there; reassigning after the adapter exists would detach them.
     */
    private ArrayList<Object> dynamicDatas = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Nullable
    @Override
    public ICommonModel setModel() {
        return new RecommendModel();
    }

    @Override
    public void setUpView() {
        RecyclerView recyclerView = rrvList.getRvRefresh();
        // Vertical padding with clipToPadding false gives the list a 5dp gap at each end that
        // items still scroll through.
        recyclerView.setPadding(0, DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5));
        recyclerView.setClipToPadding(false);
        // The refresh view sends its requests through this model, separate from the one setModel
        // returns.
        rrvList.setCommonModel(new AttentionModel());
        dynamicDatas = new ArrayList<>();
        rrvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.transparent), 0, 5));
        attentionPagerAdapter = new AttentionPagerAdapter(dynamicDatas, getActivity());
        rrvList.setAdapter(attentionPagerAdapter);
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                RefreshData<BaseListResponse<List<Object>>> data = new RefreshData<>();
                // A single primary request with no parameters; because it is primary, its result
                // comes back through refreshPrimarySuccess.
                data.setPrimary(true).setRequestCode(AttentionModel.NetCode.FROM_FRIEND)
                        .setRequestParams();
                List<RefreshData> refreshDatas = new ArrayList<>();
                refreshDatas.add(data);
                return refreshDatas;
            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // The response is cast to a list and replaces the current items, so a refresh
                // never duplicates entries.
                List<Object> data = (List<Object>) refreshData.getResponse();
                dynamicDatas.clear();
                dynamicDatas.addAll(data);
                attentionPagerAdapter.notifyDataSetChanged();
                // An empty result after a refresh switches the view to its empty state.
                if (dynamicDatas.size() == 0) {
                    rrvList.showEmpty();
                }
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }

            @Override
            public void refreshSuccess(List<RefreshData> datas) {

            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                // Load-more appends the next page to the end of the existing items.
                List<Object> data = (List<Object>) refreshData.getResponse();
                dynamicDatas.addAll(data);
                attentionPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setUpData() {
        // Sends the first request, then turns on pull-to-refresh for later reloads.
        rrvList.request();
        rrvList.setEnableListRefresh(true);
    }

    @Override
    public void netSuccess(int requestCode, Object... response) {

    }

    @Override
    public void clickTab(int id) {

    }
}
