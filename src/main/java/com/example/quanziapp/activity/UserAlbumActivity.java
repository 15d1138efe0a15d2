/*
 * Sets up a user album screen from its layout, with no model and empty view, data and network
 * callbacks.
 */
package com.example.quanziapp.activity;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.Toast;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;

public class UserAlbumActivity extends BaseMvpActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_user_album;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] results) {

    }


    // 匿名 AsyncTask 持有 Activity 引用，用于演示内存泄露
    void startAsyncTask() {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The background step only sleeps for 50000 ms and returns null; nothing uses its
                // result.
                SystemClock.sleep(50000);
                return null;
            }
        }.execute();
        // The toast appears right after execute returns, without waiting for the background sleep
        // to finish.
        Toast.makeText(UserAlbumActivity.this, "请关闭这个A完成泄露", Toast.LENGTH_SHORT).show();
    }
}
