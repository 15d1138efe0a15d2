/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

/** A conversation as the kit lists it. */
public class ConversationInfo {
    private final String conversationId;

    public ConversationInfo(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
