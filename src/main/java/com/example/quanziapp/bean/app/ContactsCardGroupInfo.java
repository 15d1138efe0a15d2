package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.bean.result.contacts.PushCardResult;

/**
 * Top-level expandable row for a group of business cards; its sub items are PushCardResult rows.
 * Mirrors ContactsFriendGroupInfo.
 */
public class ContactsCardGroupInfo extends AbstractExpandableItem<PushCardResult>
        implements MultiItemEntity {

    private String groupName;
    private int cardCount;

    public ContactsCardGroupInfo(String groupName, int cardCount) {
        this.groupName = groupName;
        this.cardCount = cardCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getCardCount() {
        return cardCount;
    }

    @Override
    public int getItemType() {
        // Type 1 marks the group header, while card rows use 2.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
