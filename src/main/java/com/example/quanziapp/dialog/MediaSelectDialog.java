/*
 * Right after the base constructor runs, fills the SimpleSelectDialog list with two fixed entries,
 * ids 1 and 2, each with an icon and a label.
 */
package com.example.quanziapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.quanziapp.R;

import java.util.LinkedList;
import java.util.List;

public class MediaSelectDialog extends SimpleSelectDialog {
    public MediaSelectDialog(@NonNull Context context) {
        super(context);
        initMediaData();
    }

    private void initMediaData() {
        List<SimpleSelectItem> datas = new LinkedList<>();
        SimpleSelectItem item = new SimpleSelectItem()
                .setId(1)
                .setIcon(R.drawable.icon_take_photo)
                .setItemName("拍照片");
        SimpleSelectItem item1 = new SimpleSelectItem()
                .setId(2)
                .setIcon(R.drawable.icon_picture_select)
                .setItemName("从相册中选择照片");

        datas.add(item);
        datas.add(item1);

        // The list is handed to the base dialog, and notifyDataSetChanged then refreshes what it
        // shows.
        setDatas(datas);
        notifyDataSetChanged();
    }
}
