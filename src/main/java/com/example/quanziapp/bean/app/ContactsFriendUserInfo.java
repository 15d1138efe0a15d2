/*
 * A friend row shown under a friend group. It wraps one IM SDK friend record, adds a selection
 * flag and always reports item type 2.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;

public class ContactsFriendUserInfo implements MultiItemEntity
{
    // 好友的data
    V2TIMFriendInfo v2TIMFriendInfo;

    // 一个变量表示item状态；是否选中
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The flag lives only on this row object, not on the wrapped SDK record.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ContactsFriendUserInfo(V2TIMFriendInfo v2TIMFriendInfo)
    {
        this.v2TIMFriendInfo = v2TIMFriendInfo;
    }

    public V2TIMFriendInfo getV2TIMFriendInfo() {
        return v2TIMFriendInfo;
    }

    public void setV2TIMFriendInfo(V2TIMFriendInfo v2TIMFriendInfo) {
        this.v2TIMFriendInfo = v2TIMFriendInfo;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
