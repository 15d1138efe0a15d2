/*
 * Lets the user tick friends from their IM friend list, then either creates an IM group with them
 * or creates a named friend group holding them, chosen by the "type" extra (1, the default, means
 * group chat). The friend list is fetched once after the views are set up, wrapped into selectable
 * rows and shown through FriendSelectAdapter, which also gets a second copy of the list and is
 * asked to filter as the search text changes. The next button is disabled while a naming dialog or
 * SDK request is pending and re-enabled on each exit path; a successful create finishes the
 * activity.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.contacts.FriendSelectAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.ContactsFriendUserInfo;
import com.example.quanziapp.dialog.FriendGroupDialog;
import com.example.quanziapp.dialog.GroupChatDialog;
import com.example.quanziapp.event.contacts.FriendGroupAdd;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择联系人
 * type=1 创建群的时候复用
 */
public class CreateSelectFriendActivity extends BaseMvpActivity implements TextWatcher{

    /**
     * Upper bound on ticked friends for a new group, checked before any dialog opens; it counts
     * only the selected friends, not the creator.
     */
    private static final int GROUP_MEMBER_MAX = 200;

    @BindView(R.id.et_friend_select_search)
    EditText etFriendSelectSearch;
    @BindView(R.id.rv_friend_select_list)
    RecyclerView rvFriendSelectList;
    @BindView(R.id.rv_friend_select_next)
    TextView rvFriendSelectNext;
    @BindView(R.id.rl_friend_select_title_bar)
    BaseCenterTitleBarLayout rlFriendSelectTitleBar;
    /**
     * 1 selects the group-chat flow and any other value the friend-group flow; set by
     * initDataSource from the launching intent.
     */
    int type;
    @BindView(R.id.rl_friend_select_search)
    FrameLayout rlFriendSelectSearch;

    /**
     * Rows backing the list, each wrapping one SDK friend and its selected flag; onViewClicked
     * scans this list to find the ticked friends.
     */
    private List<ContactsFriendUserInfo> contactsFriendUserInfos;
    /**
     * Receives a full copy of the loaded rows and is handed to the adapter alongside the displayed
     * list, for the adapter's filtering to use.
     */
    private List<ContactsFriendUserInfo> tempContactsFriendUserInfos;

    private FriendSelectAdapter friendSelectAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
     */
    public static void selectFriend(Context context, int type) {
        Intent intent = new Intent(context, CreateSelectFriendActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void netSuccess(int requestCode, Object[] obj) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_create_select;
    }


    @Override
    public void setUpView() {
        // Must run before the type check below, otherwise type is still 0 and the friend-group
        // title would always be shown.
        initDataSource();

        if (type == 1) {
            rlFriendSelectTitleBar.setTitle("创建群聊");
        } else {
            rlFriendSelectTitleBar.setTitle("创建分组");
        }
        rlFriendSelectTitleBar.setLeftText("取消");
        rlFriendSelectTitleBar.setRightText("");

        // The watcher is attached before the adapter exists, which is why onTextChanged checks the
        // adapter for null.
        etFriendSelectSearch.addTextChangedListener(this);

        contactsFriendUserInfos = new ArrayList<>();
        tempContactsFriendUserInfos = new ArrayList<>();

        // The cast holds because the list was just created as an ArrayList.
        friendSelectAdapter = new FriendSelectAdapter(R.layout.item_friend_select, contactsFriendUserInfos, (ArrayList<ContactsFriendUserInfo>) tempContactsFriendUserInfos);

        rvFriendSelectList.setLayoutManager(new LinearLayoutManager(this));
        rvFriendSelectList.setAdapter(friendSelectAdapter);;
    }

    private void initDataSource() {
        // A missing extra falls back to 1, the group-chat flow.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void setUpData() {
        // The fetch's callback fills the lists and adapter built in setUpView, so those must
        // already exist when it returns.
        loadFriendList();
    }

    @OnClick(R.id.rv_friend_select_next)
    public void onViewClicked() {

        // Disabling the button blocks a second tap from opening another dialog or sending a
        // duplicate request; every branch below turns it back on.
        rvFriendSelectNext.setEnabled(false);

        if (type == 1) {
            List<V2TIMCreateGroupMemberInfo> memberInfoList = new ArrayList<>();
            for (ContactsFriendUserInfo contactsFriendUserInfo : contactsFriendUserInfos) {
                if (contactsFriendUserInfo.isSelected()) {
                    V2TIMCreateGroupMemberInfo v2TIMCreateGroupMemberInfo = new V2TIMCreateGroupMemberInfo();
                    v2TIMCreateGroupMemberInfo.setUserID(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
                    memberInfoList.add(v2TIMCreateGroupMemberInfo);
                }
            }

            // For example, 201 ticked friends stops here with a toast and the button re-enabled,
            // and no dialog is shown.
            if (memberInfoList.size() > GROUP_MEMBER_MAX) {
                rvFriendSelectNext.setEnabled(true);
                showToast("群成员数量超过限制" + GROUP_MEMBER_MAX);
                return;
            }

            // Final so the dialog callback can fill in the name the user enters.
            final V2TIMGroupInfo v2TIMGroupInfo = new V2TIMGroupInfo();
            v2TIMGroupInfo.setGroupType("Public");


            GroupChatDialog groupChatDialog = new GroupChatDialog(this);
            groupChatDialog.setClickListener(new GroupChatDialog.ClickListener() {
                @Override
                public void onSureClick(String name) {
                    v2TIMGroupInfo.setGroupName(name);
                    // The name comes from the dialog; the face URL is a fixed value shared by
                    // every group created here.
                    v2TIMGroupInfo.setFaceUrl("http://res.avatarhost.example/avatar/f798c31760bd87a3a539c92ab91c707.png");
                    V2TIMManager.getGroupManager().createGroup(v2TIMGroupInfo, memberInfoList, new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String groupId) {
                            // Re-enabled before finish so the button is usable again if finishing
                            // is delayed.
                            rvFriendSelectNext.setEnabled(true);
                            finish();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            rvFriendSelectNext.setEnabled(true);
                            // Known SDK error codes map to specific messages; 10016 and 10037 show
                            // the same text, and any other code gets the generic failure toast.
                            if (code == 10016) {
                                showToast("可创建的群组数已达上限");
                            } else if (code == 10037) {
                                showToast("可创建的群组数已达上限");
                            } else if (code == 10038) {
                                showToast("群成员数量超过限制");
                            } else {
                                showToast("创建失败");
                            }
                        }
                    });
                }
            });
            // Covers closing the dialog without confirming; without it the button would stay
            // disabled.
            groupChatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rvFriendSelectNext.setEnabled(true);
                }
            });
            groupChatDialog.show();

        } else {
            // The friend-group path has no member cap; every ticked friend's user ID is sent.
            List<String> usreIds = new ArrayList<>();
            for (ContactsFriendUserInfo contactsFriendUserInfo : contactsFriendUserInfos) {
                if (contactsFriendUserInfo.isSelected()) {
                    usreIds.add(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
                }
            }

            // The second argument is passed through to FriendGroupDialog; its meaning lives in
            // that class.
            FriendGroupDialog friendGroupDialog = new FriendGroupDialog(this, 1);
            friendGroupDialog.setClickListener(new FriendGroupDialog.ClickListener() {
                @Override
                public void onSureClick(String name) {

                    V2TIMManager.getFriendshipManager().createFriendGroup(name, usreIds, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                            rvFriendSelectNext.setEnabled(true);
                            // Other screens learn of the new group through this EventBus event
                            // carrying the name and the per-user results, posted before the
                            // activity closes.
                            EventBus.getDefault().post(new FriendGroupAdd(name, v2TIMFriendOperationResults));
                            finish();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            rvFriendSelectNext.setEnabled(true);
                            // Error codes 30001, 30011, 30006 and 30007 get specific messages; any
                            // other code falls back to the generic failure toast.
                            if (code == 30001) {
                                showToast("分组名已存在");
                            } else if (code == 30011) {
                                showToast("分组已达系统上限");
                            } else if (code == 30006) {
                                showToast("服务端内部错误，请重试");
                            } else if (code == 30007) {
                                showToast("网络超时，请稍后重试");
                            } else {
                                showToast("创建失败");
                            }
                        }
                    });
                }
            });
            friendGroupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rvFriendSelectNext.setEnabled(true);
                }
            });
            friendGroupDialog.show();

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (friendSelectAdapter != null) {
            // Every keystroke hands the whole current text to the adapter's filter, which does its
            // work through Android's Filter mechanism.
            friendSelectAdapter.getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        ArrayList<String> selectList = new ArrayList<>();
        for (ContactsFriendUserInfo contactsFriendUserInfo : contactsFriendUserInfos) {
            if (contactsFriendUserInfo.isSelected()) {
                selectList.add(contactsFriendUserInfo.getV2TIMFriendInfo().getUserID());
            }
        }

    }

    private void loadFriendList() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                // Each SDK friend becomes a fresh unselected row appended to the displayed list;
                // calling this twice would append duplicates, and it is only called from
                // setUpData.
                for (V2TIMFriendInfo v2TIMFriendInfo : v2TIMFriendInfoList) {
                    ContactsFriendUserInfo contactsFriendUserInfo = new ContactsFriendUserInfo(v2TIMFriendInfo);
                    contactsFriendUserInfos.add(contactsFriendUserInfo);
                }
                // The copy is taken after all rows are added, so both lists start with the same
                // entries.
                tempContactsFriendUserInfos.addAll(contactsFriendUserInfos);
                friendSelectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure both lists stay empty and nothing can be selected.
                showToast("好友列表加载失败");
            }
        });
    }
}
