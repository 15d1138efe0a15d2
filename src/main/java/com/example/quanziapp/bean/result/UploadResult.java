package com.example.quanziapp.bean.result;

/**
 * Answer of a single upload: where the file is served.
 */
public class UploadResult {

    private String url;

    public String getUrl() {
        return url;
    }
}
