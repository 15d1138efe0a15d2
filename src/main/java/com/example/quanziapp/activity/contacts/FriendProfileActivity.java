/*
 * Shows a friend's or blacklisted contact's profile through the UI kit's FriendProfileLayout, fed
 * from the serializable "content" extra. The start-conversation button builds a one-to-one
 * ChatInfo and opens ChatActivity. The delete button opens MainActivity. No model or network data
 * is used here.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Intent;
import android.text.TextUtils;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.chat.ChatActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

/*
 * 好友/黑名单资料
 */
public class FriendProfileActivity extends BaseMvpActivity {


    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        FriendProfileLayout layout = findViewById(R.id.friend_profile);
        // The extra is passed as is, so which object types are accepted is decided by initData.
        layout.initData(getIntent().getSerializableExtra("content"));
        layout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                // 单聊
                chatInfo.setType(1);
                chatInfo.setId(contact.getId());
                // The display name falls back from remark to nickname to id. For example, an empty
                // remark with nickname "Amy" gives "Amy", and both empty gives the id.
                String showName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    showName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    showName = contact.getNickname();
                }
                chatInfo.setChatName(showName);
                // The chat is started from the application context, which is why the NEW_TASK flag
                // is added below.
                Intent intent = new Intent(Application1907.get07ApplicationContext(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Application1907.get07ApplicationContext().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String id) {
                // Started through this activity's own startActivity, so no NEW_TASK flag is needed
                // here.
                Intent intent = new Intent(Application1907.get07ApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_contact_friend_profile;
    }
}
