/*
 * Supplies tag views for an AdapterView from a SimpleSelectItem list held by reference, inflating
 * a new layout on every getView call. Items of type 0 show their name and selection state, and
 * cancellable ones also show a cancel icon that deletes the item and refreshes the list. Any other
 * type shows an add layout.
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

public class FacilityTagAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself: removals made through the cancel icon change it too.
     */
    private List<SimpleSelectItem> simpleSelectItemList;

    public FacilityTagAdapter(Context context, List<SimpleSelectItem> simpleSelectItemList) {
        this.mContext = context;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // The type comes from the item itself, so a type 0 item becomes a tag, and a type 1 item,
        // for example, gets the add layout.
        if (getItemViewType(position) == 0) {
            final SimpleSelectItem simpleSelectItem = simpleSelectItemList.get(position);
            view = LayoutInflater.from(mContext).inflate(R.layout.item_facility_select, null);
            TextView textView = (TextView) view.findViewById(R.id.item_name);
            textView.setText(simpleSelectItem.getName());
            view.setSelected(simpleSelectItem.isSelect());
            if (simpleSelectItem.isCancel()) {
                View cancelView = view.findViewById(R.id.iv_tag_cancel);
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes at the position captured when this view was built, then
                        // notifyDataSetChanged makes the AdapterView rebuild its rows against the
                        // shorter list.
                        simpleSelectItemList.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_facility_add, null);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        return simpleSelectItemList.get(position).getType();
    }
}
