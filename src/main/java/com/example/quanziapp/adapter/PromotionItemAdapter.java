/*
 * ListView-style adapter for selectable promotion options, showing each SimpleSelectItem's name
 * and marking its row selected from the item's flag. It reads from the list it was given rather
 * than a copy of it, so changes to that list appear after notifyDataSetChanged.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.SimpleSelectItem;

import java.util.List;

public class PromotionItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<SimpleSelectItem> simpleSelectItemList;

    public PromotionItemAdapter(Context mContext, List<SimpleSelectItem> simpleSelectItemList) {
        this.mContext = mContext;
        this.simpleSelectItemList = simpleSelectItemList;
    }

    @Override
    public int getCount() {
        return simpleSelectItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return simpleSelectItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleSelectItem item = simpleSelectItemList.get(position);
        // A new row is inflated on every call, ignoring convertView. With a null parent, the
        // inflater does not apply the XML root's layout_ attributes.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_select, null);
        TextView mTextView = convertView.findViewById(R.id.item_name);
        mTextView.setText(item.getName());
        // Selected state lets state-list resources in the row layout reflect the chosen option.
        convertView.setSelected(item.isSelect());
        return convertView;
    }
}
