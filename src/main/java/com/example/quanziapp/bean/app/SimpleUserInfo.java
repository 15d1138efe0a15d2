package com.example.quanziapp.bean.app;

/**
 * A user picked for an "@" tag of a post being written.
 */
public class SimpleUserInfo {

    private int userId;
    private String userName;

    public SimpleUserInfo(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
