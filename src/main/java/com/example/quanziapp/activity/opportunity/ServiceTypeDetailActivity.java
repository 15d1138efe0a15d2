/*
 * Shows one service type's detail page: a title, a header picture, a filter menu and a paged list
 * of dynamics from OPPORT_SERVICE_HOME. initSource reads the id, title and picture that jump
 * placed in the intent. setUpView builds the title-bar action, the menu and the list, and
 * setUpData issues the first request. Choosing a region or publish type stores it in region or
 * publish_type. refreshData then rewrites the params of primaryData, the object returned by
 * addRequestData, and requests again. For that reason refreshData depends on addRequestData having
 * already run.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.adapter.ResourcesDynamicAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.ServiceSupportMenuViewHolder;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceTypeDetailActivity extends BaseMvpActivity {

    /**
     * Read from the intent; 0 means the extra was absent and is treated as a parameter error.
     */
    private int serviceTypeId;
    private String title;
    private String picturePath;

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.iv_show_picture)
    ImageView ivShowPicture;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;
    @BindView(R.id.ssmvh_menu)
    ServiceSupportMenuViewHolder ssmvhMenu;

    /**
     * Filter values set from menu clicks: region stays null until an address is picked, and
     * publish_type stays 0 until a service type is picked.
     */
    private String region;
    private int publish_type;

    private List<DynamicResult> mDynamicList;

    private ResourcesDynamicAdapter mResourcesDynamicAdapter;

    /**
     * Created in addRequestData and reused by refreshData; it is null until addRequestData has
     * run.
     */
    RefreshData primaryData;

    /**
     * The extra keys must match the ones initSource reads.
     */
    public static void jump(Context context, int serviceTypeId, String title, String picturePath) {
        Intent intent = new Intent(context, ServiceTypeDetailActivity.class);
        intent.putExtra("serviceTypeId", serviceTypeId);
        intent.putExtra("title", title);
        intent.putExtra("picturePath", picturePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_service_type_detail;
    }

    @Override
    public ICommonModel setModel() {
        // No model for the base class; the list gets its own OpportunityModel later in setUpView.
        return null;
    }

    @Override
    public void setUpView() {
        // Must come first, because the title and picture path used below are read here.
        initSource();
        btblTitle.setTitle(title);
        // A bold 13sp red text label is placed in the title bar's custom slot; tapping it opens
        // ServiceOrganizationActivity.
        TextView flLayout = new TextView(this);
        flLayout.setTextSize(13);
        flLayout.setTextColor(Color.parseColor("#F54B64"));
        flLayout.getPaint().setFakeBoldText(true);
        flLayout.setText("服务机构");
        btblTitle.setFlLayout(flLayout);
        btblTitle.setFlLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting with the application context works because that jump sets
                // FLAG_ACTIVITY_NEW_TASK.
                ServiceOrganizationActivity.jump(getApplicationContext());
            }
        });
        GlideUtil.loadImage(ivShowPicture, picturePath);
        // With the industry filter hidden, only the address and service-type callbacks act; the
        // other two are empty.
        ssmvhMenu.hideIndustryType();
        ssmvhMenu.setMenuClickListener(new ServiceSupportMenuViewHolder.MenuClickListener() {
            @Override
            public void onAddressItemClick(AddressResult addressResult) {
                // The district name becomes the region filter, and the list reloads with it.
                region = addressResult.getDistrict_name();
                refreshData();
            }

            @Override
            public void onServiceTypeItemClick(SimpleSelectItem simpleSelectItem) {
                publish_type = simpleSelectItem.getId();
                refreshData();
            }

            @Override
            public void onBusinessItemClick(BusinessResult businessResult) {

            }

            @Override
            public void onMenuClick() {

            }
        });
        rrvList.setCommonModel(new OpportunityModel());
        mDynamicList = new ArrayList<>();
        rrvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(this,
                getResources().getColor(R.color.transparent), 0, 8));
        mResourcesDynamicAdapter = new ResourcesDynamicAdapter(mDynamicList);
        rrvList.setAdapter(mResourcesDynamicAdapter);
        mResourcesDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both ids open a page for the same item id; position indexes mDynamicList, the
                // list the adapter displays.
                switch (view.getId()) {
                    case R.id.llayItemRoot://详情
                        DynamicDetailActivity.jumpActivity(ServiceTypeDetailActivity.this,
                                mDynamicList.get(position).getId());
                        break;
                    case R.id.llayProjectRoot://项目详情
                        ProjectDetailsActivity.forward(ServiceTypeDetailActivity.this,
                                mDynamicList.get(position).getId());
                        break;
                }
            }
        });
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                // Each call builds a fresh primaryData whose params hold only service_type_id;
                // refreshData later replaces them with a map that also carries the filters.
                primaryData = new RefreshData();
                Map<String, Object> primaryMap = new HashMap<>();
                primaryMap.put("service_type_id", serviceTypeId);
                primaryData.setPrimary(true).setRequestCode(OpportunityModel.NetCode.OPPORT_SERVICE_HOME).setRequestParams(primaryMap);
                List<RefreshData> relevanceDatas = new ArrayList<>();
                relevanceDatas.add(primaryData);
                return relevanceDatas;
            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // Unchecked cast of the response to a list of DynamicResult; a null response would
                // make addAll throw.
                List<DynamicResult> dynamicResultList = (List<DynamicResult>) refreshData.getResponse();
                mDynamicList.clear();
                mDynamicList.addAll(dynamicResultList);
                mResourcesDynamicAdapter.notifyDataSetChanged();
                if (mDynamicList.size() == 0) {
                    rrvList.showEmpty();
                }
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                List<DynamicResult> dynamicResultList = (List<DynamicResult>) refreshData.getResponse();
                // Appends the next page; an empty page changes nothing and does not show the empty
                // view.
                mDynamicList.addAll(dynamicResultList);
                mResourcesDynamicAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshSuccess(List<RefreshData> refreshData) {

            }
        });
    }

    /**
     * Builds a fresh map each time, so any key left out is dropped. For example, if publish type 3
     * is chosen and no region is set, the map is {publish_type=3, service_type_id=id}. If region
     * is a district name, it is added as well.
     */
    private void refreshData() {
        Map<String, Object> primaryMap = new HashMap<>();
        // An empty region, or the literal "全部", leaves the region key out of the request.
        if (!TextUtils.isEmpty(region) && !TextUtils.equals(region, "全部"))
            primaryMap.put("region", region);
        primaryMap.put("publish_type", publish_type);
        primaryMap.put("service_type_id", serviceTypeId);
        primaryData.setRequestParams(primaryMap);
        rrvList.request();
    }

    private void initSource() {
        serviceTypeId = getIntent().getIntExtra("serviceTypeId", 0);
        // On error a toast is shown and finish is called.
        if (serviceTypeId == 0) {
            showToast("参数错误");
            finish();
        }
        title = getIntent().getStringExtra("title");
        picturePath = getIntent().getStringExtra("picturePath");
    }

    @Override
    public void setUpData() {
        // The first load uses the params from addRequestData, so no filters apply yet.
        rrvList.request();
    }

    @Override
    public void netSuccess(int requestCode, Object[] args) {

    }
}
