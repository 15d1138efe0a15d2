/*
 * Shows the verification-success screen. As soon as the view is set up, it broadcasts event 39
 * with the work ID taken from the intent, and its one button opens the wallet screen and closes
 * this one.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserIdentitySuccessActivity extends BaseMvpActivity {

    public static void forward(Context context, int workId) {
        Intent intent = new Intent(context, UserIdentitySuccessActivity.class);
        intent.putExtra("workId", workId);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_identity_success;
    }

    @Override
    public void setUpView() {
        // Defaults to 0 when the caller gave no "workId" extra, so event 39 is sent with 0 in that
        // case.
        int anInt = getIntent().getIntExtra("workId", 0);
        EventBusUtil.sendEvent(new Event(39,anInt));
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int requestCode, Object[] result) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.tvTovip)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTovip:
                // Finishing after starting the wallet screen removes this screen from the back
                // stack.
                startActivity(new Intent(mActivity, UserWalletActivity.class));
                finish();
                break;
        }
    }
}
