package com.example.quanziapp.event.contacts;

/**
 * Posted after a friend group was deleted; carries the name of that group.
 */
public class FriendGroupDelete {

    private String groupName;

    public FriendGroupDelete(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
