/*
 * Read-only record of one school, level and start and end times. The times are Strings kept as
 * received, and the class is Serializable so it can travel inside a profile.
 */
package com.example.quanziapp.bean.result;

import java.io.Serializable;

/**
 * An education entry of a profile.
 */
public class UserEducationResult implements Serializable {

    private String school;
    private String layer; //学历
    private String btm; //开始时间
    private String etm; //结束时间

    public String getSchool() {
        return school;
    }

    public String getLayer() {
        return layer;
    }

    public String getBtm() {
        return btm;
    }

    public String getEtm() {
        return etm;
    }
}
