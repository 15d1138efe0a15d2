/*
 * Shows a refreshable list of position entries and returns the one the user taps to the caller as
 * a result. The list is requested through RefreshRecycleView with a single primary request. Its
 * callbacks copy each response into activityPositions, the same list object handed to the adapter.
 * A tap puts the item's id and name into the result intent under "companyId" and "companyName" and
 * closes the screen.
 */
package com.example.quanziapp.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.circle.ActivityPositionAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.circle.ActivityPositionResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.view.recycleview.RefreshData;
import com.example.quanziapp.view.recycleview.RefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ActivityPositionActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.rc_list)
    RefreshRecycleView rcList;
    private ActivityPositionAdapter activityPositionAdapter;
    private List<ActivityPositionResult> activityPositions;

    /**
     * Opens this screen for a result; the caller receives RESULT_OK and the two extras in
     * onActivityResult under the requestCode it passed.
     */
    public static void selectCompany(Activity context,int requestCode){
        context.startActivityForResult(new Intent(context,ActivityPositionActivity.class),requestCode);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_position_select;
    }

    @Override
    public void setUpView() {
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.setRefreshHandler(new RefreshRecycleView.RefreshHandler() {
            @Override
            public List<RefreshData> addRequestData() {
                List<RefreshData> datas = new ArrayList<>();
                RefreshData<List<ActivityPositionResult>> refreshData = new RefreshData<>();
                // activity position list
                refreshData.setRequestCode(AccountModel.NetCode.COMPANY_LIST);
                // Marked primary so that its response arrives through refreshPrimarySuccess.
                refreshData.setPrimary(true);
                datas.add(refreshData);
                return datas;
            }

            @Override
            public void refreshSuccess(List<RefreshData> responses) {

            }

            @Override
            public void refreshPrimarySuccess(RefreshData refreshData) {
                List<ActivityPositionResult> datas = (List<ActivityPositionResult>) refreshData.getResponse();
                // A refresh replaces the contents in place rather than assigning a new list, so
                // the adapter keeps using the same list object.
                activityPositions.clear();
                activityPositions.addAll(datas);
                activityPositionAdapter.notifyDataSetChanged();
            }

            @Override
            public void refreshRelevanceSuccess(RefreshData refreshData) {

            }

            @Override
            public void loadSuccess(RefreshData refreshData) {
                List<ActivityPositionResult> datas = (List<ActivityPositionResult>) refreshData.getResponse();
                // Loading more appends to the entries already shown instead of replacing them.
                activityPositions.addAll(datas);
                activityPositionAdapter.notifyDataSetChanged();
            }
        });
        activityPositions = new ArrayList<>();
        activityPositionAdapter = new ActivityPositionAdapter(R.layout.item_activity_position,activityPositions);
        rcList.setAdapter(activityPositionAdapter);
        activityPositionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setUpData() {
        // Starts the first request once the views are set up.
        rcList.request();
    }



    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int action, Object[] o) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes activityPositions directly because the adapter was built on that list.
        ActivityPositionResult result = activityPositions.get(position);
        int companyId = result.getId();
        String companyName = result.getName();
        Intent intent = new Intent();
        intent.putExtra("companyId",companyId);
        intent.putExtra("companyName",companyName);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
