package com.example.quanziapp.bean.result;

/**
 * A person who joined a circle activity.
 */
public class ActiveJoinerResult {

    private UserDynamicResult user; //报名用户

    public UserDynamicResult getUser() {
        return user;
    }
}
