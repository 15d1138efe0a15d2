/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

/** The kit's logger. */
public class TUIKitLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
