/*
 * Shows a refreshable list of ActiveJoinerResult entries for one activeId passed in the launching
 * Intent. jump() starts the screen with the id as an extra. setUpView() reads the id, builds the
 * adapter over a list this class owns and registers a RefreshRecycleView handler; setUpData() then
 * starts the first refresh. The handler describes a single primary request. Its callbacks replace
 * the list on refresh and append to it on load more, notifying the adapter each time.
 */
package com.example.quanziapp.activity.circle;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.contacts.ActiveJoinerAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.ActiveJoinerResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

public class CircleJoinerActivity extends BaseMvpActivity {
    /**
     * Read from the "activeId" extra; 0 stands for an absent or zero extra.
     */
    private int activeId;

    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.rrv_list)
    RefreshRecycleView rrvList;

    private ActiveJoinerAdapter activeJoinerAdapter;
    /**
     * Backing list shared with the adapter by reference. It is only changed in place
     * (clear/addAll), so the adapter keeps seeing the same instance.
     */
    private List<ActiveJoinerResult> userDynamicResultList=new ArrayList<>();
    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a Context that is not an
     * Activity.
     */
    public static void jump(Context context,int activeId) {
        Intent intent = new Intent(context, CircleJoinerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activeId",activeId);
        context.startActivity(intent);
    }

    @Override
    public void setUpView() {
        // Must come first because addRequestData() reads activeId each time a refresh starts.
        initSource();

        activeJoinerAdapter=new ActiveJoinerAdapter(R.layout.item_contacts_search,userDynamicResultList);
        rrvList.setAdapter(activeJoinerAdapter);
        rrvList.setLayoutManager(new LinearLayoutManager(this));
        rrvList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> requestDataList = new ArrayList<>();

                // The only request, marked primary, so its result comes back through
                // refreshPrimarySuccess on refresh and loadSuccess on load more. The request code
                // and activeId are handed to the refresh view as they stand.
                RefreshData requestData = new RefreshData<>();
                requestData.setPrimary(true);
                requestData.setRequestCode(AccountModel.NetCode.GET_JOIN_USER_PAGE);
                requestData.setRequestParams(activeId);
                requestDataList.add(requestData);
                return requestDataList;
            }
            @Override
            public void refreshSuccess(List<RefreshData> refreshDataList) {
            }
            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                // If the response is not a List, this unchecked cast throws ClassCastException.
                List<ActiveJoinerResult> activeJoinerResultList= (List<ActiveJoinerResult>) refreshData.getResponse();
                // Clear and then addAll replaces what was shown: with two rows on screen, a
                // refresh returning three leaves exactly those three.
                userDynamicResultList.clear();
                userDynamicResultList.addAll(activeJoinerResultList);
                activeJoinerAdapter.notifyDataSetChanged();
            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                List<ActiveJoinerResult> activeJoinerResultList= (List<ActiveJoinerResult>) refreshData.getResponse();
                // Appends without clearing: a page of 10 after 10 shown gives 20, and rows the
                // server repeats appear twice.
                userDynamicResultList.addAll(activeJoinerResultList);
                activeJoinerAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {
            }

        });
    }

    private void initSource() {
        activeId = getIntent().getIntExtra("activeId",0);
        // 0 is treated as a bad argument: a toast is shown and the screen is asked to close.
        if (activeId==0){
            showToast("参数错误");
            finish();
        }
    }

    @Override
    public void setUpData() {
        // Starts the first load through the handler registered in setUpView().
        rrvList.autoRefresh();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_circle_joiner;
    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {

    }
}
