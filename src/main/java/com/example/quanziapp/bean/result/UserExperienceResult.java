/*
 * Holds one job of a profile: company, post, trade, department, description, badge picture, level
 * and dates, plus a verification status and a current-card flag. Only status and check can be
 * changed, so a screen can mark a card current or update its verification without rebuilding the
 * entry.
 */
package com.example.quanziapp.bean.result;

import java.io.Serializable;

/**
 * A work entry of a profile. check 1 marks the current work card; status is its verification.
 */
public class UserExperienceResult implements Serializable {

    /**
     * The only per-entry key; the education entry has none.
     */
    private int id;
    private String company;
    private String station; //职位
    private String trade; //行业
    private String part; //部门
    private String content;
    private String path; //工牌图片
    private String layer;
    private String btm; //开始时间
    private String etm; //结束时间
    private int status; //-1/0/1/2
    /**
     * An int flag, not a boolean. Per the class comment only the value 1 marks the current card,
     * so any other value means not current.
     */
    private int check;

    public int getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public String getStation() {
        return station;
    }

    public String getTrade() {
        return trade;
    }

    public String getPart() {
        return part;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
