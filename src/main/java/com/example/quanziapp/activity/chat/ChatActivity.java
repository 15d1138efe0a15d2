package com.example.quanziapp.activity.chat;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.chat.helper.ChatLayoutHelper;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 聊天界面: shows the one-to-one or group chat given by the "chatInfo" extra in the IM kit's chat
 * layout, where messages are read and sent.
 */
public class ChatActivity extends BaseMvpActivity {

    @BindView(R.id.mTitleBar)
    BaseTitleBarNormalLayout mTitleBar;
    @BindView(R.id.chatLayout)
    ChatLayout chatLayout;

    @Override
    public int setLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public ICommonModel setModel() {
        // Messages go through the IM kit, not the app server.
        return null;
    }

    @Override
    public void setUpView() {
        // Every caller puts the chat in the intent; without it there is nothing to show.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null) {
            finish();
            return;
        }
        mTitleBar.setTitle(chatInfo.getChatName());
        new ChatLayoutHelper(mActivity).customizeChatLayout(chatLayout);
        chatLayout.setChatInfo(chatInfo);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {

    }
}
