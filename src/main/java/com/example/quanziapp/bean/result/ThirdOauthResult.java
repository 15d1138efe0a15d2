/*
 * Holds the account's id, kept as a String rather than an int, with its nickname and avatar, all
 * read-only.
 */
package com.example.quanziapp.bean.result;

/**
 * The third-party account a sign-in came from.
 */
public class ThirdOauthResult {

    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
