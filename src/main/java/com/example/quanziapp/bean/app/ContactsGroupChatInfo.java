/*
 * A child row inside a group-chat group. It wraps one group-chat result and always reports item
 * type 2.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.bean.result.contacts.GroupChatInfoResult;

public class ContactsGroupChatInfo implements MultiItemEntity {

    private GroupChatInfoResult groupChatInfoResult;

    /**
     * ContactsGroupChatGroupInfo creates one of these for each entry in its info list.
     */
    public ContactsGroupChatInfo(GroupChatInfoResult groupChatInfoResult) {
        this.groupChatInfoResult = groupChatInfoResult;
    }

    public GroupChatInfoResult getGroupChatInfoResult() {
        return groupChatInfoResult;
    }

    public void setGroupChatInfoResult(GroupChatInfoResult groupChatInfoResult) {
        this.groupChatInfoResult = groupChatInfoResult;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
