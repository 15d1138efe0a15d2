/*
 * Holds the detail fields of one circle activity. Only is_join has a setter, so the joined state
 * can be changed in place on this object while the other fields stay read-only.
 */
package com.example.quanziapp.bean.result;

import com.example.quanziapp.bean.result.circle.ActivityPositionResult;
import java.util.List;

/**
 * Detail of a circle activity, with its venue (company) and organiser (user).
 */
public class CircleActiveDetailsResult {

    private int id;
    private String title;
    private String content;
    private String btm; //开始时间
    private int status; //1 已结束 2 进行中 3 报名中
    private int is_join; //是否已报名
    /**
     * This field is not initialised here, so it stays null until it is filled.
     */
    private List<String> pic; //活动图片
    private ActivityPositionResult company; //活动场地
    private UserActiveResult user; //组织者

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtm() {
        return btm;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_join() {
        return is_join;
    }

    /**
     * This is the only mutable field; a change affects this object only.
     */
    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public List<String> getPic() {
        return pic;
    }

    public ActivityPositionResult getCompany() {
        return company;
    }

    public UserActiveResult getUser() {
        return user;
    }
}
