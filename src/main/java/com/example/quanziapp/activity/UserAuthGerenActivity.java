/*
 * Shows the personal verification screen and decides, per tapped row, whether to start real-name
 * verification, start job verification, open UserAuthLiveAuchorActivity, or only show a toast. The
 * logged-in user is read once in setUpView, and the checks in onViewClicked read that same object.
 * While the screen is open, onEventCome updates the object's verified and work status from event
 * codes, so a work-status event received here changes what the job row does on the next tap.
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
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人认证
 */
public class UserAuthGerenActivity extends BaseMvpActivity {
    private UserInfoResult mUserInfoResult;
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_geren;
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
     * Code 39 sets work status to 2. If company and station are set, the job row's
     * already-submitted check then passes on the next tap.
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

    @OnClick({R.id.relyGeren,R.id.relyZhiwu,R.id.relyQuanbo,R.id.relyAuthor,R.id.relyJinv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyGeren:
                CheckAuthViewHolder.getInstance().gotoAuthRealname(mActivity,mUserInfoResult);
                break;
            case R.id.relyZhiwu:
                // A null or empty job list ends the tap with a toast before the list is indexed
                // below.
                if (null == mUserInfoResult.getWork() || mUserInfoResult.getWork().size() == 0) {
                    ToastUtil.showToast("您还未添加职业，请到个人资料页添加后提交审核", 3000);
                    return;
                }
                // All three conditions are needed: a user with company and station but work status
                // 0 still goes on to verification.
                if(mUserInfoResult.getCompany()!=null
                        &&mUserInfoResult.getStation()!=null
                        &&mUserInfoResult.getWorkStatus()>0){
                    ToastUtil.showToast("您当前职位已认证或提交审核中..",2000);
                    return;
                }
                // index of the last work entry chosen for the business card
                int check = -1;
                // Later matches overwrite earlier ones. With check flags 1, 0, 1 the result is 2,
                // and with flags 0, 0 it stays -1.
                for (int i = 0; i < mUserInfoResult.getWork().size(); i++) {
                    if (mUserInfoResult.getWork().get(i).getCheck() == 1) {
                        check = i;
                    }
                }
                if(check!=-1){
                    UserIdentityAuthActivity.forward(mActivity, check);
                }else{
                    ToastUtil.showToast("请到个人资料页选择'名片展示身份'后进行认证", 5000);
                }
                break;
            case R.id.relyQuanbo:
                startActivity(new Intent(mActivity, UserAuthLiveAuchorActivity.class));
                break;
            case R.id.relyAuthor:
                ToastUtil.showToast("开发中..敬请期待!");
                break;
            case R.id.relyJinv:
                ToastUtil.showToast("开发中..敬请期待!");
                break;
        }
    }
}
