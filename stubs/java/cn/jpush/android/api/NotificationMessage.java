/* Stand-in for the JPush Android SDK (cn.jpush.android), a push service: only the members this app calls. */
package cn.jpush.android.api;

import java.io.Serializable;

/** A push notification shown in the status bar. */
public class NotificationMessage implements Serializable {

    public int notificationId;
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='"
                + notificationTitle + "', notificationContent='" + notificationContent + "'}";
    }
}
