/*
 * Wraps one emoji JsonData and passes that object's own type value through as the adapter item
 * type.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gldcircle.emoji.data.JsonData;

public class JsonDataEntity implements MultiItemEntity {

    private JsonData jsonData;

    public JsonDataEntity(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public int getItemType() {
        return jsonData.getType();
    }
}
