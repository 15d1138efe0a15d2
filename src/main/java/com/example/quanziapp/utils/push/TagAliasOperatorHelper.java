/*
 * A lazily created singleton whose callbacks each write the received JPushMessage to the info log
 * under one tag, prefixed with the callback's name in brackets.
 */
package com.example.quanziapp.utils.push;

import android.content.Context;

import com.example.quanziapp.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag, alias and mobile-number operations from
 * PushMessageReceiver. The app starts no such operation itself, so each result is only logged.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper sInstance;

    /**
     * Synchronized, so threads that call this together before the first instance exists still
     * share a single one.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TagAliasOperatorHelper();
        }
        return sInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TagAliasOperatorHelper() {
    }

    /**
     * String concatenation turns a null message into the text "null" rather than throwing.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.infoLog(TAG, "[onTagOperatorResult] " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.infoLog(TAG, "[onCheckTagOperatorResult] " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.infoLog(TAG, "[onAliasOperatorResult] " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.infoLog(TAG, "[onMobileNumberOperatorResult] " + jPushMessage);
    }
}
