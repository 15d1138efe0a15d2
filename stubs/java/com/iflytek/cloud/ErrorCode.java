/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

/** Result codes of the speech calls. */
public final class ErrorCode {

    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
