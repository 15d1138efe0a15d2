package com.example.quanziapp.bean.app;

import java.io.Serializable;

/**
 * An {id, name} pair inside a post's link and @-user lists; only the name is read.
 */
public class SimpleNameInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
