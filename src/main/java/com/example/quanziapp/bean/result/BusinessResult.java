package com.example.quanziapp.bean.result;

import java.io.Serializable;

/**
 * An industry (id, name). Serializable so it can travel in an Intent.
 */
public class BusinessResult implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
