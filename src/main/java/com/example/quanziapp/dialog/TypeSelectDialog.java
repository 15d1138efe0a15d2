/*
 * Fills the inherited select sheet with three fixed rows once, at construction. A caller adds a
 * SimpleSelectListener and reads getId of the tapped row to tell which choice was made.
 */
package com.example.quanziapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * Fixed picker of what to publish: id 1 dynamic, id 2 article, id 3 tree hole.
 */
public class TypeSelectDialog extends SimpleSelectDialog {

    public TypeSelectDialog(@NonNull Context context) {
        super(context);
        initTypeData();
    }

    private void initTypeData() {
        List<SimpleSelectItem> datas = new LinkedList<>();
        datas.add(new SimpleSelectItem().setId(1).setItemName("发布动态"));
        datas.add(new SimpleSelectItem().setId(2).setItemName("发布文章"));
        datas.add(new SimpleSelectItem().setId(3).setItemName("发布树洞"));
        // The list must be set before notifyDataSetChanged, which draws only from the stored list.
        setDatas(datas);
        notifyDataSetChanged();
    }
}
