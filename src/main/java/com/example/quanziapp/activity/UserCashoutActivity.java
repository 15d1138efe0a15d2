/*
 * Wallet withdrawal screen. setUpView shows the logged-in user's earnings as the balance, and
 * setUpData asks for the bound Alipay accounts. alipayList is shared by the list response, the
 * Event 20 sent after binding, and the click handlers, which only ever use its first entry. Submit
 * checks the amount, balance, minimum and binding in that order before sending the cashout
 * request. On success the returned amount is added to the running total, subtracted from the
 * balance, formatted to two decimals, and sent out with the updated user as Event 14.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.AlipayListResult;
import com.example.quanziapp.bean.result.CashoutResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人钱包:提现
 */
public class UserCashoutActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_cashout;
    }

    @BindView(R.id.tvBandingAlipay)
    TextView tvBandingAlipay;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.tvAppbarTitle)
    TextView tvAppbarTitle;
    @BindView(R.id.tvAppbarToolsRight)
    TextView tvAppbarToolsRight;
    /**
     * Balance as text, "0.00" or the user's earnings at start. The click and success handlers
     * parse it with Double.valueOf.
     */
    private String earnings;
    private DecimalFormat mDecinal;
    /**
     * Only index 0 is read or replaced; the account at index 0 is the one shown and used.
     */
    private List<AlipayListResult> alipayList;
    private UserInfoResult mUserInfoResult;

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        tvAppbarTitle.setText("提现");
        setActionBarTransparent();
        tvAppbarToolsRight.setText("提现明细");
        tvAppbarToolsRight.setTextSize(13);
        tvAppbarToolsRight.setVisibility(View.VISIBLE);

        // The "0.00" pattern always gives two decimals, e.g. 12.5 becomes "12.50" and 7 becomes
        // "7.00".
        mDecinal = new DecimalFormat("0.00");
        mUserInfoResult = Application1907.getLoginUser();
        String strBalance = "0.00";
        // A null or empty earnings string shows as "0.00" and becomes the starting balance.
        if (mUserInfoResult.getEarnings() != null && !mUserInfoResult.getEarnings().isEmpty()) {
            strBalance = mUserInfoResult.getEarnings();
        }
        earnings = strBalance;
        tvWalletBalance.setText(strBalance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

        // Code 20 is posted by UserBindingAlipayActivity after a successful bind, so the label
        // switches to "edit" at once.
        if (event.getCode() == 20) {
            AlipayListResult data = (AlipayListResult) event.getData();

            tvBandingAlipay.setText("修改支付宝账号");

            // With no accounts loaded yet, a new list is created; otherwise the first entry is
            // overwritten, so the list never grows past what the server sent.
            if (alipayList == null || alipayList.size() == 0) {
                alipayList = new ArrayList<>();
                alipayList.add(data);
            } else {
                alipayList.set(0, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setUpData() {
        // Loads the bound accounts once, during setup; the label and the submit check depend on
        // the result.
        mPresenter.getData(MineModel.NetCode.USER_ALIPAY_LIST);
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        switch (requestCode) {
            case MineModel.NetCode.USER_ALIPAY_LIST:
                // A bind that answered first (Event 20) already holds the new account.
                if (alipayList == null || alipayList.isEmpty())
                    alipayList = ((BaseResponse<List<AlipayListResult>>) result[0]).getData();

                // The label changes only when at least one account exists; otherwise the layout's
                // default text stays.
                if (alipayList != null && alipayList.size() > 0) {
                    tvBandingAlipay.setText("修改支付宝账号");
                }
                break;

            case MineModel.NetCode.USER_CASHOUT:
                // data.getEarnings() is taken as the withdrawn amount in both adjustments below.
                CashoutResult data = ((BaseResponse<CashoutResult>) result[0]).getData();

                //余额增加累计
                if (mUserInfoResult.getEarnings_total() == null || mUserInfoResult.getEarnings_total().isEmpty()) {
                    mUserInfoResult.setEarnings_total(data.getEarnings());
                } else {
                    // Example: total "100.00" and a withdrawal of "60" give "160.00".
                    Double sumBalance = Double.valueOf(mUserInfoResult.getEarnings_total());
                    Double extraMoney = Double.valueOf(data.getEarnings());
                    mUserInfoResult.setEarnings_total(mDecinal.format(sumBalance + extraMoney));
                }

                //当前余额累减
                Double shengvBalance = Double.valueOf(earnings);
                // Example: balance "120.50" minus "60" gives "60.50", which becomes both the shown
                // balance and the user's earnings.
                Double extraMoney = Double.valueOf(data.getEarnings());
                earnings = mDecinal.format(shengvBalance - extraMoney);
                mUserInfoResult.setEarnings(earnings);
                // Event 14 carries the updated user object to any subscriber.
                EventBusUtil.sendEvent(new Event(14, mUserInfoResult));

                etMoney.setText("");
                // The field is cleared and the new balance shown only after the event is sent.
                tvWalletBalance.setText(earnings);
                ToastUtil.showToast("提现成功");
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.ivAppbarBack, R.id.tvBandingAlipay, R.id.tvAllMoney, R.id.tvSubmit, R.id.tvAppbarToolsRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAppbarBack:
                finish();
                break;
            case R.id.tvBandingAlipay:
                // Passes the first account's details to prefill the bind screen; with none, empty
                // strings and -1 open it as a new binding.
                if (alipayList != null && alipayList.size() > 0) {
                    UserBindingAlipayActivity.forward(mActivity,
                            alipayList.get(0).getAccount(),
                            alipayList.get(0).getName(),
                            alipayList.get(0).getId());
                } else {
                    UserBindingAlipayActivity.forward(mActivity,
                            "",
                            "",
                            -1);
                }

                break;
            case R.id.tvAllMoney:
                LogUtils.e("全部提现"+earnings);
                // The amount field is filled only when the balance is above zero; "0.00" leaves it
                // unchanged.
                if (Double.valueOf(earnings) > 0) {
                    etMoney.setText(earnings);
                }
                break;
            case R.id.tvSubmit:
                // An empty, non-numeric or non-positive amount is rejected first.
                double inputMoney;
                try {
                    inputMoney = Double.parseDouble(etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    // Empty text also throws here, so "" and "abc" both become 0 and fail the next
                    // check.
                    inputMoney = 0;
                }
                if (etMoney.getText().toString().isEmpty() || inputMoney <= 0) {
                    ToastUtil.showToast("请输入提现金额");
                    return;
                }

                // The balance check runs before the minimum. Example: with a balance of 30,
                // entering 40 shows the balance message, while entering 20 shows the 50 minimum
                // message.
                if (Double.parseDouble(etMoney.getText().toString()) > Double.valueOf(earnings)) {
                    ToastUtil.showToast("余额不足");
                    return;
                }

                if (Double.parseDouble(etMoney.getText().toString()) < 50) {
                    ToastUtil.showToast("提现金额不能小于50圈币");
                    return;
                }

                // The bound account is checked last, so a valid amount is still refused without
                // one.
                if (alipayList == null || alipayList.size() == 0) {
                    ToastUtil.showToast("请绑定支付宝后发起提现");
                    return;
                }

                // Sends the first account's id and the amount as typed, not reformatted.
                mPresenter.getData(MineModel.NetCode.USER_CASHOUT, alipayList.get(0).getId(), etMoney.getText().toString());
                break;
            case R.id.tvAppbarToolsRight: {
                //跳转交易明细
                UserTransactionDetailsActivity.forward(mActivity, 0);
            }
            break;
        }
    }
}
