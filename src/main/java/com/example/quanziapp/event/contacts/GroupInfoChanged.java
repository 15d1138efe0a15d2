/*
 * Bundles a group ID with a list of IM SDK V2TIMGroupChangeInfo entries. Both are supplied to the
 * constructor and can be read or replaced through accessors.
 */
package com.example.quanziapp.event.contacts;

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;

import java.util.List;

public class GroupInfoChanged {

    private List<V2TIMGroupChangeInfo> changeInfos ;
    private String groupID ;

    /**
     * The constructor takes the ID first and the list second, the reverse of the field declaration
     * order. The list reference is stored without copying.
     */
    public GroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos ) {
        this.groupID = groupID;
        this.changeInfos = changeInfos;
    }




    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public List<V2TIMGroupChangeInfo> getChangeInfos() {
        return changeInfos;
    }

    public void setChangeInfos(List<V2TIMGroupChangeInfo> changeInfos) {
        this.changeInfos = changeInfos;
    }
}
