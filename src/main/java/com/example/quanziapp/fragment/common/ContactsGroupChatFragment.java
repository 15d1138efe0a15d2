package com.example.quanziapp.fragment.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.example.quanziapp.activity.contacts.GroupApplicationActivity;
import com.example.quanziapp.adapter.contacts.ContactsGroupChatAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.ContactsGroupChatGroupInfo;
import com.example.quanziapp.bean.app.ContactsGroupChatInfo;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.contacts.GroupChatGroupInfoResult;
import com.example.quanziapp.bean.result.contacts.GroupChatInfoResult;
import com.example.quanziapp.event.contacts.GroupChatAdd;
import com.example.quanziapp.event.contacts.GroupChatCreate;
import com.example.quanziapp.event.contacts.GroupChatDelete;
import com.example.quanziapp.event.contacts.GroupInfoChanged;
import com.example.quanziapp.model.AccountModel;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录-群聊-Fragment
 */
public class ContactsGroupChatFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Unread count of group applications, written by loadGroupApplication on every resume.
     */
    @BindView(R.id.tv_unread_number)
    TextView tvUnreadNumber;
    @BindView(R.id.tv_contacts_group_application)
    RelativeLayout tvContactsGroupApplication;
    @BindView(R.id.rv_contacts_group_list)
    RecyclerView rvContactsGroupList;

    /**
     * Backing list handed to the adapter; it must be the same instance the adapter was built with,
     * so it is cleared and refilled rather than replaced.
     */
    private List<MultiItemEntity> contactsGroupChatGroupInfos = new ArrayList<>();

    /**
     * Last known top-level groups, kept across refreshes so each group's expanded state can be
     * carried over.
     */
    private List<ContactsGroupChatGroupInfo> tempGroupList = new ArrayList<>();
    private ContactsGroupChatAdapter contactsGroupChatAdapter;
    Handler handler = new Handler(Looper.myLooper());

    @Override
    public int setLayoutId() {
        return R.layout.fragment_contacts_group;
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }
                                                                    
    @Override
    public void setUpView() {
        rvContactsGroupList.setLayoutManager(new LinearLayoutManager(getActivity()));
        contactsGroupChatAdapter = new ContactsGroupChatAdapter(contactsGroupChatGroupInfos);
        rvContactsGroupList.setAdapter(contactsGroupChatAdapter);
        contactsGroupChatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setUpData() {
        // The request code 66834 is matched again in netSuccess and netFailed; a new value here
        // must change all three.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getData(AccountModel.NetCode.USER_GROUP_CHAT);
            }
        },100);
    }

    @Override
    public void clickTab(int index) {

    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        // Only the 66834 response is handled; any other request code leaves the list untouched.
        if (requestCode == AccountModel.NetCode.USER_GROUP_CHAT) {

            List<GroupChatGroupInfoResult> groupChatGroupInfoResults = (List<GroupChatGroupInfoResult>) ((BaseResponse) data[0]).getData();

            // On the first load every returned group is taken as is; later loads rebuild the list
            // from the previous one.
            if (tempGroupList.size() == 0) {
                if (groupChatGroupInfoResults != null && groupChatGroupInfoResults.size() > 0) {
                    for (GroupChatGroupInfoResult groupChatGroupInfoResult : groupChatGroupInfoResults) {
                        ContactsGroupChatGroupInfo contactsGroupChatGroupInfo = new ContactsGroupChatGroupInfo(groupChatGroupInfoResult);
                        tempGroupList.add(contactsGroupChatGroupInfo);
                    }
                }
            } else {
                // An empty or null response keeps the previous groups instead of clearing the
                // list.
                if (groupChatGroupInfoResults != null && groupChatGroupInfoResults.size() > 0) {
                    List<ContactsGroupChatGroupInfo> toTempGroupList = new ArrayList<>();
                    // Groups are matched by user group name, so order follows the previous list
                    // and newly returned names that were not there before are dropped. A null name
                    // on a kept group throws here.
                    for (ContactsGroupChatGroupInfo tempGroupChatGroup : tempGroupList) {
                        for (GroupChatGroupInfoResult groupChatGroupInfoResult : groupChatGroupInfoResults) {
                            if (tempGroupChatGroup.getGroupChatGroupInfoResult().getUserGroupName().equals(groupChatGroupInfoResult.getUserGroupName())) {
                                ContactsGroupChatGroupInfo contactsGroupChatGroupInfo = new ContactsGroupChatGroupInfo(groupChatGroupInfoResult);
                                // Copies the old expanded flag onto the fresh object so a refresh
                                // does not collapse open groups.
                                contactsGroupChatGroupInfo.setGroupExpand(tempGroupChatGroup.isExpanded());
                                toTempGroupList.add(contactsGroupChatGroupInfo);
                                break;
                            }
                        }
                    }
                    tempGroupList.clear();
                    tempGroupList.addAll(toTempGroupList);
                }
            }
            // The adapter list is reset to the top-level groups only; children appear only after
            // expand below.
            contactsGroupChatGroupInfos.clear();
            contactsGroupChatGroupInfos.addAll(tempGroupList);
            contactsGroupChatAdapter.notifyDataSetChanged();
            // Expanding shifts later positions, so each position is looked up again from the
            // adapter rather than taken from this loop's index.
            for (ContactsGroupChatGroupInfo contactsGroupChatGroupInfo : tempGroupList) {
                if (contactsGroupChatGroupInfo.isGroupExpand()) {
                    int groupPosition = contactsGroupChatAdapter.getParentPosition(contactsGroupChatGroupInfo);
                    contactsGroupChatAdapter.expand(groupPosition);
                }
            }
            contactsGroupChatAdapter.notifyDataSetChanged();
            // Registration waits for the first successful load so group events never trigger a
            // refresh before the list exists; the check keeps later loads from registering twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable throwable) {
        super.netFailed(requestCode, throwable);
        if (requestCode == AccountModel.NetCode.USER_GROUP_CHAT) {
            // Clearing isInit on failure lets the base class retry the load later.
            isInit = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregister runs even when the first load never succeeded and no registration took place.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatAdd(GroupChatAdd add) {
        // Refresh at once only when visible; otherwise clearing isInit defers the reload until the
        // tab is shown.
        if (getUserVisibleHint()) {
            setUpData();
        } else {
            isInit = false;
        }
    }

    /**
     * Builds a result object from the IM group profile, copying ID, owner, avatar, notice, intro
     * and name.
     */
    private GroupChatInfoResult generateGroupChatInfoResult(V2TIMGroupInfoResult groupInfoResult) {
        GroupChatInfoResult groupChatInfoResult = new GroupChatInfoResult();
        V2TIMGroupInfo v2TIMGroupInfo = groupInfoResult.getGroupInfo();
        groupChatInfoResult.setIm_group_id(v2TIMGroupInfo.getGroupID());
        groupChatInfoResult.setOwner_id(v2TIMGroupInfo.getOwner());
        groupChatInfoResult.setFace_url(v2TIMGroupInfo.getFaceUrl());
        groupChatInfoResult.setNotification(v2TIMGroupInfo.getNotification());
        groupChatInfoResult.setIntroduction(v2TIMGroupInfo.getIntroduction());
        groupChatInfoResult.setGroupName(v2TIMGroupInfo.getGroupName());
        return groupChatInfoResult;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatDelete(GroupChatDelete delete) {
        if (getUserVisibleHint()) {
            setUpData();
        } else {
            isInit = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatCreate(GroupChatCreate create) {
        if (getUserVisibleHint()) {
            setUpData();
        } else {
            isInit = false;

        }
    }


    /**
     * The position indexes the flattened list, so it is cast to a chat row; a click on a group
     * header row would fail this cast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsGroupChatInfo contactsGroupChatInfo = (ContactsGroupChatInfo) contactsGroupChatGroupInfos.get(position);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(contactsGroupChatInfo.getGroupChatInfoResult().getIm_group_id());
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setChatName(contactsGroupChatInfo.getGroupChatInfoResult().getGroupName());
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // NEW_TASK lets the chat screen start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Tapping the group application row opens the join applications.
     */
    @OnClick({R.id.tv_contacts_group_application})
    public void onViewClicked() {
        GroupApplicationActivity.jump(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGroupApplication();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupInfoChange(GroupInfoChanged event) {
        if (getUserVisibleHint()) {
            setUpData();
        } else {
            isInit = false;
        }
    }


    //load application
    void loadGroupApplication() {
        // The callback may arrive after the view is unbound, and tvUnreadNumber is then null;
        // errors leave the old count shown.
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onSuccess(V2TIMGroupApplicationResult v2TIMGroupApplicationResult) {
                int unreadCnt = v2TIMGroupApplicationResult.getUnreadCount();
                // Concatenating with "" turns the int into text; setText(int) would be read as a
                // resource ID.
                tvUnreadNumber.setText(unreadCnt + "");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
}
