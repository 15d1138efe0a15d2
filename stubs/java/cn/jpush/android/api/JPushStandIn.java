/* Part of the stand-in for the JPush Android SDK (cn.jpush.android); not an SDK class: the push server's side, for tests. */
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Plays the push server: delivers a custom message to this device, as the server would after a
 * push. No app code calls it; tests do.
 */
public final class JPushStandIn {

    private JPushStandIn() {
    }

    /** Delivers a custom message: the app's receiver gets onMessage. */
    public static void deliverMessage(Context context, String title, String message, String extra) {
        CustomMessage custom = new CustomMessage();
        custom.title = title;
        custom.message = message;
        custom.extra = extra;
        JPushInterface.send(context, JPushMessageReceiver.KIND_MESSAGE, custom);
    }
}
