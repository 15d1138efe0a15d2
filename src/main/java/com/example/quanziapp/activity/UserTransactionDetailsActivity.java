/*
 * Shows a paged list of the user's withdrawal or recharge records, chosen by the mType extra.
 * setUpView gives the adapter the same type and installs a DataHelper that sends request 19 for
 * each page. It then starts the first refresh. netSuccess passes the response for code 19 to the
 * list layout, and the helper's callbacks keep transactionList up to date.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserTransactionAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.UserTransactionResult;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

/*
提现或充值明细
 */
public class UserTransactionDetailsActivity extends BaseMvpActivity {

    @BindView(R.id.mBaseRecycleview)
    BaseRecycleviewLayout mBaseRecycleview;

    private UserTransactionAdapter mUserTransactionAdapter;
    private List<UserTransactionResult> transactionList;

    public static final String M_TYPE = "mType";
    /**
     * 0 means withdrawals; any other value means recharge orders, following the mapping in
     * loadData.
     */
    private int type;

    /**
     * The type is stored under M_TYPE, and setUpView reads it back with a default of 0.
     */
    public static void forward(Activity mActivity, int mType) {
        Intent intent = new Intent(mActivity, UserTransactionDetailsActivity.class);
        intent.putExtra(M_TYPE, mType);
        mActivity.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_transaction_details;
    }

    @Override
    public void setUpData() {
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        type = getIntent().getIntExtra(M_TYPE, 0);
        transactionList = new ArrayList<>();
        mUserTransactionAdapter = new UserTransactionAdapter(transactionList);
        mUserTransactionAdapter.setType(type);
        mBaseRecycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        mBaseRecycleview.setItemDecoration(new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0f, 1f));
        mBaseRecycleview.setAdapter(mUserTransactionAdapter);
        mBaseRecycleview.setDataHelper(new BaseRecycleviewLayout.DataHelper<UserTransactionResult>() {
            @Override
            public void loadData(int page) {
                // Type 0 sends "withdraw" and type 1 sends "recharge_order", each with the page
                // number; the reply returns under code 19.
                mPresenter.getData(MineModel.NetCode.USER_BILL, type == 0 ? "withdraw" : "recharge_order", page);
            }

            @Override
            public void onRefreshSuccess(List<UserTransactionResult> list) {
                // Refresh replaces the list reference, and load-more appends to the current one.
                transactionList = list;
                LogUtils.e("刷新成功" + transactionList.size());
            }

            @Override
            public void onLoadMoreSuccess(List<UserTransactionResult> list) {
                transactionList.addAll(list);
                LogUtils.e("加载成功" + transactionList.size());
            }
        });
        mBaseRecycleview.setOnRefresh();
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        // Other request codes are ignored. Failures fall to the base class, since this page does
        // not override netFailed.
        if (requestCode == MineModel.NetCode.USER_BILL) {
            BaseListResponse res = (BaseListResponse) result[0];
            mBaseRecycleview.setNewData(res);
        }
    }
}
