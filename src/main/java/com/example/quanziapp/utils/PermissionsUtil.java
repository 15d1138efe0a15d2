package com.example.quanziapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not granted yet and tells the caller whether all were granted.
 */
public class PermissionsUtil {
    private static final int REQUEST_CODE = 100;
    private static PermissionsUtil sInstance;
    private IPermissionsResult mResult;

    public static synchronized PermissionsUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsUtil();
        }
        return sInstance;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult result) {
        mResult = result;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            result.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mResult == null) {
            return;
        }
        if (grantResults.length == 0) {
            mResult.forbitPermissons();
            return;
        }
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                mResult.forbitPermissons();
                return;
            }
        }
        mResult.passPermissons();
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
