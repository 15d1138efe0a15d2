/*
 * Holds the short form of a user used by posts, lists, members, anchors and organisers. Setters
 * for id, nickname and avatar let a caller fill or patch the identity on an existing object, and
 * setIs_followed and setFollow_num patch the follow state after an action. The other values stay
 * as loaded.
 */
package com.example.quanziapp.bean.result;

import java.io.Serializable;

/**
 * The compact user of posts, lists and members; itemType is local state of the follow list.
 */
public class UserDynamicResult implements Serializable {

    private int id;
    private String nickname;
    private String true_name;
    private String avatar;
    private String company;
    private String station;
    private String signature;
    /**
     * Same 0/1/2 range as account_type of the full profile.
     */
    private int account_type; //0 个人 1 企业 2 机构
    private int is_followed;
    private int is_vip;
    private int workStatus;
    private int follow_num;
    /**
     * The class is Serializable, so a non-null value here must be of a Serializable type or
     * writing the object out fails.
     */
    private BusinessResult com_business; //企业所属行业
    /**
     * This value is not loaded, so it is 0 until setItemType is called.
     */
    private int itemType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getStation() {
        return station;
    }

    public String getSignature() {
        return signature;
    }

    public int getAccount_type() {
        return account_type;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public BusinessResult getCom_business() {
        return com_business;
    }

    /**
     * A plain method here: the class implements only Serializable, not MultiItemEntity, so a list
     * must read this value itself.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
