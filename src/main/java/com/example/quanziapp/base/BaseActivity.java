/*
 * Base activity that registers each instance with the Application1907 object on create and removes
 * it on destroy, styles the status bar through one ImmersionBar instance, and plays slide
 * transitions when opening and finishing. It also holds one progress dialog, list and refresh
 * wiring, log and toast helpers, and permission requests that go through PermissionsUtil with this
 * activity as the result callback. A static IM listener, added from every onCreate, reacts to a
 * forced logout or an expired signature by logging out and opening the login screen.
 */
package com.example.quanziapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.LoginActivity;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.PermissionsUtil;
import com.example.quanziapp.utils.ProgressDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Implements the permission result interface so that reqeustPermissions can pass this activity to
 * PermissionsUtil as its own callback.
 */
public class BaseActivity extends AppCompatActivity implements PermissionsUtil.IPermissionsResult {
    /**
     * Set to this same activity at the start of onCreate, so the dialog and bar-height helpers
     * depend on onCreate having run.
     */
    public FragmentActivity mActivity;
    public Application1907 mApplication;
    private ProgressDialog mProgressDialog;
    private ImmersionBar mImmersionBar;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = this;
        (this.mApplication = (Application1907) this.getApplication()).addActivity(this);
        // Created before the statusBarEnable check because every bar setter below uses
        // mImmersionBar and would fail with null if called before onCreate.
        this.mImmersionBar = ImmersionBar.with((Activity)this);
        if (this.statusBarEnable()) {
            this.setDefaultActionBarDar(true);
        }
        this.initIntent();
        // The same static listener object is added from every activity's onCreate.
        TUIKit.addIMEventListener(mIMEventListener);
    }
    
    /**
     * Returns the first child of the content frame, which is the view passed to setContentView, or
     * null if no content has been set yet.
     */
    public View getRootView(final Activity context) {
        return ((ViewGroup)context.findViewById(android.R.id.content)).getChildAt(0);
    }
    
    public void initIntent() {
        if (this.animationEnable()) {
            this.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }
    
    /**
     * The exit transition is set right after super.finish so that it replaces the default closing
     * animation.
     */
    public void finish() {
        super.finish();
        if (this.animationEnable()) {
            this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }
    
    public boolean animationEnable() {
        return true;
    }
    
    /**
     * The existing dialog is reused, so the message from the latest call that set one stays for
     * later calls.
     */
    public void showDialog() {
        if (this.mProgressDialog == null) {
            this.mProgressDialog = new ProgressDialog(this.mActivity, "");
        }
        this.mProgressDialog.show();
    }
    
    /**
     * Any earlier dialog is dismissed and replaced by a new one showing the given message.
     */
    public void showDialog(final String message) {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
        this.mProgressDialog = new ProgressDialog(this.mActivity, message);
        this.mProgressDialog.show();
    }
    
    public void dismissDialog() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog.dismiss();
        }
    }
    
    public boolean statusBarEnable() {
        return true;
    }
    
    /**
     * The parameter controls only fitsSystemWindows, while the colours are fixed to a white bar
     * with dark text; init applies the collected settings.
     */
    public void setDefaultActionBarDar(final boolean statusNavBarEnable) {
        this.mImmersionBar.fitsSystemWindows(statusNavBarEnable);
        this.mImmersionBar.statusBarColor(R.color.white);
        this.mImmersionBar.statusBarDarkFont(true);
        this.mImmersionBar.keyboardEnable(true);
        this.mImmersionBar.init();
    }
    
    public void setActionBarDark() {
        this.mImmersionBar.fitsSystemWindows(true);
        this.mImmersionBar.statusBarColor(R.color.font_black);
        this.mImmersionBar.statusBarDarkFont(false);
        this.mImmersionBar.init();
    }
    
    public void setActionBarTransparent() {
        this.mImmersionBar.fitsSystemWindows(false);
        this.mImmersionBar.statusBarColor(R.color.transparent);
        this.mImmersionBar.statusBarDarkFont(false);
        this.mImmersionBar.init();
    }
    
    /**
     * Does not call init, so these flags take effect only when a later setter calls init.
     */
    public void setHindNavBar() {
        this.mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        this.mImmersionBar.fullScreen(true);
    }
    
    public void transparentBar() {
        this.mImmersionBar.fitsSystemWindows(true);
        this.mImmersionBar.statusBarColor(R.color.transparent);
        this.mImmersionBar.statusBarDarkFont(true);
        this.mImmersionBar.keyboardEnable(true);
        this.mImmersionBar.init();
    }
    
    /**
     * Also skips init, so a call to one of the setters that ends in init is needed to apply the
     * change.
     */
    public void statusBarDarkFont(final boolean isDark) {
        this.mImmersionBar.statusBarDarkFont(isDark);
    }
    
    public int getNavBarHeight() {
        return ImmersionBar.getNavigationBarHeight(this.mActivity);
    }
    
    /**
     * Returns the status bar height, despite the name.
     */
    public int getActionbarHeight() {
        return ImmersionBar.getStatusBarHeight(this.mActivity);
    }
    
    public void reqeustPermissions(final String[] permissionArr) {
        PermissionsUtil.getInstance().chekPermissions(this, permissionArr, this);
    }
    
    /**
     * The dialog is dismissed before the activity leaves the application's list, and
     * super.onDestroy runs last.
     */
    protected void onDestroy() {
        this.dismissDialog();
        this.mApplication.removeActivity(this);
        super.onDestroy();
    }
    
    public void passPermissons() {
    }
    
    public void forbitPermissons() {
    }
    
    /**
     * Pull-to-refresh sends 101 and load-more sends 102 to dataListener; neither listener is set
     * unless both the layout and dataListener are non-null.
     */
    public void initRecyclerView(final RecyclerView recyclerView, final SmartRefreshLayout smartRefreshLayout, final DataListener dataListener) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (smartRefreshLayout != null && dataListener != null) {
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> dataListener.dataType(101));
            smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> dataListener.dataType(102));
        }
    }
    
    /**
     * A null content throws a NullPointerException from toString.
     */
    public void showLog(final Object content) {
        LogUtil.errorLog("\u775a\u7726", content.toString());
    }
    
    public void showToast(final Object toast) {
        com.example.quanziapp.utils.ToastUtil.showToast(toast.toString());
    }
    
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on after super so that PermissionsUtil can finish the request started
        // in reqeustPermissions.
        PermissionsUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * Static, so a single instance serves all activities, and it reaches the login screen through
     * the application context rather than through an activity.
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            ToastUtil.toastLongMessage("您的帐号已在其它终端登录");
            // Logs out before opening the login screen, and the same order is kept for the expired
            // case below.
            Application1907.loginOut();
            LoginActivity.ForceLogin(Application1907.get07ApplicationContext());
        }

        @Override
        public void onUserSigExpired() {
            //票据过期，需要重新登录
            ToastUtil.toastLongMessage("账号已过期，请重新登录");
            Application1907.loginOut();
            LoginActivity.ForceLogin(Application1907.get07ApplicationContext());
        }
    };
}
