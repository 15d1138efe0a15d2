/*
 * Shows the verification center screen. It loads the logged-in user during view setup and sends
 * the user either to personal verification or to UserAuthQiyeActivity for enterprise or
 * institution verification. While open, it listens on EventBus and updates the cached user's
 * verified and work status when matching event codes arrive.
 */
package com.example.quanziapp.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证中心
 */
public class UserAuthCenterActivity extends BaseMvpActivity {

    private UserInfoResult mUserInfoResult;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_center;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        mUserInfoResult = Application1907.getLoginUser();
    }




    @Override
    public void netSuccess(final int type, Object[] data) {

    }

    /**
     * Runs on the main thread. Codes 16, 48 and 49 set verified to 2, code 39 sets work status to
     * 2, and other codes are ignored. It relies on setUpView having filled mUserInfoResult first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if(event.getCode() == 16){
            mUserInfoResult.setVerified(2);

        }else if(event.getCode() == 39){
            mUserInfoResult.setWorkStatus(2);
        }else if(event.getCode() == 48
                || event.getCode() == 49){
            mUserInfoResult.setVerified(2);
        }

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * The enterprise and institution rows open the same activity and differ only in the type
     * passed: 1 for relyQiye, 2 for relyJigou.
     */
    @OnClick({R.id.relyGeren,R.id.relyJigou,R.id.relyQiye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyGeren:
                startActivity(new Intent(mActivity, UserAuthGerenActivity.class));

                break;
            case R.id.relyJigou:
                UserAuthQiyeActivity.forward(mActivity,2);
                break;
            case R.id.relyQiye:
                UserAuthQiyeActivity.forward(mActivity,1);

                break;
        }
    }
}
