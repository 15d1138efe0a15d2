/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** Entry point of the IM API: hands out the managers, which work on {@link ImStore}. */
public class V2TIMManager {
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";

    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION = new V2TIMConversationManager();

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION;
    }
}
