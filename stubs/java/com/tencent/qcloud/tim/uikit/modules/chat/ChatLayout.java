/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import java.util.List;

/**
 * A chat screen body: the chat's title, its messages (one line each, oldest first) and the input
 * row. Call setChatInfo to choose the chat; while attached it redraws when the chat changes and
 * marks it read.
 */
public class ChatLayout extends LinearLayout {
    private final TextView titleView;
    private final ScrollView scrollView;
    private final LinearLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final ImStore.Observer observer = new ImStore.Observer() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversations) {
            for (V2TIMConversation c : conversations) {
                if (chatInfo != null && c.getType() == chatInfo.getType()
                        && chatInfo.getId().equals(c.getType() == V2TIMConversation.V2TIM_GROUP ? c.getGroupID() : c.getUserID())) {
                    refresh();
                    return;
                }
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView = new ScrollView(context);
        messageLayout = new LinearLayout(context);
        messageLayout.setOrientation(VERTICAL);
        scrollView.addView(messageLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows this chat (a user or a group) and sends to it. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleView.setText(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        refresh();
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** The list holding one TextView a message. */
    public LinearLayout getMessageLayout() {
        return messageLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImStore.addObserver(observer);
        if (chatInfo != null) {
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ImStore.removeObserver(observer);
        super.onDetachedFromWindow();
    }

    /**
     * This stub draws each message as a plain "name：text" line: own messages get a fixed label and
     * align right, others show the sender's nickname. The whole list is rebuilt on every refresh,
     * and the chat is marked read each time. TUIKit's own ChatLayout shows messages as bubbles in
     * a list view instead.
     */
    private void refresh() {
        messageLayout.removeAllViews();
        String me = ImStore.getLoginUser();
        for (V2TIMMessage m : ImStore.getMessages(chatInfo.getType(), chatInfo.getId())) {
            boolean self = m.getSender().equals(me);
            TextView line = new TextView(getContext());
            String name = self ? "我" : ImStore.getUserProfile(m.getSender()).getNickName();
            line.setText(name + "：" + m.getTextElem().getText());
            line.setGravity(self ? Gravity.END : Gravity.START);
            messageLayout.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
        ImStore.markRead(chatInfo.getType(), chatInfo.getId());
    }
}
