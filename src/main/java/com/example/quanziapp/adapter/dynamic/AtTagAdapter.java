/*
 * Backs a list of users picked for @-mention, with one row for each SimpleUserInfo in the list
 * passed to the constructor. Each row shows "@" plus the user's name and a cancel icon. Tapping
 * the icon reports that row's position to the registered AtTagListener. Removing the entry is not
 * done here. The list is kept by reference, so changes the caller makes appear once the adapter is
 * redrawn.
 */
package com.example.quanziapp.adapter.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.SimpleUserInfo;

import java.util.List;

public class AtTagAdapter extends BaseAdapter {

    private Context mContext;
    private List<SimpleUserInfo> tags;// 标签集合
    private AtTagListener tagListener;

    public AtTagListener getTagListener() {
        return tagListener;
    }

    public void setTagListener(AtTagListener tagListener) {
        this.tagListener = tagListener;
    }

    public AtTagAdapter(Context context, List<SimpleUserInfo> tags) {
        this.mContext = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are then not asked for any
        // position.
        return tags != null ? tags.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row view and holder are built on every call, so each row gets its own listener
        // tied to its own position.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_tag, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvTagName.setText("@" + tags.get(position).getUserName() );

        viewHolder.ivTagCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tagListener != null) {
                    // position is the one captured when this row was built. With no listener set,
                    // taps do nothing.
                    tagListener.onAtCancel(position);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.iv_tag_cancel)
        ImageView ivTagCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the cancel icon; pos is the row's index in the tags list.
     */
    public interface AtTagListener {
        void onAtCancel(int pos);
    }
}
