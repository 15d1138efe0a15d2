/*
 * Shows a vertical list of service organizations that a RefreshRecycleView fills by refresh and
 * paging. setUpView sets up the list, gives it an OpportunityModel to run requests and installs a
 * handler. setUpData then starts the first refresh: its one primary request (code 10) returns in
 * refreshPrimarySuccess, which replaces the list, and later pages are appended in loadSuccess. The
 * activity's list is shared with the adapter, so it is changed in place and never reassigned.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.ServiceOrganizationAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.ServiceOrganizationResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrganizationActivity extends BaseMvpActivity {

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;

    /**
     * Backing list given to the adapter; its contents are changed in place and the adapter is
     * notified after each change.
     */
    private List<ServiceOrganizationResult> erviceOrganizationLists;
    private ServiceOrganizationAdapter serviceOrganizationAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an activity.
     */
    public static void jump(Context cxt) {
        Intent intent = new Intent(cxt, ServiceOrganizationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_organization;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        RecyclerView rvResourceList = rrvList.getRvRefresh();
        // Five dp of top and bottom padding with clipping turned off lets rows scroll through the
        // padded area rather than being cut off at its edge.
        rvResourceList.setPadding(0, DensityUtil.dip2px(5),
                0, DensityUtil.dip2px(5));
        rvResourceList.setClipToPadding(false);
        // Requests built in addRequestData run through this model, not through the activity's
        // setModel result.
        rrvList.setCommonModel(new OpportunityModel());
        erviceOrganizationLists = new ArrayList<>();
        rrvList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.transparent), 0, 5));
        serviceOrganizationAdapter = new ServiceOrganizationAdapter(erviceOrganizationLists);
        rrvList.setAdapter(serviceOrganizationAdapter);
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                // Returns a single request, marked primary, with request code 10 and no
                // parameters.
                RefreshData refreshData = new RefreshData();
                refreshData.setPrimary(true)
                        .setRequestCode(OpportunityModel.NetCode.GET_SERVORGA_LIST)
                        .setRequestParams();
                List<RefreshData> refreshDataL = new ArrayList<>();
                refreshDataL.add(refreshData);
                return refreshDataL;
            }

            @Override
            public void refreshSuccess(List<RefreshData> dataList) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData dataList) {
                List<ServiceOrganizationResult> result = (List<ServiceOrganizationResult>) dataList.getResponse();
                // Clearing before addAll makes a refresh replace the list rather than extend it:
                // 20 old items and 12 new ones leave 12.
                ServiceOrganizationActivity.this.erviceOrganizationLists.clear();
                ServiceOrganizationActivity.this.erviceOrganizationLists.addAll(result);
                serviceOrganizationAdapter.notifyDataSetChanged();
                // The empty view is shown only when the refreshed result itself is empty.
                if (ServiceOrganizationActivity.this.erviceOrganizationLists.size() == 0) rrvList.showEmpty();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData dataList) {

            }

            @Override
            public void loadSuccess(RefreshData dataList) {
                List<ServiceOrganizationResult> result = (List<ServiceOrganizationResult>) dataList.getResponse();
                // Paging appends without clearing, so 12 shown rows plus 10 loaded ones gives 22.
                ServiceOrganizationActivity.this.erviceOrganizationLists.addAll(result);
                serviceOrganizationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void netSuccess(int requestCode, Object[] resultObjs) {

    }

    @Override
    public void setUpData() {
        // Starts the first refresh, which calls addRequestData; setUpView must have installed the
        // handler before this runs.
        rrvList.autoRefresh();
    }
}
