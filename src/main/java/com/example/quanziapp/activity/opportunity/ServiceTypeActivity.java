/*
 * Shows a paged vertical list of service types fetched with OpportunityModel's SELECT_SERVICE
 * request through a RefreshRecycleView. setUpView sets up the list's spacing, layout manager and
 * adapter, and installs a refresh handler; setUpData then issues the first request. The handler
 * keeps serviceSelectResults, the list shared with ServiceTypeAdapter, in step with responses. A
 * primary refresh replaces its contents and a load appends to them, each followed by
 * notifyDataSetChanged. The list and adapter are created in setUpView, and the handler fills them
 * when setUpData's request answers.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.ServiceTypeAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.ServiceSelectResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeActivity extends BaseMvpActivity {

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;

    /**
     * Changed in place by the handler with clear and addAll, never reassigned, so it stays the
     * instance given to ServiceTypeAdapter in setUpView.
     */
    private List<ServiceSelectResult> serviceSelectResults;

    private ServiceTypeAdapter serviceTypeAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as the
     * application context.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, ServiceTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_type;
    }

    @Override
    public ICommonModel setModel() {
        // The model for the base class; rrvList is given its own, separate OpportunityModel in
        // setUpView.
        return new OpportunityModel();
    }

    @Override
    public void setUpView() {
        rrvList.setCommonModel(new OpportunityModel());
        serviceSelectResults = new ArrayList<>();
        RecyclerView rvRefresh = rrvList.getRvRefresh();
        // The cast assumes the inner RecyclerView sits in a FrameLayout; any other parent type
        // would throw ClassCastException here.
        FrameLayout.LayoutParams rvParams = (FrameLayout.LayoutParams) rvRefresh.getLayoutParams();
        rvParams.setMargins(DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15), 0);
        rvRefresh.setLayoutParams(rvParams);
        rvRefresh.setPadding(0, DensityUtil.dip2px(10), 0, DensityUtil.dip2px(10));
        // With clipping off, items scroll through the 10dp top and bottom padding instead of being
        // cut at its edge.
        rvRefresh.setClipToPadding(false);
        rrvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(this,
                getResources().getColor(R.color.transparent), 0, 10));
        serviceTypeAdapter = new ServiceTypeAdapter(serviceSelectResults);
        rrvList.setAdapter(serviceTypeAdapter);
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                RefreshData primaryData = new RefreshData();
                primaryData.setPrimary(true).setRequestCode(OpportunityModel.NetCode.SELECT_SERVICE);
                List<RefreshData> relevanceDatas = new ArrayList<>();
                relevanceDatas.add(primaryData);
                return relevanceDatas;
            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // Unchecked cast: the response is trusted to be a list of ServiceSelectResult; a
                // null response would make addAll throw.
                List<ServiceSelectResult> serviceSelectResults1 = (List<ServiceSelectResult>) refreshData.getResponse();
                serviceSelectResults.clear();
                serviceSelectResults.addAll(serviceSelectResults1);
                serviceTypeAdapter.notifyDataSetChanged();
                // The empty view is shown only after a primary refresh that returns nothing, not
                // after an empty page load.
                if (serviceSelectResults.size() == 0) {
                    rrvList.showEmpty();
                }
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                List<ServiceSelectResult> serviceSelectResults1 = (List<ServiceSelectResult>) refreshData.getResponse();
                // Appends the next page without clearing, so earlier pages stay on screen.
                serviceSelectResults.addAll(serviceSelectResults1);
                serviceTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshData) {

            }
        });
    }

    @Override
    public void setUpData() {
        rrvList.request();
    }

    @Override
    public void netSuccess(int requestCode, Object[] args) {

    }
}
