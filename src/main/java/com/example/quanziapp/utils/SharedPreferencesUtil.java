package com.example.quanziapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.quanziapp.base.Application1907;

/**
 * Static access to the app's settings file.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "quanziapp";

    private static SharedPreferences preferences() {
        return Application1907.get07ApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean exist(String key) {
        return preferences().contains(key);
    }
}
