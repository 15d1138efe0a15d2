/*
 * Holds one friend's id, nickname, avatar and company; each field has only a getter, so nothing in
 * this class ever changes an instance once it is filled.
 */
package com.example.quanziapp.bean.result.dynamic;

/**
 * A friend row of the @-friend list.
 */
public class FriendRasult {

    private int id;
    private String nickname;
    private String avatar;
    private String company;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }
}
