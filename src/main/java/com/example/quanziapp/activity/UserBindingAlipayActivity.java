/*
 * Screen for entering or editing an Alipay account and its real name. forward() starts it with the
 * current account, name and id as intent extras, and setUpView copies them into the two fields
 * while keeping the id. Tapping the tools button checks that both fields are filled, then sends
 * request 7 through the presenter with account, name and id. On success the returned account is
 * posted on EventBus as an Event with code 20, which UserCashoutActivity listens for; a toast
 * shows and the screen closes.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.AlipayListResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBindingAlipayActivity extends BaseMvpActivity{

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_binding_alipay;
    }

    @BindView(R.id.etRealname)
    EditText etRealname;
    @BindView(R.id.etAlipayNo)
    EditText etAlipayNo;


    /**
     * Pass -1 as alipayId when no account is bound yet, so the submit sends an empty id instead of
     * a number.
     */
    public static void forward(Context context, String alipayNo, String alipayRealname, int alipayId) {
        Intent intent = new Intent(context, UserBindingAlipayActivity.class);
        intent.putExtra(UserBindingAlipayActivity.ALIPAY_NO, alipayNo);
        intent.putExtra(UserBindingAlipayActivity.ALIPAY_REALNAME, alipayRealname);
        intent.putExtra(UserBindingAlipayActivity.ALIPAY_ID, alipayId);
        context.startActivity(intent);
    }


    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    /**
     * Holds -1 when the intent carried no id, or when forward was given -1.
     */
    private int alipayId;
    public static final String ALIPAY_NO = "alipayNo";
    public static final String ALIPAY_REALNAME = "alipayRealname";
    public static final String ALIPAY_ID = "alipayId";

    @Override
    public void setUpView() {

        // A missing extra falls back to -1, the same value that means "new binding".
        alipayId = getIntent().getIntExtra(ALIPAY_ID, -1);

        etAlipayNo.setText(getIntent().getStringExtra(ALIPAY_NO));
        etRealname.setText(getIntent().getStringExtra(ALIPAY_REALNAME));



    }

    @Override
    public void setUpData() {


    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {
        // result[0] is cast unchecked to BaseResponse<AlipayListResult>; a response of another
        // shape fails here with ClassCastException.
        AlipayListResult data = ((BaseResponse<AlipayListResult>) result[0]).getData();
        // Code 20 is the one UserCashoutActivity.onEventCome checks to replace its first Alipay
        // entry.
        Event event = new Event(20, data);
        EventBus.getDefault().post(event);

        ToastUtil.showToast("绑定成功");

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }



    @OnClick(R.id.tvTools)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTools:

                // Real name is checked before account, so only one toast shows per click.
                if (etRealname.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写真实姓名");
                    return;
                }

                if (etAlipayNo.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写支付宝账号");
                    return;
                }

                // The ternary's type is Object: an empty string when there is no id, otherwise the
                // boxed int id.
                mPresenter.getData(
                        7,
                        etAlipayNo.getText().toString(),
                        etRealname.getText().toString(),
                        (alipayId==-1)?"":alipayId);
                break;
        }
    }
}
