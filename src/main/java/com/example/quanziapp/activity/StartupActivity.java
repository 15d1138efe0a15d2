package com.example.quanziapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.base.BaseActivity;
import com.example.quanziapp.utils.SharedPreferencesUtil;

/**
 * The launcher: the guide on the first run, then the login screen, or the main screen when a
 * token is saved.
 */
public class StartupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next;
        if (!SharedPreferencesUtil.exist("WANT_GUIDE")) {
            next = GuideActivity.class;
        } else if (TextUtils.isEmpty(ApiConfig.getInstance().getToken())) {
            next = LoginActivity.class;
        } else {
            next = MainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
