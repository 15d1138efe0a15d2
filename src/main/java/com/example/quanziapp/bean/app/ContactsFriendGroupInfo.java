/*
 * Models a top-level, expandable friend-group row whose sub-items are friend rows; it reports item
 * type 1 and level 0. It can be built from a name and a count, or from an IM SDK friend group
 * whose name and friend count are copied into its fields.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.v2.V2TIMFriendGroup;

public class ContactsFriendGroupInfo extends AbstractExpandableItem<ContactsFriendUserInfo>
        implements MultiItemEntity {

    String groupName;
    long frinedCount;
    // 好友分组的data
    V2TIMFriendGroup v2TIMFriendGroup;

    public ContactsFriendGroupInfo() {

    }

    /**
     * The int count widens into the long field, and no SDK group is kept, so getV2TIMFriendGroup
     * returns null.
     */
    public ContactsFriendGroupInfo(String groupName, int frinedCount) {
        this.groupName = groupName;
        this.frinedCount = frinedCount;
    }


    /**
     * The argument must be non-null. The name and count are read once here, so a later
     * setV2TIMFriendGroup call replaces only the stored group, not these two fields.
     */
    public ContactsFriendGroupInfo(V2TIMFriendGroup v2TIMFriendGroup) {
        this.v2TIMFriendGroup = v2TIMFriendGroup;
        this.groupName=v2TIMFriendGroup.getName();
        this.frinedCount=v2TIMFriendGroup.getFriendCount();
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getFrinedCount() {
        return frinedCount;
    }

    public void setFrinedCount(long frinedCount) {
        this.frinedCount = frinedCount;
    }

    public V2TIMFriendGroup getV2TIMFriendGroup() {
        return v2TIMFriendGroup;
    }

    public void setV2TIMFriendGroup(V2TIMFriendGroup v2TIMFriendGroup) {
        this.v2TIMFriendGroup = v2TIMFriendGroup;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 0 marks this row as the outer tier when the adapter expands and collapses groups.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
