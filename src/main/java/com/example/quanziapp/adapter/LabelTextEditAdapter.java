/*
 * Shows a list of strings as removable tags. A tap on either the text or the delete icon reports
 * the item's position to one registered listener, which decides what happens. Items are cast to
 * String when bound, and contents change through clearAndAddAll or onlyAddAll, each notifying the
 * list.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.quanziapp.R;

import java.util.ArrayList;
import java.util.List;

public class LabelTextEditAdapter<T> extends BaseAdapter {

    private final List<T> mDataList;

    private final Context mContext;

    public LabelTextEditAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Inflates a new item view on every call, ignoring the recycled view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_release_label_add, null);

        TextView mTagTv = itemView.findViewById(R.id.mTagTv);
        if (mDataList != null && mDataList.size() > 0) {
            // A null or empty string shows as empty text.
            String label = (String) mDataList.get(position);
            mTagTv.setText(TextUtils.isEmpty(label) ? "" : label);
        }

        ImageView ivDelete = itemView.findViewById(R.id.ivDelete);
        // The text and the delete icon call the same onItemClick with the same position, so the
        // listener cannot tell which was tapped; it must be set before the first tap.
        mTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnLabelItemClickInterface.onItemClick(position);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnLabelItemClickInterface.onItemClick(position);
            }
        });
        return itemView;
    }

    public void onlyAddAll(List<T> list) {
        // A null list adds nothing but still notifies, so clearAndAddAll(null) leaves the adapter
        // empty.
        if (list != null) mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        onlyAddAll(list);
    }

    public interface OnLabelItemClickInterface {
        void onItemClick(int position);
    }

    OnLabelItemClickInterface mOnLabelItemClickInterface;

    public void setOnLabelItemClickInterface(OnLabelItemClickInterface onLabelItemClickInterface) {
        mOnLabelItemClickInterface = onLabelItemClickInterface;
    }
}
