/*
 * Single group ID holder whose field name starts with a capital, so the constructor assigns it
 * without a this prefix.
 */
package com.example.quanziapp.event.contacts;

public class GroupChatDelete {

    private String GroupId ;

    public GroupChatDelete(String groupId) {
        GroupId = groupId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }
}
