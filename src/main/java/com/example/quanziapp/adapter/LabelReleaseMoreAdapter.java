/*
 * Supplies selectable label views, each showing a LabelSelectData's name and styled from that
 * object's selected flag, and lets a tap toggle the flag while keeping the number selected at or
 * below maxCount. The selection is stored in the data objects themselves, so callers read it back
 * from the public mDataList rather than from the views. Data enters through onlyAddAll or
 * clearAndAddAll, each of which notifies observers once.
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
import com.example.quanziapp.bean.result.LabelSelectData;
import com.example.quanziapp.constract.IOnInitSelectedPosition;
import com.example.quanziapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelReleaseMoreAdapter<T> extends BaseAdapter implements IOnInitSelectedPosition {

    private Context mContext;
    public List<T> mDataList;
    /**
     * Upper limit on selected labels, 3 by default; it is checked only when a label is tapped, so
     * lowering it later leaves already selected labels on.
     */
    private int maxCount;
    private int count = 0;

    public LabelReleaseMoreAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<T>();
        maxCount = 3;//默认设置3个标签
    }

    public void setMaxCount(int count) {
        maxCount = count;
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
        // Inflates a fresh view on each call, ignoring convertView; the cast below requires T to
        // be LabelSelectData.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_base_tag_layout, null);
        final TextView mTagTv = view.findViewById(R.id.mTagTv);
        if (mDataList != null && mDataList.size() > 0) {
            final LabelSelectData mLabelSelectData = (LabelSelectData) mDataList.get(position);
            mTagTv.setText(TextUtils.isEmpty(mLabelSelectData.getLabelName()) ? "" : mLabelSelectData.getLabelName());
            // Initial styling mirrors the data flag, so a rebuilt row shows the current selection.
            if (mLabelSelectData.isSelected()) {
                mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
                mTagTv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
                mTagTv.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            }
            // The listener captures this row's data object and TextView, so a tap changes only
            // that label and restyles it in place without notifying the adapter.
            mTagTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected labels are counted afresh across the whole list on each tap, so
                    // selections made through other rows are included.
                    int selectedCount = 0;
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (((LabelSelectData) mDataList.get(i)).isSelected()) {
                            selectedCount++;
                        }
                    }
                    // Below the limit a tap toggles freely. At the limit only deselecting is
                    // allowed: with maxCount 3 and three selected, tapping a selected label turns
                    // it off and leaves two, while tapping an unselected one shows the toast and
                    // changes nothing.
                    if (selectedCount < maxCount) {
                        mLabelSelectData.setSelected(!mLabelSelectData.isSelected());
                        if (mLabelSelectData.isSelected()) {
                            mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
                            mTagTv.setTextColor(mContext.getResources().getColor(R.color.white));
                        } else {
                            mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
                            mTagTv.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                        }
                    } else {
                        if (mLabelSelectData.isSelected()) {
                            mLabelSelectData.setSelected(!mLabelSelectData.isSelected());
                            if (mLabelSelectData.isSelected()) {
                                mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
                                mTagTv.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
                                mTagTv.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                            }
                        } else {
                            // The message includes the current maxCount, so it follows
                            // setMaxCount.
                            ToastUtil.showToast("最多只能添加" + maxCount + "个标签哦...");
                        }
                    }
                }
            });
        }
        return view;
    }

    public void onlyAddAll(List<T> dataList) {
        // dataList must not be null, as ArrayList.addAll throws NullPointerException on null.
        mDataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {
        // Clearing before delegating means the single notifyDataSetChanged in onlyAddAll covers
        // both steps.
        mDataList.clear();
        onlyAddAll(dataList);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report true: 0 and 2 are selected, 1 and 3 are not.
        return position % 2 == 0;
    }
}
