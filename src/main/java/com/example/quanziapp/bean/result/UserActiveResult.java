/*
 * Adds one integer count, the remaining activity score according to the field comment, to what
 * UserDynamicResult already holds.
 */
package com.example.quanziapp.bean.result;

public class UserActiveResult extends UserDynamicResult{

    private int actCount;//剩余活跃分

    public int getActCount() {
        return actCount;
    }

    public void setActCount(int actCount) {
        this.actCount = actCount;
    }
}
