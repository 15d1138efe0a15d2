/*
 * Shows business cards pushed to the user in expandable groups. Each row is a group header, a
 * swipeable card or a load-more row, chosen by item type 1, 2 or 4097. Headers expand or collapse
 * their child cards through the base adapter. Card rows pass delete and tap events to a
 * ContactCardListener, and the load-more row asks the same listener for more. The listener is
 * optional; with none set, card taps, deletes and load-more taps do nothing.
 */
package com.example.quanziapp.adapter.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.swipe.SwipeLayout;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.ContactsCardGroupInfo;
import com.example.quanziapp.bean.app.LoadMoreItem;
import com.example.quanziapp.bean.result.contacts.PushCardResult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

/***
 依赖：
 1：baseRecyclerViewAdapter库，解决item点击问题
 2：AndroidSwipeLayout库，解决item滑动删除问题
 */
public class ContactCardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * May be null. Every click handler checks it before calling.
     */
    private ContactCardListener contactCardListener;


    public ContactCardListener getContactCardListener() {
        return contactCardListener;
    }

    public void setContactCardListener(ContactCardListener contactCardListener) {
        this.contactCardListener = contactCardListener;
    }

    /**
     * 多布局构造方法。
     */

    public ContactCardAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each type needs a layout holding the view ids read in convert. The casts below assume
        // type 1 items are ContactsCardGroupInfo, type 2 are PushCardResult and type 4097 are
        // LoadMoreItem.
        addItemType(1, R.layout.item_contacts_group);
        addItemType(2, R.layout.item_contacts_other_card);
        addItemType(4097, R.layout.item_contacts_load_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {

        // The holder's view type comes from the item type registered for it in the constructor, so
        // it decides which branch binds the item.
        switch (helper.getItemViewType()) {
            case 1:
                final ContactsCardGroupInfo contactsCardGroupInfo = (ContactsCardGroupInfo) item;
                View lvGroupIcon = helper.getView(R.id.iv_contacts_group_tag);
                helper.setText(R.id.tv_contacts_group_name, contactsCardGroupInfo.getGroupName());
                // Concatenating with an empty string passes text to setText. An int argument would
                // be taken as a string resource id instead.
                helper.setText(R.id.tv_contacts_group_number, "" + contactsCardGroupInfo.getCardCount());
                // The position is read at click time, because expand and collapse shift rows
                // without rebinding every header.

                if (contactsCardGroupInfo.isExpanded()) {
                    lvGroupIcon.setRotation(90f);
                } else {
                    lvGroupIcon.setRotation(0f);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // The expanded state is read from the group at click time. Expand and
                        // collapse then insert or remove this group's child rows after pos.
                        if (contactsCardGroupInfo.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }

                    }
                });
                break;
            case 2:
                final PushCardResult pushCardResult = (PushCardResult) item;

                SwipeLayout sl = (SwipeLayout) helper.getView(R.id.iv_contacts_swipe_layout);

                // LayDown keeps the delete view fixed underneath while the card surface slides
                // over it.
                sl.setShowMode(SwipeLayout.ShowMode.LayDown);

                helper.getView(R.id.iv_contacts_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactCardListener != null) {
                            // The position is read when the tap happens, so the index accounts for
                            // rows inserted or removed above this card since it was bound.
                            contactCardListener.onDelete(helper.getAdapterPosition(), pushCardResult);
                        }
                    }
                });
                helper.getView(R.id.iv_contacts_user_card_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactCardListener != null) {
                            contactCardListener.onclick(pushCardResult);
                        }
                    }
                });
                GlideUtil.loadRoundHeadImage(helper.getView(R.id.iv_contacts_user_head),
                        pushCardResult.getUser().getAvatar());
                helper.setText(R.id.tv_contacts_user_name, pushCardResult.getUser().getTrue_name());

                String stationDesc = "职业";
                String companyDesc = "公司";

                // The placeholders remain only if reading the fields throws. Null values are
                // printed as the text null.
                try{
                    stationDesc = pushCardResult.getUser().getStation();
                    companyDesc = pushCardResult.getUser().getCompany();
                }catch (Exception e){ }

                // Station comes first here, giving a line of the form "station | company".
                helper.setText(R.id.tv_contacts_user_desc, stationDesc + " | " + companyDesc);
                helper.setText(R.id.tv_contacts_user_phone, pushCardResult.getUser().getMobile());
                helper.setText(R.id.tv_contacts_user_email, pushCardResult.getUser().getEmail());
                String signature = pushCardResult.getUser().getSignature();

                TextView tvSignature = helper.getView(R.id.tv_contacts_user_signature);
                // A null or empty signature hides the view, so such cards take no space for it.
                // The other branch makes the view visible again for recycled rows.
                if(!TextUtils.isEmpty(signature)){
                    tvSignature.setText(signature);
                    tvSignature.setVisibility(View.VISIBLE);
                }else {
                    tvSignature.setVisibility(View.GONE);
                }

                break;
            case 4097:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (contactCardListener != null) {
                            // The cast requires every type 4097 item to be a LoadMoreItem.
                            contactCardListener.loadMore((LoadMoreItem) item);
                        }
                    }
                });
                break;
            default:
                break;

        }

    }

    /**
     * Implemented by the host to react to card rows. onDelete receives the current adapter
     * position and the card, loadMore receives the tapped load-more item, and onclick receives the
     * tapped card.
     */
    public interface ContactCardListener {
        void onDelete(int adapterPosition, PushCardResult pushCardResult);
        void loadMore(LoadMoreItem pushCardResult);
        void onclick(PushCardResult pushCardResult);

    }
}
