/*
 * Forwards messages to android.util.Log at debug, info or error level, using either the caller's
 * tag or the fixed TAG.
 */
package com.example.quanziapp.utils;

import android.util.Log;

import com.example.quanziapp.base.Constants;

/**
 * Log Util
 *
 *
 */
public class LogUtil {
    /**
     * Default tag for the one-argument errorLog: the package name from Constants followed by a
     * fixed marker.
     */
    private static final String TAG = Constants.packageName + "报错>>>>>>>>>";

    /**
     * Debug级别日志
     *
     * @param tag
     * @param msg
     */
    public static void debugLog(String tag, String msg) {
        Log.d(tag, msg);

    }

    /**
     * Info级别日志
     *
     * @param tag
     * @param msg
     */
    public static void infoLog(String tag, String msg) {
        Log.i(tag, msg);
    }


    public static void errorLog(String tag, String msg) {
        Log.e(tag, msg);
    }


    public static void errorLog(String msg) {
        Log.e(TAG, msg);
    }
}
