/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts through the application context, from any thread. */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        final Context context = applicationContext();
        if (context == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** The running application, read from the framework (the kit has no init call in this app). */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
