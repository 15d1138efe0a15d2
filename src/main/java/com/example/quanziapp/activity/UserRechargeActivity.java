/*
 * Recharge screen that shows the logged-in user's gold balance and a three-column grid of price
 * options, one of which is selected at a time. Requests chain through netSuccess: code 5 loads the
 * prices, submit sends code 8 to create an order, and that reply triggers code 9 or 10 to fetch
 * payment data. Code 9 content goes to PayTask on a background thread, and the result comes back
 * through mHandler on the main thread. On success the local balance rises by price times MULTIPLE,
 * is redisplayed, and is broadcast as event 21.
 */
package com.example.quanziapp.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserRechargeCoinAdapter;
import com.example.quanziapp.alipay.PayResult;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CoinResult;
import com.example.quanziapp.bean.result.PaymentAlipayResult;
import com.example.quanziapp.bean.result.PaymentWechartResult;
import com.example.quanziapp.bean.result.UserOrderResult;
import com.example.quanziapp.bean.result.UserRechargeCoinResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.GridSpacingItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-充值
 */
public class UserRechargeActivity extends BaseMvpActivity {

    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.mRecycleviewMoney)
    RecyclerView mRecycleviewMoney;

    /**
     * The what value for messages carrying a payV2 result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private UserInfoResult mUserInfoResult;

    /**
     * Formats the integer balance with two decimals, e.g. 1250 becomes "1250.00".
     */
    private DecimalFormat mDecinal;
    /**
     * Shared with the adapter; the click handler and the code-5 load each leave exactly one entry
     * checked.
     */
    private List<CoinResult> mCoinList;
    private UserRechargeCoinAdapter mUserRechargeCoinAdapter;

    @BindView(R.id.tvAppbarToolsRight)
    TextView tvAppbarToolsRight;
    @BindView(R.id.tvAppbarTitle)
    TextView tvAppbarTitle;
    //是否是微信 微信-1，支付宝-0
    private int payType;
    /**
     * Saved at submit time because the payment result arrives later on mHandler and needs it to
     * compute the new balance.
     */
    private int rechargeCoinPrice;
    /**
     * Local copy of the user's gold, updated only after a successful payment.
     */
    private int glod;       //用户拥有的钱

    /**
     * Gold added per unit of price: paying 6 adds 600 gold.
     */
    private static final int MULTIPLE = 100;


    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        mDecinal = new DecimalFormat("0.00");
        tvAppbarTitle.setText("充值");
        tvAppbarToolsRight.setText("充值明细");
        tvAppbarToolsRight.setTextSize(13);
        tvAppbarToolsRight.setVisibility(View.VISIBLE);

        setActionBarTransparent();
        mCoinList = new ArrayList<>();
        // Three columns with 10dp spacing; the true flag also puts spacing on the outer edges.
        mRecycleviewMoney.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycleviewMoney.addItemDecoration(new GridSpacingItemDecoration(3, UIUtil.dip2px(mActivity, 10), true));
        mUserRechargeCoinAdapter = new UserRechargeCoinAdapter(mCoinList);
        mRecycleviewMoney.setAdapter(mUserRechargeCoinAdapter);

        //选中金额
        mUserRechargeCoinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and then checks the tapped item, so exactly one stays
                // selected; setNewData redraws the grid.
                if (view.getId() == R.id.llayRechargeRoot) {
                    for (CoinResult coinResult : mCoinList) {
                        coinResult.setCheck(false);
                    }
                    mCoinList.get(position).setCheck(true);
                    mUserRechargeCoinAdapter.setNewData(mCoinList);
                }

            }
        });

        mUserInfoResult = Application1907.getLoginUser();
        // E.g. a gold value of 300 is shown as "300.00".
        glod = mUserInfoResult.getGold();
        tvWalletBalance.setText(mDecinal.format(glod));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setUpData() {
        //获取充值列表
        mPresenter.getData(5);
    }

    @Override
    public void netSuccess(int code, Object[] objects) {
        switch (code) {
            case 5:      //充值列表
                // objects[0] is the BaseResponse, and its data holds the typed result for this
                // request code.
                UserRechargeCoinResult mUserRechargeCoinResult = (UserRechargeCoinResult) ((BaseResponse) objects[0]).getData();
                if (mUserRechargeCoinResult != null) {
                    if (mUserRechargeCoinResult.getDefault_prices() != null) {
                        List<Integer> prices = mUserRechargeCoinResult.getDefault_prices();
                        for (int i = 0; i < prices.size(); i++) {
                            CoinResult coinResult = new CoinResult();
                            coinResult.setCoinPrice(prices.get(i));
                            // The first price is preselected, so submit works without a tap.
                            if (i == 0) {
                                coinResult.setCheck(true);
                            } else {
                                coinResult.setCheck(false);
                            }
                            mCoinList.add(coinResult);
                        }
                        mUserRechargeCoinAdapter.setNewData(mCoinList);
                    }
                }
                break;
            case 8:      //创建订单
                UserOrderResult mUserOrderResult = (UserOrderResult) ((BaseResponse) objects[0]).getData();
                // payType picks the request: 0 asks code 9 with the alipay channel, anything else
                // code 10 with the wechat channel.
                if (payType == 0) {
                    //说明是支付宝支付
                    mPresenter.getData(9, mUserOrderResult.getOrder_no(), "alipay_app");
                } else {
                    mPresenter.getData(10, mUserOrderResult.getOrder_no(), "wechat_app");
                }
                break;
            case 9:
                PaymentAlipayResult mPaymentAlipayResult = (PaymentAlipayResult) ((BaseResponse) objects[0]).getData();
                // The content is the order string that is passed to payV2.
                String content = mPaymentAlipayResult.getContent();
                //调起支付宝
                alipay(content);
                break;
            case 10:
                PaymentWechartResult mPaymentWechartResult = (PaymentWechartResult) ((BaseResponse) objects[0]).getData();
                break;
        }
    }

    @OnClick({R.id.ivAppbarBack, R.id.tvSubmit, R.id.llayWechart
            , R.id.llayAlipay, R.id.tvAppbarToolsRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAppbarBack:
                finish();
                break;
            case R.id.tvSubmit:
                // Nothing is sent unless the list has loaded and an item is checked; the order
                // request carries payType, the price and the alipay channel.
                if (mCoinList.size() > 0) {
                    CoinResult mCoinResult = null;
                    for (int i = 0; i < mCoinList.size(); i++) {
                        if (mCoinList.get(i).isCheck()) {
                            mCoinResult = mCoinList.get(i);
                            break;
                        }
                    }
                    if (mCoinResult != null) {
                        rechargeCoinPrice = mCoinResult.getCoinPrice();
                        mPresenter.getData(8, payType, mCoinResult.getCoinPrice(), "alipay_app");
                    }
                }
                break;
            case R.id.llayWechart:      //微信
                // Does not change payType, so it stays 0.
                ToastUtil.showToast("开发中..敬请期待");
                break;
            case R.id.llayAlipay:        //支付宝
                payType = 0;
                break;
            case R.id.tvAppbarToolsRight:        //充值明细
                UserTransactionDetailsActivity.forward(mActivity, 1);
                break;
        }
    }


    /**
     * payV2 blocks until the payment UI finishes, so it runs on its own thread and hands its
     * result map to mHandler.
     */
    private void alipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(UserRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built on the main thread when the activity is created, so handleMessage runs there and can
     * touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // The raw status string is shown first, followed by the success or failure
                    // toast.
                    ToastUtil.showToast(resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtil.showToast("支付成功");
                        // E.g. glod 500 and rechargeCoinPrice 6 give 500 + 6 * 100 = 1100, shown
                        // as "1100.00" and sent with event 21.
                        mUserInfoResult.setGold(glod + rechargeCoinPrice * MULTIPLE);
                        glod = mUserInfoResult.getGold();
                        EventBusUtil.sendEvent(new Event(21, mUserInfoResult));
                        tvWalletBalance.setText(mDecinal.format(glod));
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending payment result so handleMessage does not update views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_recharge;
    }
}
