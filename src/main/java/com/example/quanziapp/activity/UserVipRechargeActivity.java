/*
 * Runs the VIP purchase screen. It shows the logged-in user's membership card, loads the
 * membership plans through the presenter with request code 11, and lets the user pick one plan
 * from a horizontal list. On submit it asks the presenter for an order with code 12, and the order
 * content is handed to the Alipay SDK on a background thread. The SDK result comes back through
 * mHandler, where a success status extends the stored expiry, marks the user as VIP, redraws the
 * card and posts event 22. currentIndex, mTypeList and mUserInfoResult are shared by the click
 * handlers, the network callback and the handler.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.UserMemberTypeAdapter;
import com.example.quanziapp.alipay.PayResult;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.PaymentAlipayResult;
import com.example.quanziapp.bean.result.UserMemberTypeResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.utils.UserIconUtils;
import com.example.quanziapp.view.holder.UserVIPCardFalseViewHolder;
import com.example.quanziapp.view.holder.UserVIPCardViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserVipRechargeActivity extends BaseMvpActivity {
    @BindView(R.id.ivBgCover)
    ImageView ivBgCover;
    @BindView(R.id.mUserVIPCardViewHolderTrue)
    UserVIPCardViewHolder mUserVIPCardViewHolderTrue;
    @BindView(R.id.mUserVIPCardViewHolderFalse)
    UserVIPCardFalseViewHolder mUserVIPCardViewHolderFalse;
    @BindView(R.id.mRecycleviewVip)
    RecyclerView mRecycleviewVip;

    private UserMemberTypeAdapter mUserMemberTypeAdapter;
    private List<UserMemberTypeResult> mTypeList;
    /**
     * Position of the chosen plan in mTypeList. It starts at 0, matching the plan that netSuccess
     * pre-checks, and it is read both on submit and when extending the expiry after payment.
     */
    private int currentIndex;

    private UserInfoResult mUserInfoResult;
    /**
     * Defaults to 0; tvSubmit uses it to choose between request codes 12 and 13.
     */
    private int mPayType;//0乃支付宝

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the given context be a non-Activity context, such as an
     * application context.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, UserVipRechargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_vip_recharge;
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        // The list starts empty and netSuccess later replaces the field, so the click listener
        // below always reads the current mTypeList rather than this first list.
        mTypeList = new ArrayList();
        mUserMemberTypeAdapter = new UserMemberTypeAdapter(mTypeList);
        mRecycleviewVip.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecycleviewVip.setAdapter(mUserMemberTypeAdapter);

        mUserMemberTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a plan's root layout change the selection. Every plan is unchecked,
                // the tapped one is checked and the adapter is refreshed, so exactly one plan
                // shows as checked. For example, tapping position 2 sets currentIndex to 2.
                if (view.getId() == R.id.llayMemeberTypeRoot) {
                    currentIndex = position;
                    for (UserMemberTypeResult mUserMemberTypeResult : mTypeList) {
                        mUserMemberTypeResult.setChecked(false);
                    }
                    mTypeList.get(position).setChecked(true);
                    mUserMemberTypeAdapter.setNewData(mTypeList);
                }
            }
        });

        // The logged-in user is assumed non-null here, since getAccount_type is called on it
        // straight away.
        mUserInfoResult = Application1907.getLoginUser();
        ivBgCover.setBackgroundResource(UserIconUtils.getBgIcon(mUserInfoResult.getAccount_type()));
        initCover();
    }

    private void initCover() {
        // An is_vip value of 1 shows the member card filled with the user's data. Any other value
        // shows the non-member card, so exactly one of the two cards is visible.
        if (mUserInfoResult.getIs_vip() == 1) {
            mUserVIPCardViewHolderTrue.setVisibility(View.VISIBLE);
            mUserVIPCardViewHolderFalse.setVisibility(View.GONE);
            mUserVIPCardViewHolderTrue.setUserInfo(mUserInfoResult);
        } else {
            mUserVIPCardViewHolderTrue.setVisibility(View.GONE);
            mUserVIPCardViewHolderFalse.setVisibility(View.VISIBLE);
            mUserVIPCardViewHolderFalse.initView(mUserInfoResult);
        }
    }

    @Override
    public void setUpData() {
        // Request 11 fetches the plan list, and its answer arrives in netSuccess.
        mPresenter.getData(11);
    }

    @Override
    public void netSuccess(int code, Object[] resultList) {
        // resultList[0] is cast to BaseResponse. Its data is the plan list for code 11 or a
        // PaymentAlipayResult for code 12, and other codes are ignored.
        if (code == 11) {
            mTypeList = (List<UserMemberTypeResult>) ((BaseResponse) resultList[0]).getData();
            if (mTypeList != null && mTypeList.size() > 0) {
                // Pre-checking the first plan keeps the list in step with currentIndex, which
                // starts at 0. A null or empty list leaves nothing checked.
                mTypeList.get(0).setChecked(true);
            }
            mUserMemberTypeAdapter.setNewData(mTypeList);
        } else if (code == 12) {
            PaymentAlipayResult mAlipayResult = (PaymentAlipayResult) ((BaseResponse) resultList[0]).getData();
            // The content string is the order info, passed unchanged to the SDK.
            alipay(mAlipayResult.getContent());
        }
    }

    /**
     * Message code the pay thread uses to route the SDK result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The handler is created together with the activity, so handleMessage runs on that thread's
     * looper. That thread is the main thread, which is why initCover may touch views here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    ToastUtil.showToast(resultInfo);
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtil.showToast("支付成功");
                        try {
                            // Adds the chosen plan's day count to the expiry. With no stored
                            // expiry, plusDay2 computes the new value from the day count alone;
                            // otherwise plusDay extends the stored expiry. Any exception here is
                            // caught and ignored, so the VIP flag below is still set.
                            int day = mTypeList.get(currentIndex).getDay();
                            if (mUserInfoResult.getVip_expire_at() == null || mUserInfoResult.getVip_expire_at().isEmpty()) {
                                mUserInfoResult.setVip_expire_at(DateTimeHelper.plusDay2(day));
                            } else {
                                mUserInfoResult.setVip_expire_at(DateTimeHelper.plusDay(day, mUserInfoResult.getVip_expire_at()));
                            }
                        } catch (
                                Exception e) {
                        }

                        mUserInfoResult.setIs_vip(1);//设置成VIP
                        initCover();
                        // Posts event 22 carrying the updated user so that other subscribers can
                        // refresh.
                        EventBusUtil.sendEvent(new Event(22, mUserInfoResult));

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

    /**
     * Handles every bound click by view id. llayCheckAuto has no case, so a tap on it does
     * nothing.
     */
    @OnClick({R.id.llayAlipay, R.id.llayWechart, R.id.relyBack, R.id.tvLoadMore, R.id.tvSubmit, R.id.llayCheckAuto, R.id.tvArguement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayAlipay:
                mPayType = 0;
                break;
            case R.id.llayWechart:
                ToastUtil.showToast("微信支付开发中..敬请期待");
                break;
            case R.id.relyBack:
                finish();
                break;
            case R.id.tvLoadMore:
                ToastUtil.showToast("开发中..敬请期待");
                break;
            case R.id.tvSubmit:
                // Submitting needs a loaded, non-empty plan list. The selected plan's id is sent
                // with request 12 when mPayType is 0, otherwise with request 13, and the code-12
                // reply continues in netSuccess.
                if (mTypeList!=null && mTypeList.size() > 0){
                    if (mPayType == 0) {
                        mPresenter.getData(12, mTypeList.get(currentIndex).getId(), "alipay_app");
                    } else {
                        mPresenter.getData(13, mTypeList.get(currentIndex).getId(), "alipay_app");
                    }
                }
                break;
            case R.id.tvArguement:
                // Opens the rich-text page with argument 4.
                WebviewRichTextActivity.forward(mActivity,4);
                break;
        }
    }


    /**
     * payV2 returns its result map only when the SDK finishes, so the call runs on a new thread.
     * The map is passed back to mHandler as an SDK_PAY_FLAG message.
     */
    private void alipay(String orderInfo) {
        final String payInfo = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(UserVipRechargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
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
}
