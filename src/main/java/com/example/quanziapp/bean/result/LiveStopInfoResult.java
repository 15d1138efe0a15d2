/*
 * Holds the figures shown after a live ends: its name, live type, duration, new fans, audience
 * count, earnings, experience gained and viewer ids. Only getters exist, so every value comes from
 * outside and none can be changed here.
 */
package com.example.quanziapp.bean.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Summary of a finished live. Serializable so it can travel in fragment arguments.
 */
public class LiveStopInfoResult implements Serializable {

    private String name;
    private int live_type; //0 圈播 1 圈中圈
    private int duration; //时长，秒
    private int new_fans;
    private int audience_num;
    private String earnings;
    private int add_exp;
    /**
     * The concrete ArrayList type is Serializable, so this field can be serialized along with the
     * class.
     */
    private ArrayList<Integer> userCir; //观众 id

    public String getName() {
        return name;
    }

    public int getLive_type() {
        return live_type;
    }

    public int getDuration() {
        return duration;
    }

    public int getNew_fans() {
        return new_fans;
    }

    public int getAudience_num() {
        return audience_num;
    }

    public String getEarnings() {
        return earnings;
    }

    public int getAdd_exp() {
        return add_exp;
    }

    public ArrayList<Integer> getUserCir() {
        return userCir;
    }
}
