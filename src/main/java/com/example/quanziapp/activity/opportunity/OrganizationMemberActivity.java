/*
 * Lists the members of one organization, identified by the company id passed in the intent. A
 * refreshable list sends a single primary request carrying that id. Non-VIP users get at most
 * three visible members, followed by one folded item holding up to three more, and cannot load
 * further pages. An event-bus message with code 22 hides the upgrade bar and reloads the list, so
 * the VIP check runs again.
 */
package com.example.quanziapp.activity.opportunity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.adapter.OrganizationMemberAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.OrganizationMemberHide;
import com.example.quanziapp.bean.result.OrganizationMemberResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 普通成员列表
 * </p>
 */

public class OrganizationMemberActivity extends BaseMvpActivity {
    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    @BindView(R.id.fl_open_vip)
    FrameLayout flOpenVip;

    /**
     * Read from the intent in initSource; 0 is the missing-value default and is rejected there.
     */
    private int company_id;//机构id

    /**
     * NEW_TASK lets callers start this from a non-Activity context such as the application.
     */
    public static void jump(Context context, int company_id) {
        Intent intent = new Intent(context, OrganizationMemberActivity.class);
        intent.putExtra("company_id", company_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Holds Object because it mixes OrganizationMemberResult items with one trailing
     * OrganizationMemberHide for non-VIP users.
     */
    private List<Object> membersList;
    private OrganizationMemberAdapter organizationMemberAdapter;

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_organization_member;
    }

    @Override
    public void setUpView() {
        // The isRegistered check prevents EventBus from throwing on a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initSource();
        if (Application1907.isVip()) {
            flOpenVip.setVisibility(View.GONE);
        } else {
            flOpenVip.setVisibility(View.VISIBLE);
        }

        RecyclerView rvRefresh = rrvList.getRvRefresh();
        rvRefresh.setPadding(0, DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5));
        // With clipToPadding off, items scroll through the 5dp top and bottom padding instead of
        // being cut at it.
        rvRefresh.setClipToPadding(false);
        // Requests go through this OpportunityModel given to the list, not through the activity,
        // whose setModel returns null.
        rrvList.setCommonModel(new OpportunityModel());
        membersList = new ArrayList<>();
        rrvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rrvList.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.transparent),
                0, 5));
        organizationMemberAdapter = new OrganizationMemberAdapter(this, membersList);
        rrvList.setAdapter(organizationMemberAdapter);

        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                RefreshData refreshData = new RefreshData();
                Map<String, Object> params = new HashMap<>();
                params.put("company_id", company_id);
                // Sends status 1 with the company id on every refresh and page load built from
                // this request.
                params.put("status", 1);
                refreshData.setPrimary(true).setRequestCode(OpportunityModel.NetCode.ORGANIZATION_MEMBER_LIST)
                        .setRequestParams(params);
                List<RefreshData> list = new ArrayList<>();
                list.add(refreshData);
                return list;
            }

            @Override
            public void refreshPrimarySuccess(RefreshData data) {
                List<OrganizationMemberResult> list = (List<OrganizationMemberResult>) data.getResponse();
                // A refresh replaces the whole list, so stale members and any previous folded item
                // are dropped.
                membersList.clear();
                membersList.addAll(list);
                if (membersList.size() == 0) {
                    rrvList.showEmpty();
                } else {
                    if (!Application1907.isVip()) {
                        // Non-VIP users never page past the first response, so loadSuccess only
                        // runs for VIP users.
                        rrvList.setEnableLoadMore(false);
                        if (membersList.size() > 3) {
                            // 非会员只显示前三个成员，其余折叠为隐藏项
                            List<OrganizationMemberResult> hide = new ArrayList<>();
                            // Walks from the end down to index 3 and inserts at the front, so hide
                            // keeps the original order: seven members yield hide [m3, m4, m5, m6]
                            // and the list keeps [m0, m1, m2].
                            for (int i = membersList.size() - 1; i > 2; i--) {
                                hide.add(0, (OrganizationMemberResult) membersList.remove(i));
                            }
                            OrganizationMemberHide holder = new OrganizationMemberHide();
                            // At most three hidden members go into the folded item; with the
                            // example above it holds m3, m4 and m5 and the list ends as [m0, m1,
                            // m2, holder].
                            for (int i = 0; i < hide.size() && i < 3; i++) {
                                holder.add(hide.get(i));
                            }
                            membersList.add(holder);
                        }
                    }
                }
                organizationMemberAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData data) {

            }

            @Override
            public void refreshSuccess(List<RefreshData> list) {

            }

            @Override
            public void loadSuccess(RefreshData data) {
                List<OrganizationMemberResult> list = (List<OrganizationMemberResult>) data.getResponse();
                // Appends the next page under the existing items without re-checking VIP status.
                membersList.addAll(list);
                organizationMemberAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initSource() {
        // Defaults to 0 when the extra is absent; finish only schedules closing, so the rest of
        // setUpView still runs with id 0.
        company_id = getIntent().getIntExtra("company_id", 0);
        if (company_id == 0) {
            showToast("参数错误");
            finish();
        }
    }

    @Override
    public void setUpData() {
        rrvList.request();
    }

    @Override
    public void netSuccess(int requestCode, Object[] params) {

    }

    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {
        UserVipRechargeActivity.jump(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // After code 22 the bar is hidden and a new request runs; refreshPrimarySuccess then
        // checks VIP status again to decide on folding.
        if (event.getCode() == 22) {
            flOpenVip.setVisibility(View.GONE);
            rrvList.request();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
