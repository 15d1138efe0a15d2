/*
 * Has the same layout as FriendGroupAdd: a group name and a list of IM SDK
 * V2TIMFriendOperationResult entries, both set in the constructor and replaceable by setters. Only
 * the class type separates it from FriendGroupAdd.
 */
package com.example.quanziapp.event.contacts;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;

import java.util.List;

public class FriendGroupMemberDelete {

    private String groupName ;
    private List<V2TIMFriendOperationResult> v2TIMFriendOperationResults ;

    public FriendGroupMemberDelete(String groupName, List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
        this.groupName = groupName;
        // Nothing here rejects null for either argument, and the list is stored by reference.
        this.v2TIMFriendOperationResults = v2TIMFriendOperationResults;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<V2TIMFriendOperationResult> getV2TIMFriendOperationResults() {
        return v2TIMFriendOperationResults;
    }

    public void setV2TIMFriendOperationResults(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
        this.v2TIMFriendOperationResults = v2TIMFriendOperationResults;
    }
}
