/*
 * Binds a two-level friends list: type-1 header rows built from ContactsFriendGroupInfo and type-2
 * friend rows built from ContactsFriendUserInfo, whose IM profile supplies the avatar, nickname
 * and description. Tapping a header expands or collapses its friends through the base adapter and
 * then redraws the whole list. Tapping a friend's avatar passes that friend's full profile to the
 * registered ContactUserListerner. If no listener is set, that tap does nothing.
 */
package com.example.quanziapp.adapter.contacts;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.app.ContactsFriendGroupInfo;
import com.example.quanziapp.bean.app.ContactsFriendUserInfo;
import com.example.quanziapp.utils.GlideUtil;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

/**
 * 通讯录好友列表 adapter
 */
public class ContactsFriendGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Callbacks a host screen can register; a friend row's avatar calls onUserClick, nothing calls
     * onGroupLongClick.
     */
    public interface ContactUserListerner{
        void onUserClick(V2TIMUserFullInfo v2TIMUserFullInfo);
        void onGroupLongClick(int position , ContactsFriendGroupInfo contactsFriendGroupInfo);
    }
    /**
     * Stays null until setContactUserListerner is called, so the avatar click checks for null
     * before using it.
     */
    private ContactUserListerner contactUserListerner;

    public ContactUserListerner getContactUserListerner() {
        return contactUserListerner;
    }

    public void setContactUserListerner(ContactUserListerner contactUserListerner) {
        this.contactUserListerner = contactUserListerner;
    }

    /**
     * Each item must report type 1 or 2 through MultiItemEntity, because convert casts by the same
     * id. A type-1 item that is not a ContactsFriendGroupInfo would throw ClassCastException.
     */
    public ContactsFriendGroupAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: group header, 2: friend entry
        addItemType(1, R.layout.item_contacts_group);
        addItemType(2, R.layout.item_contacts_userinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) item;
                View contactsGroupTag = helper.getView(R.id.iv_contacts_group_tag);
                helper.setText(R.id.tv_contacts_group_name, contactsFriendGroupInfo.getGroupName());
                // The string resource is formatted with two arguments: a fixed 0 and the group's
                // friend count.
                helper.setText(R.id.tv_contacts_group_number, Application1907.get07ApplicationContext().getString(R.string.contacts_group_number,
                        0, contactsFriendGroupInfo.getFrinedCount()));
                // The position is read at bind time and captured by the click listener. Each
                // toggle calls notifyDataSetChanged, which rebinds the visible headers so they
                // pick up their current positions.
                int pos = helper.getAdapterPosition();
                // The arrow is turned 90 degrees while the group is open and reset to 0 while it
                // is closed, so it matches the expanded flag on every rebind.
                if (contactsFriendGroupInfo.isExpanded()) {
                    contactsGroupTag.setRotation(90);
                } else {
                    contactsGroupTag.setRotation(0);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // expand inserts the header's sub items directly below it and collapse
                        // removes them. The full refresh that follows also redraws the arrow.
                        if (contactsFriendGroupInfo.isExpanded()) {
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
                ContactsFriendUserInfo contactsFriendUserInfo = (ContactsFriendUserInfo) item;
                // The avatar, nickname and click payload all come from this one profile object.
                V2TIMUserFullInfo v2TIMUserFullInfo = contactsFriendUserInfo.getV2TIMFriendInfo().getUserProfile();
                GlideUtil.loadRoundHeadImage((ImageView) helper.getView(R.id.iv_contacts_info_head),v2TIMUserFullInfo.getFaceUrl());
                v2TIMUserFullInfo.getNickName();
                helper.setText(R.id.tv_contacts_info_name, v2TIMUserFullInfo.getNickName());
                helper.setText(R.id.tv_contacts_info_desc, "");
                helper.getView(R.id.iv_contacts_info_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (contactUserListerner != null) {
                            contactUserListerner.onUserClick(v2TIMUserFullInfo);
                        }
                    }
                });

                // company and post come from the profile's custom fields
                String company = "公司";
                String position = "职位";
                try {
                    // Custom fields are raw bytes keyed by profile tag and are decoded as UTF-8.
                    // For example, a company field that is present with a post field that is
                    // absent gives "<company> | 职位".
                    byte[] company_b = contactsFriendUserInfo.getV2TIMFriendInfo().getUserProfile().getCustomInfo().get("Tag_Profile_Custom_company");
                    if(company_b != null) company = new String(company_b,"utf-8");

                    byte[] post = contactsFriendUserInfo.getV2TIMFriendInfo().getUserProfile().getCustomInfo().get("Tag_Profile_Custom_post");
                    if(post != null) position = new String(post,"utf-8");
                    // Any exception inside this try is swallowed, keeping whichever of company and
                    // position had already been decoded.
                    helper.setText(R.id.tv_contacts_info_desc, position + " | " + company);
                }catch(Exception e){

                }
                // This unconditional write runs last, so the row always shows company first and
                // replaces the position-first text set inside the try.
                helper.setText(R.id.tv_contacts_info_desc, company + " | " + position);

                helper.getAdapterPosition();
                break;
        }
    }
}
