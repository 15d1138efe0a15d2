/* Stand-in for the JPush Android SDK (cn.jpush.android), a push service: only the members this app calls. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service; the stand-in keeps no connection, so the service is idle. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
