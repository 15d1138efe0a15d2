package com.example.quanziapp.livetools.msg;

/**
 * User carried by the live-room socket messages (parsed with fastjson from their "user" object):
 * id and userid as text, nickname, avatar URL, fan and follow counts.
 */
public class TCSimpleUserInfo {

    public String id;
    public String userid;
    public String nickname;
    public String avatar;
    public int fans_num;
    public int follow_num;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }
}
