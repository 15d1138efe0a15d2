/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.List;

/** One page of the conversation list. */
public class V2TIMConversationResult {
    long nextSeq;
    boolean finished;
    List<V2TIMConversation> conversationList;

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
