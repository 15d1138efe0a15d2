package com.example.quanziapp.bean.app;

/**
 * An {id, name} pair inside a post's link and @-user lists; only the name is read.
 */
public class SimpleNameInfo {

    private String name;

    public String getName() {
        return name;
    }
}
