/*
 * Holds a single follow count, read and written through its getter and setter.
 */
package com.example.quanziapp.bean.result.account;

public class UserFollowResult {

    private int follow_num;



    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

}
