/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists the logged-in user's conversations from the IM store and tells its listener when one is
 * deleted. The store has no pinning, so there are no top conversations.
 */
public class ConversationManagerKit {
    /** Told of changes to the conversation list. */
    public interface ConversationListener {
        void onConversationTopChange();

        void onConversationDelete(String conversationId);
    }

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private ConversationListener listener;

    private ConversationManagerKit() {
        ImStore.addObserver(new ImStore.Observer() {
            @Override
            public void onConversationDeleted(String conversationID) {
                load();
                if (listener != null) {
                    listener.onConversationDelete(conversationID);
                }
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Loads the conversations; the callback (may be null) gets the list of ConversationInfo. */
    public void loadConversation(IUIKitCallBack callback) {
        load();
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(conversations));
        }
    }

    /** Pinned conversations: none, as the store cannot pin. */
    public LinkedList<ConversationInfo> getTopConversations() {
        return new LinkedList<>();
    }

    public void setConversationListener(ConversationListener listener) {
        this.listener = listener;
    }

    private void load() {
        conversations.clear();
        for (V2TIMConversation c : ImStore.getConversations()) {
            conversations.add(new ConversationInfo(c.getConversationID()));
        }
    }
}
