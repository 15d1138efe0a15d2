/* Stand-in for iFlytek MSC speech recognition (com.iflytek.cloud), a cloud service: only the members this app calls. */
package com.iflytek.cloud;

/** The text recognised in a session, in the format asked by SpeechConstant.RESULT_TYPE. */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
