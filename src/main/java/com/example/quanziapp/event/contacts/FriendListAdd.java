/*
 * Wraps a list of IM SDK V2TIMFriendInfo objects. The constructor and setter store the list
 * reference itself, so the list stays shared with the caller.
 */
package com.example.quanziapp.event.contacts;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

import java.util.List;

public class FriendListAdd {

    private  List<V2TIMFriendInfo> users ;

    public FriendListAdd(List<V2TIMFriendInfo> users) {
        this.users = users;
    }

    public List<V2TIMFriendInfo> getUsers() {
        return users;
    }

    public void setUsers(List<V2TIMFriendInfo> users) {
        this.users = users;
    }
}
