/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** A group's profile: filled by the caller for createGroup, by the store when read back. */
public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String notification;
    String introduction;
    String faceUrl;
    String owner;
    int memberCount;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupType = groupType;
        c.groupName = groupName;
        c.notification = notification;
        c.introduction = introduction;
        c.faceUrl = faceUrl;
        c.owner = owner;
        c.memberCount = memberCount;
        return c;
    }
}
