package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A block of a project's rich text (read with fastjson, hence the setters); itemType tells text
 * from picture.
 */
public class MJsonResult implements MultiItemEntity {

    private int itemType;
    private String value;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
