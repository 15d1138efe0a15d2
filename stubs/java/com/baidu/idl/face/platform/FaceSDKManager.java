/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), a licensed camera SDK: only the members this app calls. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * The SDK's entry point. Its licence check always refuses on this host (no licence can be
 * validated here): initialize answers initFailure with LICENSE_REFUSED and a message naming the
 * cause (licence file missing from assets, or not accepted).
 */
public class FaceSDKManager {

    public static final int LICENSE_REFUSED = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        final String message;
        if (hasAsset(context, licenseFileName)) {
            message = "人脸识别授权校验失败：授权 " + licenseId + " 未通过";
        } else {
            message = "人脸识别授权校验失败：授权文件 " + licenseFileName + " 不存在";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.initFailure(LICENSE_REFUSED, message);
                }
            }
        });
    }

    private static boolean hasAsset(Context context, String name) {
        try {
            InputStream in = context.getAssets().open(name);
            in.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
