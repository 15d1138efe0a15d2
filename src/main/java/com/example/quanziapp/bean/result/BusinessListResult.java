/*
 * Holds one industry group's id and name together with its child industries, each field with a
 * getter and a setter.
 */
package com.example.quanziapp.bean.result;

import java.util.List;

/**
 * An industry group and the industries under it.
 */
public class BusinessListResult {

    private int id;
    private String name;
    /**
     * This field is not initialised here, so it stays null until it is set.
     */
    private List<BusinessResult> subBusinesses; //子行业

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

    public List<BusinessResult> getSubBusinesses() {
        return subBusinesses;
    }

    public void setSubBusinesses(List<BusinessResult> subBusinesses) {
        this.subBusinesses = subBusinesses;
    }
}
