/*
 * Holds one text entry and a hide flag. Both fields are public, so they can be changed directly as
 * well as through the accessors.
 */
package com.example.quanziapp.bean.result;

public class ProjectDemandResult {

    public boolean isHide;
    public String txt;

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
