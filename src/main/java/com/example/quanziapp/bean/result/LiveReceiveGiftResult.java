/*
 * Carries one gift event: the gift's id, name, animation address and type, and the sender's
 * nickname. Every field has a getter and setter pair, which lets a bean-style parser fill it;
 * nickName is camel case, unlike the snake case names of the other beans.
 */
package com.example.quanziapp.bean.result;

/**
 * A gift message of the live socket, read with fastjson (hence the setters).
 */
public class LiveReceiveGiftResult {

    private int id;
    private String name; //礼物名称
    private String gif; //动画地址
    private int type;
    private String nickName; //送礼用户

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
