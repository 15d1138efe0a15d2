package com.example.quanziapp.bean.result;

import java.util.List;

/**
 * Answer of a batch upload: where each file is served, in order.
 */
public class UploadsResult {

    private List<String> url;

    public List<String> getUrl() {
        return url;
    }
}
