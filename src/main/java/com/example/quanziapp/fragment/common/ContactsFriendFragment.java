/*
 * Shows the user's friends as an expandable list of group headers, each followed by its member
 * rows while it is expanded. The list is filled from the IM SDK in a fixed order. First comes one
 * "全部好友" (all friends) header built from the full friend list. Then each friend group is added
 * once its members' profiles arrive. Only after that does the fragment register with EventBus. Its
 * subscriber methods patch the shared flat list in place, and so do the long-press menus, which
 * call the SDK and then post events that this same fragment receives. On every resume the pending
 * friend-application count is refreshed into a badge.
 */
package com.example.quanziapp.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.chat.ChatActivity;
import com.example.quanziapp.activity.contacts.FriendApplicationActivity;
import com.example.quanziapp.activity.contacts.FriendGroupSelectActivity;
import com.example.quanziapp.activity.contacts.FriendProfileActivity;
import com.example.quanziapp.adapter.contacts.ContactsFriendGroupAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.ContactsFriendGroupInfo;
import com.example.quanziapp.bean.app.ContactsFriendUserInfo;
import com.example.quanziapp.dialog.FriendGroupDialog;
import com.example.quanziapp.dialog.SimpleContentDialog;
import com.example.quanziapp.event.contacts.FriendGroupAdd;
import com.example.quanziapp.event.contacts.FriendGroupDelete;
import com.example.quanziapp.event.contacts.FriendGroupMemberDelete;
import com.example.quanziapp.event.contacts.FriendGroupRename;
import com.example.quanziapp.event.contacts.FriendListAdd;
import com.example.quanziapp.event.contacts.FriendListDelete;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the item click, item long-click and user-click listener of its own adapter. That way
 * every row interaction is handled here.
 */
public class ContactsFriendFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, ContactsFriendGroupAdapter.ContactUserListerner, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.rv_contacts_friend_list)
    RecyclerView rvContactsFriendList;
    @BindView(R.id.tv_unread_number)
    TextView tvUnreadNumber;
    @BindView(R.id.tv_contacts_friend_add)
    RelativeLayout tvContactsFriendAdd;
    /**
     * Built in setUpView around contactsGroupInfos. It must exist before any load callback calls
     * notifyDataSetChanged on it.
     */
    private ContactsFriendGroupAdapter contactsFriendGroupAdapter;
    /**
     * Flat adapter data: ContactsFriendGroupInfo headers, with ContactsFriendUserInfo rows placed
     * right after the header they belong to while it is expanded. The all-friends header is added
     * first, so it sits at index 0. The long-press handler relies on that.
     */
    private List<MultiItemEntity> contactsGroupInfos = new ArrayList<>();
    /**
     * The all-friends header, null until getFriendList succeeds. Event handlers can dereference it
     * freely because EventBus registration only happens from loadFriendGroup, which runs only
     * after this is set.
     */
    private ContactsFriendGroupInfo allFriendGroup;

    @Override
    public void clickTab(int curTab) {

    }

    @Override
    public void netSuccess(int flag, Object[] objs) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contacts_friend;
    }

    @Override
    public void setUpView() {
        rvContactsFriendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactsFriendGroupAdapter = new ContactsFriendGroupAdapter(contactsGroupInfos);
        rvContactsFriendList.setAdapter(contactsFriendGroupAdapter);
        contactsFriendGroupAdapter.setOnItemClickListener(this);
        contactsFriendGroupAdapter.setOnItemLongClickListener(this);
        contactsFriendGroupAdapter.setContactUserListerner(this);
    }

    /**
     * No model is used. Data comes straight from the IM SDK callbacks below.
     */
    @Override
    public ICommonModel setModel() {
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge picks up applications handled on other screens.
        loadUnreadFriendApplication();
    }

    /**
     * Fetches the friend groups, then fetches member profiles for each group separately. Each
     * group is appended to contactsGroupInfos when its own profile request returns, so groups show
     * up in completion order after the all-friends header.
     */
    private void loadFriendGroup() {
        // Passing null for the group name list asks the SDK for every friend group. If this call
        // fails, no group is added and the fragment never registers for events.
        V2TIMManager.getFriendshipManager().getFriendGroups(null, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
            @Override
            public void onSuccess(List<V2TIMFriendGroup> v2TIMFriendGroups) {
                // The last group's callback registers for the group events; with no group yet, register here.
                if (v2TIMFriendGroups.isEmpty()) {
                    EventBus.getDefault().register(ContactsFriendFragment.this);
                }
                for (V2TIMFriendGroup v2TIMFriendGroup : v2TIMFriendGroups) {
                    List<String> friendIDList = v2TIMFriendGroup.getFriendIDList();
                    // Each callback captures its own v2TIMFriendGroup. That capture lets the
                    // callback both build the header and tell whether it is the list's final
                    // entry.
                    V2TIMManager.getFriendshipManager().getFriendsInfo(friendIDList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                            // The header is built from the SDK group, and only then are members
                            // attached as sub-items. This keeps the header's own data separate
                            // from the member rows.
                            ContactsFriendGroupInfo contactsFriendGroupInfo = new ContactsFriendGroupInfo(v2TIMFriendGroup);
                            for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                                ContactsFriendUserInfo contactsFriendUserInfo = new ContactsFriendUserInfo(v2TIMFriendInfoResult.getFriendInfo());
                                contactsFriendGroupInfo.addSubItem(contactsFriendUserInfo);
                            }
                            contactsGroupInfos.add(contactsFriendGroupInfo);
                            contactsFriendGroupAdapter.notifyDataSetChanged();
                            // Identity check against the final element of the group list.
                            // Registration therefore happens once, from the callback belonging to
                            // that entry, whichever order the callbacks finish in.
                            if (v2TIMFriendGroups.get(v2TIMFriendGroups.size() - 1) == v2TIMFriendGroup) {
                                EventBus.getDefault().register(ContactsFriendFragment.this);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed profile lookup still adds the group header, just without
                            // members. The final-entry check below still registers the fragment.
                            contactsGroupInfos.add(new ContactsFriendGroupInfo(v2TIMFriendGroup));
                            contactsFriendGroupAdapter.notifyDataSetChanged();
                            if (v2TIMFriendGroups.get(v2TIMFriendGroups.size() - 1) == v2TIMFriendGroup) {
                                EventBus.getDefault().register(ContactsFriendFragment.this);
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * First stage of loading. It builds the all-friends header from the whole friend list and only
     * then starts loadFriendGroup. On error neither stage runs, and the list stays empty.
     */
    private void loadFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {

                // The header is given the friend count up front, for example 12 for a 12-friend
                // list. Every friend then becomes a sub-item.
                allFriendGroup = new ContactsFriendGroupInfo("全部好友", v2TIMFriendInfos.size());
                for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfos) {
                    ContactsFriendUserInfo contactsFriendUserInfo = new ContactsFriendUserInfo(v2TIMFriendInfo);
                    allFriendGroup.addSubItem(contactsFriendUserInfo);
                }
                // Added before any group request starts, which keeps the all-friends header at
                // index 0.
                contactsGroupInfos.add(allFriendGroup);
                loadFriendGroup();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void setUpData() {
        // Starts the two-stage load: friend list first, then groups.
        loadFriendList();
    }

    @OnClick(R.id.tv_contacts_friend_add)
    public void onViewClicked() {
        // Opens the friend-application screen. The unread badge on this row is recomputed when the
        // fragment resumes afterwards.
        FriendApplicationActivity.jump(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register calls in loadFriendGroup's callbacks.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends newly added friends to the all-friends group. If that header is expanded, the new
     * rows are also inserted into the flat list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendListAdd(FriendListAdd event) {
        List<V2TIMFriendInfo> users = event.getUsers();
        for (V2TIMFriendInfo user : users) {
            ContactsFriendUserInfo contactsFriendUserInfo = new ContactsFriendUserInfo(user);
            allFriendGroup.addSubItem(contactsFriendUserInfo);
        }

        if (allFriendGroup.isExpanded()) {
            int indexOf = contactsGroupInfos.indexOf(allFriendGroup);
            List subItems = allFriendGroup.getSubItems();
            // The new users are the last users.size() sub-items, and sub-item i sits at header
            // index + i + 1. For example, with the header at 0, 3 existing members and 2 new ones,
            // i runs 3..4 and rows go in at 4 and 5, directly after the existing rows at 1..3.
            for (int i = subItems.size() - users.size(); i < subItems.size(); i++) {
                ((List) contactsGroupInfos).add(indexOf + i + 1, subItems.get(i));
            }
        }
        contactsFriendGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Removes each deleted user everywhere. Every header's sub-item list drops the user, and any
     * visible member row for the user is taken out of the flat list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendListDelete(FriendListDelete event) {

        List<String> userList = event.getUserList();

        Iterator<MultiItemEntity> iterator = contactsGroupInfos.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof ContactsFriendGroupInfo) {
                // Iterator.remove is used for both lists, so entries can be dropped while walking
                // them without a ConcurrentModificationException.
                Iterator<ContactsFriendUserInfo> iterator1 = ((ContactsFriendGroupInfo) next).getSubItems().iterator();
                while (iterator1.hasNext()) {
                    ContactsFriendUserInfo next1 = iterator1.next();
                    // The inner loop keeps going after a match. If userList holds the same ID
                    // twice, a second remove on the same iterator step would throw
                    // IllegalStateException.
                    for (String userId : userList) {
                        if (TextUtils.equals(next1.getV2TIMFriendInfo().getUserID(), userId)) {
                            iterator1.remove();
                        }
                    }
                }
            } else if (next instanceof ContactsFriendUserInfo) {
                ContactsFriendUserInfo contactsFriendUserInfo = (ContactsFriendUserInfo) next;
                for (String userId : userList) {
                    if (TextUtils.equals(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID(), userId)) {
                        iterator.remove();
                    }
                }
            }
        }

        contactsFriendGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast below requires the clicked row to be a member row. A header item would throw
        // ClassCastException here.
        Object item = adapter.getItem(position);
        ContactsFriendUserInfo contactsFriendUserInfo = (ContactsFriendUserInfo) item;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
        // Opens a one-to-one (C2C) chat keyed by the friend's user ID and titled with the profile
        // nickname.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setChatName(contactsFriendUserInfo.getV2TIMFriendInfo().getUserProfile().getNickName());
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles friends being added to a named group. If the group already has a header, only users
     * not yet in it are fetched and counted. Otherwise a new header is created and every user from
     * the event is fetched into it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendGroupAdd(FriendGroupAdd event) {
        String groupName = event.getGroupName();
        boolean hasGroup = false;
        for (MultiItemEntity contactsGroupInfo : contactsGroupInfos) {
            if (contactsGroupInfo instanceof ContactsFriendGroupInfo) {
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) contactsGroupInfo;
                // Group headers are matched by name, and only the first header with that name is
                // updated before the loop breaks.
                if (TextUtils.equals(groupName, contactsFriendGroupInfo.getGroupName())) {
                    List<V2TIMFriendOperationResult> v2TIMFriendOperationResults = event.getV2TIMFriendOperationResults();
                    List<String> addFriendInfos = new ArrayList<>();
                    for (V2TIMFriendOperationResult v2TIMFriendOperationResult : v2TIMFriendOperationResults) {
                        boolean hasUser = false;
                        List<ContactsFriendUserInfo> subItems = contactsFriendGroupInfo.getSubItems();
                        // Duplicate check by user ID against the current members. For example,
                        // adding A and B to a group that already holds A leaves only B in
                        // addFriendInfos and raises the count by 1.
                        for (ContactsFriendUserInfo subItem : subItems) {
                            if (subItem.getV2TIMFriendInfo().getUserID().equals(v2TIMFriendOperationResult.getUserID())) {
                                hasUser = true;
                                break;
                            }
                        }
                        if (!hasUser) {
                            addFriendInfos.add(v2TIMFriendOperationResult.getUserID());
                        }
                    }
                    // The count goes up before the profile fetch. It is raised even if
                    // getFriendsInfo later fails.
                    contactsFriendGroupInfo.setFrinedCount(contactsFriendGroupInfo.getFrinedCount() + addFriendInfos.size());
                    addContactsGroup(contactsFriendGroupInfo, addFriendInfos);
                    hasGroup = true;
                    break;
                }
            }
        }
        if (!hasGroup) {
            // A header built this way is not yet in contactsGroupInfos. addContactsGroup appends
            // it at the end once profiles arrive.
            ContactsFriendGroupInfo contactsFriendGroupInfo = new ContactsFriendGroupInfo();
            contactsFriendGroupInfo.setGroupName(groupName);
            List<V2TIMFriendOperationResult> v2TIMFriendOperationResults = event.getV2TIMFriendOperationResults();
            List<String> addFriendInfos = new ArrayList<>();
            for (V2TIMFriendOperationResult v2TIMFriendOperationResult : v2TIMFriendOperationResults) {
                addFriendInfos.add(v2TIMFriendOperationResult.getUserID());
            }
            contactsFriendGroupInfo.setFrinedCount(addFriendInfos.size());
            addContactsGroup(contactsFriendGroupInfo, addFriendInfos);
        }
    }

    /**
     * Drops the named group's header. If it was expanded, its visible member rows are dropped too.
     * A collapsed group has no rows in the flat list, so only the header goes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendGroupDelete(FriendGroupDelete event) {
        String groupName = event.getGroupName();
        ContactsFriendGroupInfo currentContactsFriendGroupInfo = null;
        Iterator<MultiItemEntity> iterator = contactsGroupInfos.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof ContactsFriendGroupInfo) {
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) next;
                if (TextUtils.equals(groupName, contactsFriendGroupInfo.getGroupName())) {
                    // The group is remembered only when expanded. This decides whether the member
                    // rows need the second removal pass below.
                    currentContactsFriendGroupInfo = contactsFriendGroupInfo.isExpanded() ? contactsFriendGroupInfo : null;
                    iterator.remove();
                    break;
                }
            }
        }
        if (currentContactsFriendGroupInfo != null) {
            for (ContactsFriendUserInfo subItem : currentContactsFriendGroupInfo.getSubItems()) {
                // List.remove(Object) drops the first element equal to each sub-item, which
                // removes the rows the expanded header placed after itself.
                contactsGroupInfos.remove(subItem);
            }
        }

        contactsFriendGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the listed users from one named group. They are dropped from its sub-item list and
     * from the member rows shown below its header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendGroupMemberDelete(FriendGroupMemberDelete event) {

        String groupName = event.getGroupName();

        List<V2TIMFriendOperationResult> v2TIMFriendOperationResults = event.getV2TIMFriendOperationResults();
        boolean inGroup = false;


        Iterator<MultiItemEntity> iterator = contactsGroupInfos.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof ContactsFriendGroupInfo) {
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) next;
                // Reassigned at every header, so the flag is true only while walking rows that
                // follow the matching header. Rows under other groups, including the all-friends
                // group, are left alone.
                inGroup = TextUtils.equals(groupName, contactsFriendGroupInfo.getGroupName());
                if (inGroup) {
                    Iterator<ContactsFriendUserInfo> iterator1 = contactsFriendGroupInfo.getSubItems().iterator();
                    while (iterator1.hasNext()) {
                        ContactsFriendUserInfo next1 = iterator1.next();
                        for (V2TIMFriendOperationResult v2TIMFriendOperationResult : v2TIMFriendOperationResults) {
                            if (TextUtils.equals(next1.getV2TIMFriendInfo().getUserID(), v2TIMFriendOperationResult.getUserID())) {
                                iterator1.remove();
                            }
                        }
                    }
                }
            } else if (inGroup && next instanceof ContactsFriendUserInfo) {
                ContactsFriendUserInfo contactsFriendUserInfo = (ContactsFriendUserInfo) next;
                for (V2TIMFriendOperationResult v2TIMFriendOperationResult : v2TIMFriendOperationResults) {
                    if (TextUtils.equals(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID(), v2TIMFriendOperationResult.getUserID())) {
                        iterator.remove();
                    }
                }
            }
        }
        contactsFriendGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Renames the first header whose name matches the old name. Members and expansion state are
     * unchanged, so only a redraw is needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendGroupRename(FriendGroupRename event) {
        String oldName = event.getOldName();
        for (MultiItemEntity contactsGroupInfo : contactsGroupInfos) {
            if (contactsGroupInfo instanceof ContactsFriendGroupInfo) {
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) contactsGroupInfo;
                if (TextUtils.equals(oldName, contactsFriendGroupInfo.getGroupName())) {
                    contactsFriendGroupInfo.setGroupName(event.getNewName());
                    break;
                }
            }
        }
        contactsFriendGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches profiles for the given user IDs and attaches them as sub-items. Then either the
     * header is appended to the flat list, or, if it is already there and expanded, the new rows
     * are inserted after its existing rows.
     */
    private void addContactsGroup(ContactsFriendGroupInfo contactsFriendGroupInfo, List<String> addFriendInfos) {
        V2TIMManager.getFriendshipManager().getFriendsInfo(addFriendInfos, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                for (V2TIMFriendInfoResult v2TIMFriendInfoResult : v2TIMFriendInfoResults) {
                    ContactsFriendUserInfo contactsFriendUserInfo = new ContactsFriendUserInfo(v2TIMFriendInfoResult.getFriendInfo());
                    contactsFriendGroupInfo.addSubItem(contactsFriendUserInfo);
                }
                // contains() tells a newly created header (from onFriendGroupAdd's not-found
                // branch) apart from one already on screen.
                if (!contactsGroupInfos.contains(contactsFriendGroupInfo)) {
                    contactsGroupInfos.add(contactsFriendGroupInfo);
                } else {
                    if (contactsFriendGroupInfo.isExpanded()) {
                        int indexOf = contactsGroupInfos.indexOf(contactsFriendGroupInfo);
                        List subItems = contactsFriendGroupInfo.getSubItems();
                        // offset is the member count before this batch, so the new rows go after
                        // the existing visible rows.
                        int offset = subItems.size() - v2TIMFriendInfoResults.size();
                        // i counts insert slots from 1 while size counts down the remaining new
                        // members. For example, with the header at 2, 3 old members and 2 new
                        // ones, offset is 3. subItems.get(3) goes in at 6 and subItems.get(4) at
                        // 7.
                        for (int i = 1, size = v2TIMFriendInfoResults.size(); size > 0; i++, size--) {
                            ((List) contactsGroupInfos).add(indexOf + offset + i, subItems.get(subItems.size() - size));
                        }
                    }
                }
                contactsFriendGroupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Shows the number of pending friend applications on the badge. A zero count hides the badge,
     * and a null list leaves it as it was.
     */
    void loadUnreadFriendApplication() {
        /**
         * 获取需要处理的好友申请列表
         */
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onError(int code, String desc) {
                // Surfaces the SDK error code and description as a short toast.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                List<V2TIMFriendApplication> applicationList = null;
                if (v2TIMFriendApplicationResult.getFriendApplicationList() != null) {
                    applicationList = v2TIMFriendApplicationResult.getFriendApplicationList();
                    if (0 == applicationList.size()) {
                        tvUnreadNumber.setVisibility(View.GONE);
                    } else {
                        tvUnreadNumber.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the int count into a String. This makes
                        // setText use the CharSequence overload, not the int resource-ID overload.
                        tvUnreadNumber.setText(applicationList.size() + "");
                    }
                }
            }
        });
    }

    @Override
    public void onUserClick(V2TIMUserFullInfo v2TIMUserFullInfo) {
        //好友资料
        ContactItemBean contact = new ContactItemBean();
        contact.setId(v2TIMUserFullInfo.getUserID());
        contact.setNickname(v2TIMUserFullInfo.getNickName());
        Intent intent = new Intent(getActivity(), FriendProfileActivity.class);
        intent.putExtra("content", contact);
        startActivity(intent);
    }

    @Override
    public void onGroupLongClick(int position, ContactsFriendGroupInfo contactsFriendGroupInfo) {

    }

    /**
     * Shows a context popup that depends on what was pressed. Named group headers get delete and
     * rename. Members of the all-friends group get add-to-group. Members of other groups get
     * remove-from-group. Each SDK success posts an event, and this fragment's own subscribers then
     * update the list.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        Object item = adapter.getItem(position);

        if (item instanceof ContactsFriendGroupInfo) {
            ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) item;
            // The all-friends header is matched by its fixed name and gets no menu. It is not a
            // real SDK group, so it cannot be deleted or renamed.
            if (!TextUtils.equals("全部好友", contactsFriendGroupInfo.getGroupName())) {
                String groupName = contactsFriendGroupInfo.getGroupName();
                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(getActivity());
                List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem simpleSelectItem1 = new SimpleSelectPopupWindow.SimpleSelectItem();
                // Item IDs 1 and 2 are what the select callback's switch dispatches on.
                simpleSelectItem1.setId(1);
                simpleSelectItem1.setItemName("删除分组");
                datas.add(simpleSelectItem1);
                SimpleSelectPopupWindow.SimpleSelectItem simpleSelectItem2 = new SimpleSelectPopupWindow.SimpleSelectItem();
                simpleSelectItem2.setId(2);
                simpleSelectItem2.setItemName("重命名");
                datas.add(simpleSelectItem2);
                simpleSelectPopupWindow.setDatas(datas);
                simpleSelectPopupWindow.notifyDataSetChanged();
                // Every popup here is 135dp wide.
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                        switch (selectItem.getId()) {
                            case 1:
                                FriendGroupDialog mDeleteDialog = new FriendGroupDialog(getActivity(), 3);
                                mDeleteDialog.setOldGroupName(groupName);
                                mDeleteDialog.setClickListener(new FriendGroupDialog.ClickListener() {
                                    @Override
                                    public void onDeleteSureClick() {
                                        List<String> groups = new ArrayList<>();
                                        groups.add(groupName);
                                        // Only on SDK success is FriendGroupDelete posted.
                                        // onFriendGroupDelete then removes the header by this
                                        // name.
                                        V2TIMManager.getFriendshipManager().deleteFriendGroup(groups, new V2TIMCallback() {
                                            @Override
                                            public void onError(int code, String desc) {

                                            }

                                            @Override
                                            public void onSuccess() {
                                                EventBus.getDefault().post(new FriendGroupDelete(groupName));
                                            }
                                        });
                                    }
                                });
                                mDeleteDialog.show();
                                break;
                            case 2:
                                FriendGroupDialog mFriendDialog = new FriendGroupDialog(getActivity(), 2);
                                mFriendDialog.setOldGroupName(groupName);
                                mFriendDialog.setClickListener(new FriendGroupDialog.ClickListener() {
                                    @Override
                                    public void onSureClick(String newGroupName) {
                                        V2TIMManager.getFriendshipManager().renameFriendGroup(groupName, newGroupName, new V2TIMCallback() {
                                            @Override
                                            public void onError(int code, String desc) {

                                            }

                                            @Override
                                            public void onSuccess() {
                                                // Carries both names, so onFriendGroupRename can
                                                // find the header by the old name.
                                                EventBus.getDefault().post(new FriendGroupRename(groupName, newGroupName));
                                            }
                                        });
                                    }
                                });
                                mFriendDialog.show();
                                break;
                        }
                    }
                });
                simpleSelectPopupWindow.showPopupWindow(view);
                // The popup is shifted 112dp right of the row. It is also shifted up by half the
                // row's measured height.
                simpleSelectPopupWindow.setOffsetX(DensityUtil.dip2px(112));
                simpleSelectPopupWindow.setOffsetY(-view.getMeasuredHeight() / 2);
            }
        } else if (item instanceof ContactsFriendUserInfo) {
            ContactsFriendUserInfo contactsFriendUserInfo = (ContactsFriendUserInfo) item;
            // getParentPosition gives the index of the header above this member row.
            // contactsGroupInfos is the adapter's data list, so the same index is used against it
            // below.
            int parentPosition = adapter.getParentPosition(contactsFriendUserInfo);
            // Index 0 is always the all-friends header, because loadFriendList adds it first. Its
            // members can only be added to a group, not removed from one.
            if (parentPosition == 0) {

                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(getActivity());
                List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem simpleSelectItem1 = new SimpleSelectPopupWindow.SimpleSelectItem();
                simpleSelectItem1.setId(1);
                simpleSelectItem1.setItemName("添加至分组");
                datas.add(simpleSelectItem1);
                simpleSelectPopupWindow.setDatas(datas);
                simpleSelectPopupWindow.notifyDataSetChanged();
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                        switch (selectItem.getId()) {
                            case 1:
                                // Passes the friend's user ID to the group picker. The resulting
                                // FriendGroupAdd event updates the list.
                                FriendGroupSelectActivity.addToGroup(getActivity(), contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
                                break;
                        }
                    }
                });
                simpleSelectPopupWindow.showPopupWindow(view);
                simpleSelectPopupWindow.setOffsetX(DensityUtil.dip2px(112));
                simpleSelectPopupWindow.setOffsetY(-view.getMeasuredHeight() / 2);
            } else {
                // The member belongs to a real group, so the header at its parent position names
                // the group it will be removed from.
                ContactsFriendGroupInfo contactsFriendGroupInfo = (ContactsFriendGroupInfo) contactsGroupInfos.get(parentPosition);
                String groupName = contactsFriendGroupInfo.getGroupName();
                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(getActivity());
                List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem simpleSelectItem1 = new SimpleSelectPopupWindow.SimpleSelectItem();
                simpleSelectItem1.setId(1);
                simpleSelectItem1.setItemName("从分组中移除");
                datas.add(simpleSelectItem1);
                simpleSelectPopupWindow.setDatas(datas);
                simpleSelectPopupWindow.notifyDataSetChanged();
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                        switch (selectItem.getId()) {
                            case 1:
                                String name = contactsFriendUserInfo.getV2TIMFriendInfo().getUserProfile().getNickName();
                                // The confirmation text embeds the friend's nickname and the group
                                // name.
                                SimpleContentDialog simpleContentDialog = new SimpleContentDialog(getActivity(), "移除分组", "确认将" + name + "从分组 " + groupName + " 中移除");
                                simpleContentDialog.setLeftButton("取消");
                                simpleContentDialog.setRightButton("确认");
                                simpleContentDialog.setButtonListener(new SimpleContentDialog.ButtonListener() {
                                    @Override
                                    public boolean onLeftClickListener() {
                                        return false;
                                    }

                                    @Override
                                    public boolean onRightClickListener() {
                                        List<String> userIds = new ArrayList<>();
                                        userIds.add(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
                                        // Removes just this one user ID from the group. The SDK's
                                        // per-user results are forwarded in the event, and
                                        // onFriendGroupMemberDelete matches rows against them.
                                        V2TIMManager.getFriendshipManager().deleteFriendsFromFriendGroup(groupName, userIds, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                            @Override
                                            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                                EventBus.getDefault().post(new FriendGroupMemberDelete(groupName, v2TIMFriendOperationResults));
                                            }

                                            @Override
                                            public void onError(int i, String s) {

                                            }
                                        });
                                        return false;
                                    }
                                });
                                simpleContentDialog.show();
                                break;

                        }
                    }
                });
                simpleSelectPopupWindow.showPopupWindow(view);
                simpleSelectPopupWindow.setOffsetX(DensityUtil.dip2px(112));
                simpleSelectPopupWindow.setOffsetY(-view.getMeasuredHeight() / 2);
            }

        }
        // Returns false in every branch, including when no popup was shown.
        return false;
    }
}
