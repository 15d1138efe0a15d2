/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

/** Told on the main thread when a recognizer is ready (code ErrorCode.SUCCESS) or not. */
public interface InitListener {

    void onInit(int code);
}
