/*
 * Holds the id, username, nickname and avatar of a mentioned user. username and avatar have
 * setters, so a caller can fill or replace them after parsing while id and nickname stay as read.
 */
package com.example.quanziapp.bean.result;

/**
 * The minimal user of a comment (at_user).
 */
public class UserResult {

    private int id;
    private String username;
    private String nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
