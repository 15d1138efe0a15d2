/*
 * Receives callbacks from the JPush SDK. A custom message is turned into a local notification, but
 * only while Application1907 reports the app as in the background; notification arrive, open and
 * dismiss events are only logged. Tag, alias and mobile-number operation results go to the
 * TagAliasOperatorHelper singleton before the superclass default runs. The static
 * changeToForeground helper either brings an existing task of this app to the front or starts
 * StartupActivity.
 */
package com.example.quanziapp.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.Constants;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.push.TagAliasOperatorHelper;

import java.util.List;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    // 自定义消息
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Every custom message is logged, whatever state the app is in.
        LogUtil.errorLog(TAG, "[onMessage] " + customMessage);
        // In the foreground nothing more happens, so the custom message produces no visible
        // notification.
        if (Application1907.isIsBackground()) {
            String messageTitle = customMessage.title;
            String messageContent = customMessage.message;
            String appInfo = customMessage.extra;
            // The message's title and message fields become the local notification's title and
            // content.
            JPushLocalNotification ln = new JPushLocalNotification();
            ln.setBuilderId(0);
            ln.setTitle(messageTitle);
            ln.setContent(messageContent);
            // Every custom message uses this same fixed notification id.
            ln.setNotificationId(11111111L);
            // Uses the application context from Application1907 rather than the context passed to
            // this callback.
            JPushInterface.addLocalNotification(Application1907.get07ApplicationContext(), ln);
        }
    }

    // 通知消息被处理
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Opening a notification only logs it; navigation on tap is not handled in this method.
        LogUtil.errorLog(TAG, "[onNotifyMessageOpened] " + notificationMessage);
    }

    // 通知消息到达
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.errorLog(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    // 关闭通知
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.errorLog(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    // 注册通知
    @Override
    public void onRegister(Context context, String registrationID) {
        // The registration id is only logged here and is not stored by this receiver.
        LogUtil.errorLog(TAG, "[onRegister] " + registrationID);
    }

    // 连接网络
    @Override
    public void onConnected(Context context, boolean b) {
        LogUtil.errorLog(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.errorLog(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag增删查改的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        // The helper sees the result first, and then the SDK's default handling runs.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //查询某个tag与当前用户的绑定状态的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        //alias相关的操作会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        // The alias result takes the same route as tag results: helper first, then superclass.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //设置手机号码会在此方法中回调结果。
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass runs before the logging, so the log line comes after the SDK's own
        // handling.
        super.onNotificationSettingsCheck(context, isOn, source);
        //通知是否开启回调
        LogUtil.errorLog(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);

    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }

    /**
     * Does nothing unless the app is flagged as in the background.
     */
    public static void changeToForeground(Context context) {
        if (Application1907.isIsBackground()) {
            ActivityManager am = (ActivityManager) Application1907.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most 100 running tasks and checks each one's top activity in the order
            // returned.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo task : taskList) {
                // The first task whose top activity belongs to Constants.packageName is moved to
                // the front, and the method returns before it can start a new activity.
                if (task.topActivity.getPackageName().equals(Constants.packageName)) {
                    //通过packgeName来确定activity是否属于自己应用  
                    am.moveTaskToFront(task.id, 0);
                    return;
                }
            }
            //顶层的activity并非自己应用的，需要重新开启
            Intent nextIntent = new Intent(context, StartupActivity.class);
            // NEW_TASK is required because the context may not be an Activity, such as a receiver
            // context; SINGLE_TOP reuses StartupActivity if it is already on top of the task.
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(nextIntent);
        }
    }

    /**
     * Shared tag for every log call in this receiver.
     */
    private static final String TAG = "PushMessageReceiver";
}
