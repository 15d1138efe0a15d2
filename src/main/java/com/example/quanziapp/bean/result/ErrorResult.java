package com.example.quanziapp.bean.result;

/**
 * The error object of a failed answer; message is the text shown to the user.
 */
public class ErrorResult {

    private int code; //错误码
    private String message; //错误提示

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
