package com.example.quanziapp.popwindow;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page "+" menu: id 1 publish a dynamic, id 2 an article, id 3 a tree-hole post.
 */
public class TypeSelectWindow extends SimpleSelectPopupWindow {

    public TypeSelectWindow(Context context) {
        super(context);
        List<SimpleSelectItem> items = new ArrayList<>();
        items.add(createItem(1, "发动态"));
        items.add(createItem(2, "发文章"));
        items.add(createItem(3, "发树洞"));
        setDatas(items);
        notifyDataSetChanged();
    }

    private static SimpleSelectItem createItem(int id, String name) {
        SimpleSelectItem item = new SimpleSelectItem();
        item.setId(id);
        item.setItemName(name);
        return item;
    }
}
