/* Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform), a licensed camera SDK: only the members this app calls. */
package com.baidu.idl.face.platform.listener;

/** Answer of FaceSDKManager.initialize. */
public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
