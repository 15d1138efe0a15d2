package com.example.quanziapp.event.contacts;

import java.util.List;

/**
 * Posted after friends were removed; holds the removed user ids by reference.
 */
public class FriendListDelete {

    private List<String> userList;

    public FriendListDelete(List<String> userList) {
        this.userList = userList;
    }

    public List<String> getUserList() {
        return userList;
    }
}
