/*
 * Keeps its own list of strings and turns each one into a freshly inflated tag view.
 * clearAndAddAll replaces the contents and tells the layout to redraw.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.quanziapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only text labels for a FlowTagLayout; each String becomes one tag.
 */
public class LabelTextAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mDataList;

    public LabelTextAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since labels have no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new tag. Because no parent is passed,
        // the layout params of the tag's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_label_default, null);
        TextView mTagTv = view.findViewById(R.id.mTagTv);
        String label = mDataList.get(position);
        // Null and empty labels both show as an empty tag.
        mTagTv.setText(TextUtils.isEmpty(label) ? "" : label);
        return view;
    }

    /**
     * Replaces the labels; a null list leaves none.
     */
    public void clearAndAddAll(List<String> dataList) {
        mDataList.clear();
        if (dataList != null) {
            // The elements are copied, so later changes to the caller's list do not show.
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
