/*
 * Shows the logged-in user's wallet figures (balance, current earnings and total earnings) and
 * routes taps to the recharge, cash-out and transaction-history screens. The figures are filled
 * from the login user in setUpView. They are refilled whenever an EventBus event with code 21 or
 * 14 arrives carrying a new user object, and isRegisterEventBus returns true to enable that
 * subscription. No network request is made here, since setUpData and netSuccess are empty.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserWalletActivity extends BaseMvpActivity {
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.tvCashoutMoney)
    TextView tvCashoutMoney;
    @BindView(R.id.tvCashoutMoneyTotal)
    TextView tvCashoutMoneyTotal;

    /**
     * Current user snapshot, replaced by the data of each handled event.
     */
    private UserInfoResult mUserInfoResult;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_wallet;
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        mUserInfoResult = Application1907.getLoginUser();
        initValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setUpData() {

    }

    private void initValue() {
        // Concatenating with an empty string makes the gold value text. A number such as 120 then
        // shows as "120" instead of being taken by setText as a resource id.
        tvWalletBalance.setText("" + mUserInfoResult.getGold());
        // Null or empty earnings fall back to "0.00"; any other string is shown as received.
        tvCashoutMoney.setText(mUserInfoResult.getEarnings() == null || mUserInfoResult.getEarnings().isEmpty() ? "0.00" : mUserInfoResult.getEarnings());
        tvCashoutMoneyTotal.setText(mUserInfoResult.getEarnings_total() == null || mUserInfoResult.getEarnings_total().isEmpty() ? "0.00" : mUserInfoResult.getEarnings_total());
    }

    @Override
    public void netSuccess(int code, Object[] resultList) {
    }

    /**
     * Runs on the main thread so the TextViews may be updated. Both handled codes expect the event
     * data to be a UserInfoResult, and any other type makes the cast throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 21) {
            mUserInfoResult = (UserInfoResult) event.getData();
            initValue();
        } else if (event.getCode() == 14) {
            mUserInfoResult = (UserInfoResult) event.getData();
            initValue();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.tvRecharge, R.id.tvCashoutTotal, R.id.tvCashout, R.id.tvRechartTotal, R.id.relyLive, R.id.relyPay, R.id.relyJiyu, R.id.relyCar, R.id.relyVip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecharge:
                startActivity(new Intent(mActivity,UserRechargeActivity.class));
                break;
            case R.id.tvCashoutTotal:
                // Opens the transaction details with argument 0 here and with 1 for
                // tvRechartTotal.
                UserTransactionDetailsActivity.forward(mActivity,0);
                break;
            case R.id.tvCashout:
                startActivity(new Intent(mActivity,UserCashoutActivity.class));
                break;
            case R.id.tvRechartTotal:
                UserTransactionDetailsActivity.forward(mActivity,1);
                break;
            // These five rows only show a placeholder toast.
            case R.id.relyLive:
            case R.id.relyPay:
            case R.id.relyJiyu:
            case R.id.relyCar:
            case R.id.relyVip:
                ToastUtil.showToast("开发中..敬请期待");
                break;
        }
    }
}
