/*
 * Hosts the app's five-tab home screen: it creates one fragment per tab and hands them, with
 * titles and icons, to TabLayoutUtil for the frame_main container, then requests location
 * permission and starts location updates in passPermissons. setUpData fires two requests through
 * the presenter, and netSuccess dispatches their results by the same method ids: 14 pushes user
 * info into MineFragment and Application1907, 66581 may show an update dialog. It is registered on
 * EventBus between onCreate and onDestroy for HoneyUpstairEvent, which hides or shows the tab bar.
 * Back is intercepted so a quick double press sends the user to the launcher instead of closing.
 */
package com.example.quanziapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CheckVersionResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.dialog.CheckVersionDialog;
import com.example.quanziapp.event.HoneyUpstairEvent;
import com.example.quanziapp.fragment.common.CircleFragment;
import com.example.quanziapp.fragment.common.ConnectionaFragment;
import com.example.quanziapp.fragment.common.HomeFragment;
import com.example.quanziapp.fragment.common.MineFragment;
import com.example.quanziapp.fragment.common.OpportUnityFragment;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.LocationUtil;
import com.example.quanziapp.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<AccountModel> {


    @BindView(R.id.frame_main)
    FrameLayout frameMain;
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    private FragmentManager manager;
    private HomeFragment homeFragment;
    private OpportUnityFragment opportUnityFragment;
    private ConnectionaFragment connectionaFragment;
    private MineFragment mineFragment;
    /**
     * Fragment order here fixes tab order; it is filled in setUpView together with the matching
     * titles and icons.
     */
    private Fragment[] mframeMain;


    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    public AccountModel setModel() {
        return new AccountModel();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered after super.onCreate and unregistered in onDestroy, so the subscriber below
        // only receives events during that span.
        EventBus.getDefault().register(this);
    }

    private FragmentTransaction transaction;
    private CircleFragment circleFragment;

    @Override
    public void setUpView() {
        setDefaultActionBarDar(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        homeFragment = new HomeFragment();
        circleFragment = new CircleFragment();
        opportUnityFragment = new OpportUnityFragment();
        connectionaFragment = new ConnectionaFragment();
        mineFragment = new MineFragment();
        // The fragments, names and imges are listed in the same order with five entries each;
        // adding or moving a tab means changing all three at the same position.
        mframeMain = new Fragment[]{homeFragment, circleFragment, opportUnityFragment, connectionaFragment, mineFragment};
        String[] names = {"首页", "圈子", "机遇", "人脉", "我的"};
        int[] imges = {R.drawable.home_selector, R.drawable.live_selector, R.drawable.oppporunity_selected, R.drawable.connectiona_selector, R.drawable.mine_selector};
        // A transparent ripple color removes the visible press ripple on the tabs.
        tabMain.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        TabLayoutUtil.getInstance().TabAddFrameLayout(R.id.frame_main, manager, tabMain, names, mframeMain, imges, this);
        tabListener();
        reqeustPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }
    /**
     * Runs the base handling first, then starts location updates through LocationUtil.
     */
    @Override
    public void passPermissons() {
        super.passPermissons();
        LocationUtil.getInstance().startLocation();
    }

    private void tabListener() {
        TabLayoutUtil.getInstance().TabListener(tabMain, manager, mframeMain);
    }

    @Override
    public void setUpData() {
        // Method id 14 is sent first and outside the try, so a failure reading the version name
        // cannot stop the user info request.
        mPresenter.getData(AccountModel.NetCode.MY_USER_INFO);
        try {
            // ApiConfig.getVersionName may throw; the exception is only printed, so in that case
            // no version check runs at all.
            mPresenter.getData(AccountModel.NetCode.VERSION_CHECK , ApiConfig.getVersionName());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void netSuccess(int method, Object... objects) {
        switch (method){
            case AccountModel.NetCode.MY_USER_INFO:
                // Unchecked cast: objects[0] must be the BaseResponse produced for this method id,
                // or a ClassCastException is thrown here.
                BaseResponse<UserInfoResult> baseResponse = (BaseResponse<UserInfoResult>) objects[0];
                UserInfoResult data = baseResponse.getData();
                // The same user info object goes both to the Mine tab's fragment and to the
                // application-wide login user.
                mineFragment.setUserInfo(data);
                Application1907.setLoginUser(data);
                break;
            case AccountModel.NetCode.VERSION_CHECK:
                BaseResponse<CheckVersionResult> response = (BaseResponse<CheckVersionResult>) objects[0];
                CheckVersionResult data1 = response.getData();
                try
                {
                    // Shows the dialog only when compareVersion(server version, installed version)
                    // returns exactly 1; any other result, or an exception such as one from a null
                    // data1, leaves the screen unchanged.
                    if (ApiConfig.compareVersion(data1.getVersion() , ApiConfig.getVersionName()) == 1)
                    {
                        new CheckVersionDialog(mActivity,response.getData()).show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Time of the last Back press that showed the toast; starting at 0 makes the first press
     * always take the toast branch.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at t shows the toast and stores t; a second press at t+1500 ms
            // opens the launcher, while one at t+2500 ms shows the toast again and stores the new
            // time.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一下返回桌面", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Starts the launcher with a new-task flag instead of finishing, so this activity
                // stays in its task behind the home screen.
                Intent home= new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            // Back is consumed in both branches, so the default handling never closes the
            // activity; other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Runs on the main thread because it changes view visibility; an expanded event hides the tab
     * bar and turns off dark status bar text, and any other event restores both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoneyUpstair(HoneyUpstairEvent event){
        boolean expand = event.isExpand();
        if(expand){
            tabMain.setVisibility(View.GONE);
            statusBarDarkFont(false);
        }else {
            statusBarDarkFont(true);
            tabMain.setVisibility(View.VISIBLE);
        }
    }

}
