/*
 * Shows friends as checkable rows and filters them by nickname. The rows on screen start as
 * sampleData, but filtering always searches sourceData and replaces the shown rows with the
 * matches. Selection is stored on each ContactsFriendUserInfo, not in the adapter. The filter
 * moves the same objects between lists, so a checked friend stays checked across searches.
 */
package com.example.quanziapp.adapter.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.ContactsFriendUserInfo;
import com.example.quanziapp.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录好友列表(分组后去掉)选择 列表 adapter
 */
public class FriendSelectAdapter extends BaseQuickAdapter<ContactsFriendUserInfo, BaseViewHolder> implements Filterable {
    /**
     * The full list the filter searches. The adapter's own data is only the current filtered view.
     */
    List<ContactsFriendUserInfo> sourceData;
    public FriendSelectAdapter(int layoutResId, List<ContactsFriendUserInfo> sourceData, List<ContactsFriendUserInfo> sampleData) {
        super(layoutResId, sampleData);
        this.sourceData = sourceData;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsFriendUserInfo item) {

        GlideUtil.loadRoundImage((ImageView) helper.getView(R.id.iv_contacts_info_head),item.getV2TIMFriendInfo().getUserProfile().getFaceUrl());
        helper.setText(R.id.tv_contacts_info_name, item.getV2TIMFriendInfo().getUserProfile().getNickName());
        // The box is reset from the item on every bind, so a recycled row never keeps the previous
        // friend's tick.
        CheckBox checkBox = helper.getView(R.id.iv_contacts_select);
        if (item.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row flips the item's flag and then syncs the box to it, so
                // the item's flag is the record of selection.
                item.setSelected(!item.isSelected());
                checkBox.setChecked(item.isSelected());
            }
        });
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String searchKey = constraint.toString();//搜索关键字
                List<ContactsFriendUserInfo> newFriends = new ArrayList<>();//搜索过滤的字段
                // An empty or cleared query restores every friend from sourceData.
                if (TextUtils.isEmpty(searchKey)) {
                    newFriends.addAll(sourceData);
                } else {
                    for (ContactsFriendUserInfo info : sourceData) {
                        // The match is a case-sensitive substring test on the nickname. For
                        // example, "an" keeps "Hannah" but not "ANdy".
                        if (info.getV2TIMFriendInfo().getUserProfile().getNickName().contains(searchKey)) {
                            newFriends.add(info);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = newFriends;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // performFiltering always stores an ArrayList here, so this cast holds.
                // replaceData then swaps in the matches.
                ArrayList<ContactsFriendUserInfo> contactsFriendUserInfos = (ArrayList<ContactsFriendUserInfo>) filterResults.values;
                replaceData(contactsFriendUserInfos);
                notifyDataSetChanged();
            }
        };
    }
}
