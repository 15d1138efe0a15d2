package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A block of a project's rich text, as the editor writes it: {"type":1 text | 2 picture,"value":..}
 * (read with fastjson, hence the setters); the type is the item type.
 */
public class MJsonResult implements MultiItemEntity {

    private int type;
    private String value;

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
