package com.example.quanziapp.bean.result.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.bean.result.account.UserInfoResult;

/**
 * A business card pushed to or kept by the user; a card row (type 2) of the card list.
 */
public class PushCardResult implements MultiItemEntity {

    private int id;
    private String content; //留言
    private int gold; //圈币
    private UserInfoResult user; //名片用户

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getGold() {
        return gold;
    }

    public UserInfoResult getUser() {
        return user;
    }

    @Override
    public int getItemType() {
        // Card rows are type 2; the group header above them is 1.
        return 2;
    }
}
