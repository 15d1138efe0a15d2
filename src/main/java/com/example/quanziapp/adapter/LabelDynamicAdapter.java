/*
 * Supplies label views for a tag list: each row inflates the default label layout and shows a
 * ResourceLabelBean's name, or empty text when the name is null or empty. Items arrive through
 * onlyAddAll, which appends, or clearAndAddAll, which replaces; both end with a single
 * notifyDataSetChanged. isSelectedPosition marks even positions as selected.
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
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.constract.IOnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class LabelDynamicAdapter<T> extends BaseAdapter implements IOnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;

    public LabelDynamicAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<T>();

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on each call without reusing convertView, and with a null parent the
        // item root gets no layout params from the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_label_default, null);
        final TextView mTagTv = view.findViewById(R.id.mTagTv);
        if (mDataList != null && mDataList.size() > 0) {
            // The cast requires T to be DynamicResult.ResourceLabelBean; any other element type
            // throws ClassCastException here.
            final DynamicResult.ResourceLabelBean mLabelSelectData = (DynamicResult.ResourceLabelBean) mDataList.get(position);
            mTagTv.setText(TextUtils.isEmpty(mLabelSelectData.getName()) ? "" : mLabelSelectData.getName());
        }
        return view;
    }

    public void onlyAddAll(List<T> dataList) {
        // A null list adds nothing but observers are still notified.
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        this.notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {
        mDataList.clear();
        onlyAddAll(dataList);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report true: 0, 2 and 4 are selected, 1 and 3 are not.
        return position % 2 == 0;
    }
}
