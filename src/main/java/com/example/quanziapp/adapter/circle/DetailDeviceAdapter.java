/*
 * Supplies device tag strings to an AdapterView, one text row per string. A null list counts as
 * empty, and positions index directly into the list.
 */
package com.example.quanziapp.adapter.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;

import java.util.List;

/**
 * 商品详情的Tag
 */
public class DetailDeviceAdapter extends BaseAdapter {
    List<String> datas;
    public DetailDeviceAdapter(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        if (datas == null || datas.size() == 0) return 0;
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id stays with a tag only while the list is
        // not reordered.
        return position;
    }
    @Override
    public View getView(int i,View view, ViewGroup viewGroup) {
        View convertView;
        // Each call inflates a new row from the application context. Because the parent is null,
        // the layout root's own layout params are not applied.
        convertView = LayoutInflater.from(Application1907.get07ApplicationContext()).inflate(R.layout.item_detail_device, null);
        TextView tagName = (TextView) convertView.findViewById(R.id.tv_tag_name);

        tagName.setText(datas.get(i));
        return convertView;
    }
}
