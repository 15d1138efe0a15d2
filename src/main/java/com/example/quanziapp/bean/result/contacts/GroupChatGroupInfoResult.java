/*
 * Pairs a group heading with the list of group chat entries under it. Both fields are plain
 * holders that are set and read through accessors, with no copying or checks.
 */
package com.example.quanziapp.bean.result.contacts;

import java.util.List;

public class GroupChatGroupInfoResult {

    private String userGroupName;
    private List<GroupChatInfoResult> info;

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public List<GroupChatInfoResult> getInfo() {
        return info;
    }

    public void setInfo(List<GroupChatInfoResult> info) {
        this.info = info;
    }
}
