/*
 * Supplies a list of tag strings to a list widget as rows, each showing the tag text and a cancel
 * icon. Tapping an icon reports the row's position to the optional TagListener. The adapter keeps
 * the caller's list by reference and never changes it itself.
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

import java.util.List;

public class TagAdapter extends BaseAdapter {


    private Context mContext;
    private List<String> tags;
    private TagListener tagListener;

    public TagListener getTagListener() {
        return tagListener;
    }

    public void setTagListener(TagListener tagListener) {
        this.tagListener = tagListener;
    }

    public TagAdapter(Context mContext, List<String> tags) {
        this.mContext = mContext;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the widget asks for no items.
        return tags != null ? tags.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so a tag's id shifts when an earlier tag is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row instead of reusing convertView, so every row gets its own
        // listener tied to its own position.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_tag, null);
        ViewHolder holder = new ViewHolder(itemView);
        holder.tvTagName.setText(tags.get(position));
        holder.ivTagCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the cancel icon do nothing.
                if (tagListener != null) {
                    // The position was captured when the row was built, so it indexes the list as
                    // it was at that time.
                    tagListener.onCancel(position);
                }
            }
        });
        return itemView;
    }

    public interface TagListener {
        void onCancel(int position);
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

}
