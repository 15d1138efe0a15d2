/* Stand-in for MobSDK (com.mob), the base of ShareSDK: only the members this app calls. No network. */
package com.mob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the application context (init); the privacy-policy answer is acknowledged (nothing here
 * collects data). It also follows the resumed activity, so the share menu can be shown over it
 * when the app passes getContext() (an application context, which cannot host a dialog).
 */
public class MobSDK {

    private static Context context;
    private static Activity resumed;

    /** Takes the application; a new application (a new process or test) replaces the old one. */
    public static synchronized void init(Context appContext) {
        Context app = appContext.getApplicationContext();
        if (context == app) {
            return;
        }
        context = app;
        resumed = null;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Tracker());
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Stand-in only (not a MobSDK member): the activity now in front, or null. */
    public static Activity currentActivity() {
        return resumed;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed == activity) {
                resumed = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
