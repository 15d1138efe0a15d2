/*
 * Holds one activity of a circle: its id, title, start time, state, the user's sign-up flag, venue
 * and organiser. Only status and is_join have setters, so a screen can update those two on an
 * existing row after an action while every other value stays as received.
 */
package com.example.quanziapp.bean.result;

import com.example.quanziapp.bean.result.circle.ActivityPositionResult;

/**
 * A row of the circle activity list.
 */
public class CircleActiveResult {

    private int id;
    private String title;
    private String btm; //开始时间
    private int status; //1 已结束 2 进行中 3 报名中
    private int is_join; //是否已报名
    private ActivityPositionResult company; //活动场地
    private UserDynamicResult user; //组织者

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBtm() {
        return btm;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public ActivityPositionResult getCompany() {
        return company;
    }

    public UserDynamicResult getUser() {
        return user;
    }
}
