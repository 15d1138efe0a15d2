/*
 * Final step of real-name verification: on start it reads the name, ID number, both ID-card photo
 * paths and a base64 string from its extras, shows a progress dialog, and submits them through the
 * MineModel presenter. The success callback and both failure callbacks hide the dialog, switch the
 * title and visible panel, and record the outcome in isSuccess. Closing, by the close button or
 * the back key, finishes the earlier screens of the flow through their static instance fields.
 * After a success it also posts an event before finishing itself.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAuthSuccessActivity extends BaseMvpActivity {
    @BindView(R.id.titleBar)
    BaseTitleBarNormalLayout mTitleBar;
    @BindView(R.id.llayFail)
    LinearLayout llayFail;
    @BindView(R.id.llaySuccess)
    LinearLayout llaySuccess;

    /**
     * The first two keys hold the same strings as those in UserAuthRealnameNextActivity; in this
     * class only forward writes them.
     */
    private static final String AUTH_REAL_NAME = "auth_realname";
    private static final String AUTH_ID_CARD_NO = "auth_idCardNo";
    private static final String AUTH_IDCORD_A = "auth_idcard_a";
    private static final String AUTH_IDCORD_B = "auth_idcard_b";
    public static final String AUTH_BASE64 = "auth_base64";
    private String realName;
    private String idCardNo;
    private String idcardPic_A;
    private String idcardPic_B;
    private String base64Str;
    /**
     * Starts false and becomes true only in netSuccess, so closing before a successful response
     * posts no event.
     */
    private boolean isSuccess;

    public static void forward(Activity activity, String realName, String idCardNo, String idcardPicA,
                               String idcardPicB, String base64Str) {
        Intent intent = new Intent(activity, UserAuthSuccessActivity.class);
        intent.putExtra(AUTH_REAL_NAME, realName);
        intent.putExtra(AUTH_ID_CARD_NO, idCardNo);
        intent.putExtra(AUTH_IDCORD_A, idcardPicA);
        intent.putExtra(AUTH_IDCORD_B, idcardPicB);
        intent.putExtra(AUTH_BASE64, base64Str);
        activity.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        realName = getIntent().getStringExtra(AUTH_REAL_NAME);
        idCardNo = getIntent().getStringExtra(AUTH_ID_CARD_NO);
        idcardPic_A = getIntent().getStringExtra(AUTH_IDCORD_A);
        idcardPic_B = getIntent().getStringExtra(AUTH_IDCORD_B);
        base64Str = getIntent().getStringExtra(AUTH_BASE64);
        // The dialog is shown before the request, and each result callback here dismisses it.
        showDialog();
        // Both photo path extras must be non-null, because the File constructor throws on a null
        // path.
        mPresenter.getData(MineModel.NetCode.USER_AUTH_REALNAME, realName, idCardNo, new File(idcardPic_A), new File(idcardPic_B), base64Str);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int what, Object[] result) {
        // Every success callback, whatever its request code, is shown as a passed verification.
        dismissDialog();
        isSuccess = true;
        mTitleBar.setTitle("认证成功");
        llaySuccess.setVisibility(View.VISIBLE);
        llayFail.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(int what, Throwable e) {
        // The same panel switch as netFailed, run after the base class handling.
        super.onFailed(what, e);
        dismissDialog();
        isSuccess = false;
        mTitleBar.setTitle("认证失败");
        llaySuccess.setVisibility(View.GONE);
        llayFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void netFailed(int what, Throwable e) {
        super.netFailed(what, e);
        dismissDialog();
        isSuccess = false;
        mTitleBar.setTitle("认证失败");
        llaySuccess.setVisibility(View.GONE);
        llayFail.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                setFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it goes through setFinish, closing the earlier steps of the
        // flow instead of returning to the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setFinish() {
        // Each earlier screen is finished only if its instance field is set; the two verification
        // screens shown here clear theirs in onDestroy.
        if (FaceLivenessExpActivity.instance != null) {
            FaceLivenessExpActivity.instance.finish();
        }
        if (UserAuthRealnameNextActivity.instance != null) {
            UserAuthRealnameNextActivity.instance.finish();
        }
        if (UserAuthRealnameActivity.instance != null) {
            UserAuthRealnameActivity.instance.finish();
        }
        if (isSuccess) {
            // The event is posted only after a success, and before this screen finishes.
            EventBusUtil.sendEvent(new Event(16));
        }
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_success;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }

}
