/*
 * A sectioned-list entry that is either a header carrying a title string or an item carrying one
 * friend result.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.example.quanziapp.bean.result.dynamic.FriendRasult;

public class FriendGroupEntity extends SectionEntity<FriendRasult> {

    public FriendGroupEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FriendGroupEntity(FriendRasult t) {
        super(t);
    }
}
