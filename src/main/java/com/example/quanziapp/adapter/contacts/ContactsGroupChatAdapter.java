/*
 * Binds the group-chat part of the contacts screen as a two-level list: type-1 header rows from
 * ContactsGroupChatGroupInfo and type-2 rows from ContactsGroupChatInfo that show a chat's face
 * image and name. Tapping a header opens or closes its chats through the base adapter's expand and
 * collapse, followed by a full redraw. The header count is taken from the number of sub items, not
 * from a stored count.
 */
package com.example.quanziapp.adapter.contacts;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.ContactsGroupChatGroupInfo;
import com.example.quanziapp.bean.app.ContactsGroupChatInfo;
import com.example.quanziapp.bean.result.contacts.GroupChatInfoResult;
import com.example.quanziapp.utils.GlideUtil;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

/**
 * 通讯录群聊列表 adapter
 */
public class ContactsGroupChatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public interface ContactUserListerner{
        void onUserClick(V2TIMUserFullInfo v2TIMUserFullInfo);
    }
    private ContactUserListerner contactUserListerner;

    public ContactUserListerner getContactUserListerner() {
        return contactUserListerner;
    }

    public void setContactUserListerner(ContactUserListerner contactUserListerner) {
        this.contactUserListerner = contactUserListerner;
    }

    /**
     * Each item's type must match one of these ids, because convert casts the item by the same id.
     */
    public ContactsGroupChatAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: group header, 2: group chat entry
        addItemType(1, R.layout.item_contacts_group);
        addItemType(2, R.layout.item_contacts_groupinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                ContactsGroupChatGroupInfo contactsGroupChatGroupInfo = (ContactsGroupChatGroupInfo) item;

                View contactsGroupTag = helper.getView(R.id.iv_contacts_group_tag);
                helper.setText(R.id.tv_contacts_group_name, contactsGroupChatGroupInfo.getGroupChatGroupInfoResult().getUserGroupName());
                // Shown as plain digits of the sub item count. A null sub item list counts as 0,
                // so an empty group reads "0".
                helper.setText(R.id.tv_contacts_group_number, "" + ((contactsGroupChatGroupInfo.getSubItems() == null) ? 0 : contactsGroupChatGroupInfo.getSubItems().size()));
                // Captured at bind time. The full refresh after each toggle rebinds the headers,
                // so each captured position is renewed.
                int pos = helper.getAdapterPosition();
                // 90 degrees marks an open group and 0 a closed one, matching the expanded flag on
                // each bind.
                if (contactsGroupChatGroupInfo.isExpanded()) {
                    contactsGroupTag.setRotation(90);
                } else {
                    contactsGroupTag.setRotation(0);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // expand inserts this header's sub items after it and collapse removes
                        // them. notifyDataSetChanged then redraws every row and arrow.
                        if (contactsGroupChatGroupInfo.isExpanded()) {
                            collapse(pos);
                            notifyDataSetChanged();
                        } else {
                            expand(pos);
                            notifyDataSetChanged();
                        }
                    }
                });
                break;

            case 2:
                ContactsGroupChatInfo contactsGroupChatInfo = (ContactsGroupChatInfo) item;

                GroupChatInfoResult groupChatInfoResult = contactsGroupChatInfo.getGroupChatInfoResult();
                // The face URL and group name both come from the server result object that the
                // item wraps.
                GlideUtil.loadRoundHeadImage((ImageView) helper.getView(R.id.iv_contacts_info_head),groupChatInfoResult.getFace_url());
                helper.setText(R.id.tv_contacts_info_name, groupChatInfoResult.getGroupName());
                break;
        }
    }
}
