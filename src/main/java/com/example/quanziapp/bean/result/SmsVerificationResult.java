package com.example.quanziapp.bean.result;

/**
 * Answer of sending an SMS code.
 */
public class SmsVerificationResult {

    private String code;

    public String getCode() {
        return code;
    }
}
