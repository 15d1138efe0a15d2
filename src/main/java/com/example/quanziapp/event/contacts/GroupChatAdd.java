/*
 * Holds one group ID string, set by the constructor and read or replaced through its getter and
 * setter.
 */
package com.example.quanziapp.event.contacts;

public class GroupChatAdd {

    private String GroupId ;

    public GroupChatAdd(String groupId) {
        GroupId = groupId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }
}
