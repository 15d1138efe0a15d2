/*
 * Wraps one String, the agreement body, read through getContent.
 */
package com.example.quanziapp.bean.result;

/**
 * An agreement text.
 */
public class UserArgumentResult {

    private String content;

    public String getContent() {
        return content;
    }
}
