/*
 * Holds one district's id and name for a region picker; only the name can be set afterwards.
 */
package com.example.quanziapp.bean.result;

/**
 * A district of a region picker.
 */
public class AddressResult {

    private int id;
    private String district_name; //地区名

    public int getId() {
        return id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }
}
