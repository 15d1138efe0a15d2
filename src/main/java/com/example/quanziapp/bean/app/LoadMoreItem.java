/*
 * A row with no data whose item type is always 4097.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LoadMoreItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 4097;
    }
}
