/*
 * A contact-card row that holds no data and always reports item type 2.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactCardUserInfo implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 2;
    }
}
