/*
 * Shows the enterprise or institution verification screen, chosen by the integer type passed
 * through forward. Type 1 gives the enterprise title and any other value the institution title.
 * When the enterprise row is tapped, the type and the logged-in user read in setUpView are passed
 * on to business verification. While the screen is open, onEventCome keeps that user's status
 * current.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业,机构认证
 */
public class UserAuthQiyeActivity  extends BaseMvpActivity {

    @BindView(R.id.mTitleRoot)
    BaseTitleBarNormalLayout mTitleRoot;
    private UserInfoResult mUserInfoResult;
    private int mType;

    /**
     * Stores type under the key mType, which setUpView reads back. The center screen passes 1 or
     * 2.
     */
    public static void forward(Context context,int type) {
        Intent intent = new Intent(context, UserAuthQiyeActivity.class);
        intent.putExtra("mType",type);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_qiye;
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
        // Defaults to 1 when the extra is absent, so opening the screen without forward shows the
        // enterprise title.
        mType = getIntent().getIntExtra("mType",1);
        mTitleRoot.setTitle(mType==1?"企业认证":"机构认证");
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Uses the same mapping as the other verification screens: codes 16, 48 and 49 set verified to
     * 2, and code 39 sets work status to 2.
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
    public void netSuccess(final int type, Object[] data) {

    }
    @OnClick({R.id.relyQiye,R.id.relyQuanbo,R.id.relyAuthor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relyQiye:
                // mType is passed along unchanged, so the same row serves both enterprise and
                // institution verification.
                CheckAuthViewHolder.getInstance().gotoAuthBusiness(mActivity,mUserInfoResult,mType);
                break;
            case R.id.relyQuanbo:
                startActivity(new Intent(mActivity, UserAuthLiveAuchorActivity.class));

                break;
            case R.id.relyAuthor:
                ToastUtil.showToast("开发中..敬请期待!");

                break;
        }
    }
}
