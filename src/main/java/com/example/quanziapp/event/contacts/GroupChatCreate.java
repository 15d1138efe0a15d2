/*
 * Carries a single group ID string with the same layout as GroupChatAdd, so only the class type
 * separates the two.
 */
package com.example.quanziapp.event.contacts;

public class GroupChatCreate {

    private String GroupId;

    public GroupChatCreate(String groupId) {
        GroupId = groupId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }
}
