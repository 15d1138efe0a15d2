/* Stand-in for the JPush Android SDK (cn.jpush.android), a push service: only the members this app calls. No network. */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.Serializable;
import java.util.UUID;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The push entry point. A local channel stands in for the push server: init registers this device
 * under an id made here and reports onRegister and onConnected. Every answer is a broadcast to the
 * app's JPushMessageReceiver (see its ACTION).
 */
public class JPushInterface {

    private static final String CHANNEL_ID = "jpush_local";

    private static String registrationId;

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        send(context, JPushMessageReceiver.KIND_REGISTER, registrationId);
        send(context, JPushMessageReceiver.KIND_CONNECTED, Boolean.TRUE);
    }

    /** Shows the notification in the status bar, under its notification id. */
    public static void addLocalNotification(Context context, JPushLocalNotification local) {
        showNotification(context, (int) local.getNotificationId(), local.getTitle(), local.getContent());
    }

    static void showNotification(Context context, int id, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    /** Broadcasts one answer to the receivers of the app's own package. */
    static void send(Context context, String kind, Serializable data) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_KIND, kind);
        intent.putExtra(JPushMessageReceiver.EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }
}
