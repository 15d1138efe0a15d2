/* Stand-in for AndroidAutoSize's LogUtils (not served by any registry): only the members this app calls. */
package me.jessyan.autosize.utils;

import android.util.Log;

/**
 * Writes the app's debug messages to the Android log.
 */
public final class LogUtils {
    private static final String TAG = "AutoSize";

    private LogUtils() {
    }

    /** Logs the message at error level. */
    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
