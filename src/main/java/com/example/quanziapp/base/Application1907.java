package com.example.quanziapp.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.DataPersistenceUtil;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.DisplayUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.mob.MobSDK;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: holds the application context, the cached logged-in user, the list of
 * open activities and whether the app is in the background.
 */
public class Application1907 extends Application {
    private static Application1907 sApplication;
    private static UserInfoResult sLoginUser;
    private static int sStartedActivities;
    private final List<BaseActivity> mActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        // A new process has no started screen (a test host may start the application again in
        // the same JVM).
        sStartedActivities = 0;
        // The dp/sp conversions of DensityUtil and the screen size of DisplayUtil are read here.
        DensityUtil.init(this);
        DisplayUtil.init();
        // Fresco decodes with its Java path, so no native image code is needed.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        MobSDK.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
                sStartedActivities++;
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                sStartedActivities--;
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Push starts here only once the user has accepted the agreement (LoginActivity does it
        // on consent otherwise).
        if (SharedPreferencesUtil.exist("WANT_SHOW_AGREEMENT")) {
            initJpush();
        }
    }

    public static Context get07ApplicationContext() {
        return sApplication.getApplicationContext();
    }

    public static Application1907 getApplication() {
        return sApplication;
    }

    public static void initJpush() {
        JPushInterface.init(sApplication.getApplicationContext());
    }

    /**
     * True while no activity of the app is started (visible).
     */
    public static boolean isIsBackground() {
        return sStartedActivities <= 0;
    }

    /**
     * The logged-in user, restored from storage after a restart; null when nobody is logged in.
     */
    public static UserInfoResult getLoginUser() {
        if (sLoginUser == null && DataPersistenceUtil.existInfo(DataPersistenceUtil.USER_INFO)) {
            sLoginUser = (UserInfoResult) DataPersistenceUtil.getInfo(DataPersistenceUtil.USER_INFO, UserInfoResult.class);
        }
        return sLoginUser;
    }

    public static void setLoginUser(UserInfoResult user) {
        sLoginUser = user;
        DataPersistenceUtil.saveInfo(DataPersistenceUtil.USER_INFO, user);
    }

    public static void updateLoginUser(UserInfoResult user) {
        setLoginUser(user);
    }

    public static boolean isLoginUser(int userId) {
        return getLoginUser() != null && getLoginUser().getId() == userId;
    }

    public static boolean isVip() {
        return getLoginUser() != null && getLoginUser().getIs_vip() == 1;
    }

    /**
     * Forgets the token, the login record and the cached user, logs out of IM and closes every
     * open screen.
     */
    public static void loginOut() {
        sLoginUser = null;
        SharedPreferencesUtil.putString(DataPersistenceUtil.USER_TOKEN, "");
        DataPersistenceUtil.removeInfo(DataPersistenceUtil.LOGIN);
        DataPersistenceUtil.removeInfo(DataPersistenceUtil.USER_INFO);
        TUIKit.logout(null);
        for (BaseActivity activity : new ArrayList<>(sApplication.mActivities)) {
            activity.finish();
        }
    }

    public void addActivity(BaseActivity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        mActivities.remove(activity);
    }
}
