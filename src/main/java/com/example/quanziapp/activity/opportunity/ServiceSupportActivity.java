/*
 * Service support screen with a banner, a notification holder, a filter menu and a list of dynamic
 * items under a collapsible app bar. setUpView wires the outer SmartRefreshLayout, the filter menu
 * and a RefreshRecycleView backed by OpportunityModel. setUpData triggers the outer auto-refresh,
 * and its onRefresh reloads the banner and sends the list request. addRequestData builds the
 * primary request and keeps it in primaryData; each filter choice rewrites that request's
 * parameters and sends it again, so refreshData relies on an earlier addRequestData call. A
 * primary success replaces the shared list and shows content; a failure ends the refresh and shows
 * the error state.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.banner.TBannerHolder;
import com.example.quanziapp.view.holder.CircleNotifyViewHolder;
import com.example.quanziapp.view.holder.ServiceSupportMenuViewHolder;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceSupportActivity extends BaseMvpActivity implements OnRefreshListener {

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.mBanner)
    TBannerHolder mBanner;
    @BindView(R.id.mCircleNotifyHolder)
    CircleNotifyViewHolder mCircleNotifyHolder;
    @BindView(R.id.iv_activity_support_type)
    ImageView ivActivitySupportType;
    @BindView(R.id.iv_activity_support_issue)
    ImageView ivActivitySupportIssue;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;
    @BindView(R.id.ll_loading)
    LoadingLayout llLoading;
    @BindView(R.id.refresh_content)
    SmartRefreshLayout refreshContent;
    @BindView(R.id.ssmvh_menu)
    ServiceSupportMenuViewHolder ssmvhMenu;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private ResourcesDynamicAdapter mResourcesDynamicAdapter;
    private List<DynamicResult> mDynamicList;
    /**
     * The three filter values persist across menu choices. Each click changes one of them, and
     * refreshData sends all three, so picking an industry keeps the earlier region and type.
     */
    private int publish_type;//形式
    private int industry;//行业
    private String region;//区域

    /**
     * Request object returned by addRequestData, kept so refreshData can replace its parameters
     * and reuse it.
     */
    RefreshData primaryData;

    public static void jump(Context cxt) {
        Intent intent = new Intent(cxt, ServiceSupportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(intent);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_service_support;
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        // Load-more is off on the outer layout, so it only does pull-to-refresh, which goes to
        // onRefresh below.
        refreshContent.setEnableLoadMore(false);
        refreshContent.setOnRefreshListener(this);

        // The menu gets the app bar as its anchor, and opening the menu collapses the bar with
        // animation through onMenuClick.
        ssmvhMenu.setAnchorView(appBarLayout);
        ssmvhMenu.setMenuClickListener(new ServiceSupportMenuViewHolder.MenuClickListener() {
            @Override
            public void onMenuClick() {
                appBarLayout.setExpanded(false, true);
            }

            @Override
            public void onServiceTypeItemClick(SimpleSelectItem item) {
                // Each selection stores one filter and re-requests at once with all current
                // filters.
                publish_type = item.getId();
                refreshData();
            }

            @Override
            public void onBusinessItemClick(BusinessResult item) {
                industry = item.getId();
                refreshData();
            }

            @Override
            public void onAddressItemClick(AddressResult item) {
                region = item.getDistrict_name();
                refreshData();
            }
        });

        rrvList.setCommonModel(new OpportunityModel());
        mDynamicList = new ArrayList<>();
        rrvList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.transparent), 0, 8));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        rrvList.setAdapter(mResourcesDynamicAdapter);
        // Both parts of an item open a detail screen with the same item id: the item root opens
        // the dynamic detail, the project root opens the project detail.
        mResourcesDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llayItemRoot://跳到动态详情
                    DynamicDetailActivity.jumpActivity(ServiceSupportActivity.this,
                            mDynamicList.get(position).getId());
                    break;
                case R.id.llayProjectRoot://跳到项目详情
                    ProjectDetailsActivity.forward(ServiceSupportActivity.this,
                            mDynamicList.get(position).getId());
                    break;
            }
        });
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                // Each call builds a new request with an empty parameter map and stores it in
                // primaryData, replacing the earlier object.
                primaryData = new RefreshData();
                primaryData.setPrimary(true)
                        .setRequestCode(OpportunityModel.NetCode.OPPORT_SERVICE_HOME)
                        .setRequestParams(new HashMap<>());
                List<RefreshData> refreshDataL = new ArrayList<>();
                refreshDataL.add(primaryData);
                return refreshDataL;
            }

            @Override
            public void refreshSuccess(List<RefreshData> dataList) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData dataList) {
                // Ends the outer refresh indicator and switches the loading layout to content
                // before the list is filled.
                refreshContent.finishRefresh();
                llLoading.showContent();
                List<DynamicResult> result = (List<DynamicResult>) dataList.getResponse();
                // Replaces the list rather than extending it; an empty result shows the list's
                // empty view.
                mDynamicList.clear();
                mDynamicList.addAll(result);
                mResourcesDynamicAdapter.notifyDataSetChanged();
                if (mDynamicList.size() == 0) rrvList.showEmpty();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData dataList) {

            }

            @Override
            public void loadSuccess(RefreshData dataList) {
                List<DynamicResult> result = (List<DynamicResult>) dataList.getResponse();
                mDynamicList.addAll(result);
                mResourcesDynamicAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshPrimaryFailed() {
                // finishRefresh(false) ends the indicator as failed, and the loading layout
                // switches to its error view.
                refreshContent.finishRefresh(false);
                llLoading.showError();
            }
        });
    }

    private void refreshData() {
        HashMap<String, Object> params = new HashMap<>();
        // region is sent only when set and not "全部"; industry only when nonzero; publish_type
        // always, so 0 is sent when no type was chosen. For example, region "全部", industry 3 and
        // type 0 give {industry=3, publish_type=0}.
        if (!TextUtils.isEmpty(region) && !TextUtils.equals(region, "全部"))
            params.put("region", region);
        if (industry != 0) params.put("industry", industry);
        params.put("publish_type", publish_type);
        // Reuses the stored primary request, so its result comes back through
        // refreshPrimarySuccess.
        primaryData.setRequestParams(params);
        rrvList.request();
    }

    @Override
    public void netSuccess(int requestCode, Object[] resultObjs) {

    }

    @Override
    public void setUpData() {
        // Starts the outer layout's refresh, which leads to onRefresh and the first list request.
        refreshContent.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Releases the notification holder before the activity's own teardown.
        mCircleNotifyHolder.release();
        super.onDestroy();
    }

    @OnClick({R.id.iv_activity_support_type, R.id.iv_activity_support_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_support_type:
                ServiceTypeActivity.jump(this);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads the banner and sends the list's request again with its current
        // parameters.
        mBanner.getData();
        rrvList.request();
    }
}
