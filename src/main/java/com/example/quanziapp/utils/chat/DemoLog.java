package com.example.quanziapp.utils.chat;

import android.util.Log;

/**
 * Logger of the IM contact screens.
 */
public class DemoLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
