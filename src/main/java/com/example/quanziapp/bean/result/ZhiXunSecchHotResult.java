package com.example.quanziapp.bean.result;

/**
 * A hot search keyword.
 */
public class ZhiXunSecchHotResult {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
