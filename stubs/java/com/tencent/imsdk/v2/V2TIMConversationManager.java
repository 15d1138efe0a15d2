/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** The logged-in user's conversations. */
public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** A page of count conversations from position nextSeq (0 for the first), latest first. */
    public void getConversationList(final long nextSeq, final int count,
                                    V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImStore.call(callback, () -> ImStore.getConversationList(nextSeq, count));
    }

    public void deleteConversation(final String conversationID, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.deleteConversation(conversationID));
    }
}
