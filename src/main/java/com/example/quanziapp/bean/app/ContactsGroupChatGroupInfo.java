/*
 * Models an expandable top-level row for one group-chat group. Building it turns each group-chat
 * result in the server data into a child row. It reports item type 1 and level 0, and it keeps its
 * own expanded flag beside the base class's expand state.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.bean.result.contacts.GroupChatGroupInfoResult;
import com.example.quanziapp.bean.result.contacts.GroupChatInfoResult;

/**
 * 一级分组
 */
public class ContactsGroupChatGroupInfo extends AbstractExpandableItem<ContactsGroupChatInfo> implements MultiItemEntity {

    /**
     * Read and written only through the two accessors below, and not linked to the base class's
     * expanded state.
     */
    private boolean groupExpand; // 是否展开

    private GroupChatGroupInfoResult groupChatGroupInfoResult;

    public boolean isGroupExpand() {
        return groupExpand;
    }

    public void setGroupExpand(boolean isExpand) {
        this.groupExpand = isExpand;
    }


    /**
     * Children are added in list order. A null or empty info list leaves the group with no
     * sub-items, and a null argument throws at the first getInfo call.
     */
    public ContactsGroupChatGroupInfo(GroupChatGroupInfoResult groupChatGroupInfoResult) {
        this.groupChatGroupInfoResult = groupChatGroupInfoResult;
        if (groupChatGroupInfoResult.getInfo() != null && groupChatGroupInfoResult.getInfo().size() > 0) {
            for (GroupChatInfoResult groupChatInfoResult : groupChatGroupInfoResult.getInfo()) {
                addSubItem(new ContactsGroupChatInfo(groupChatInfoResult));
            }
        }
    }

    public GroupChatGroupInfoResult getGroupChatGroupInfoResult() {
        return groupChatGroupInfoResult;
    }

    /**
     * Replacing the result does not rebuild the children; they still reflect the list given to the
     * constructor.
     */
    public void setGroupChatGroupInfoResult(GroupChatGroupInfoResult groupChatGroupInfoResult) {
        this.groupChatGroupInfoResult = groupChatGroupInfoResult;
    }


    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
