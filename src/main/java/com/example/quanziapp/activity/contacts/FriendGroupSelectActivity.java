/*
 * Lets the user pick one of their IM friend groups and adds a given user to it. The static
 * addToGroup launcher passes the user id as an extra, setUpView reads it and connects the list
 * adapter to groupNames, and setUpData fetches the groups from the friendship manager into that
 * same list. Tapping a row sends the add request. On success a FriendGroupAdd event is posted on
 * the default EventBus and the screen closes; on failure a toast is shown and the screen stays
 * open.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.contacts.FriendGroupSelectAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.event.contacts.FriendGroupAdd;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendGroupSelectActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rl_friend_group_select_title_bar)
    BaseCenterTitleBarLayout rlFriendGroupSelectTitleBar;
    @BindView(R.id.rv_friend_group_select_list)
    RecyclerView rvFriendGroupSelectList;

    /**
     * Backing list shared with the adapter. loadFriendGroup fills it in place and then notifies,
     * so replacing this object instead of adding to it would leave the adapter showing the old
     * list.
     */
    private List<String> groupNames = new ArrayList<>();

    private FriendGroupSelectAdapter friendGroupSelectAdapter;

    /**
     * Read from the "userId" extra in setUpView; it stays null if the launching intent had no such
     * extra.
     */
    String userId;

    public static void addToGroup(Context context, String userId) {
        Intent intent = new Intent(context, FriendGroupSelectActivity.class);
        intent.putExtra("userId", userId);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        // No model is used, because this screen calls the IM SDK directly and does nothing in
        // netSuccess.
        return null;
    }

    @Override
    public void setUpView() {
        // Must run before any row can be tapped, since onItemClick sends this userId.
        InitDtaSource();
        rlFriendGroupSelectTitleBar.setTitle("添加至分组");
        rlFriendGroupSelectTitleBar.setRightText("");
        rvFriendGroupSelectList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the group request returns, because the success callback
        // calls notifyDataSetChanged on it.
        friendGroupSelectAdapter = new FriendGroupSelectAdapter(R.layout.item_friend_group_select, groupNames);
        rvFriendGroupSelectList.setAdapter(friendGroupSelectAdapter);
        friendGroupSelectAdapter.setOnItemClickListener(this);
    }

    private void InitDtaSource() {
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void setUpData() {
        loadFriendGroup();
    }

    private void loadFriendGroup() {
        V2TIMManager.getFriendshipManager().getFriendGroups(null, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
            @Override
            public void onSuccess(List<V2TIMFriendGroup> v2TIMFriendGroups) {
                // Names are appended without clearing first, so a second load would list every
                // group twice.
                for (V2TIMFriendGroup group: v2TIMFriendGroups
                     ) {
                    groupNames.add(group.getName());

                }
                friendGroupSelectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                showToast("加载分组失败");
            }
        });
    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // 添加好友至分组操作
        String groupName = (String) adapter.getItem(position);
        // The SDK takes a list of user ids, so the single user is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(userId);
        V2TIMManager.getFriendshipManager().addFriendsToFriendGroup(groupName, list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                // Subscribers receive the group name and the per-user results. finish runs only on
                // success, so after an error the user can tap again.
                EventBus.getDefault().post(new FriendGroupAdd(groupName,v2TIMFriendOperationResults));
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                showToast("添加失败");
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_friend_group_select;
    }
}
