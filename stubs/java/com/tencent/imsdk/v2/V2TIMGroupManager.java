/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.List;

/** Groups: creation and the join requests of the logged-in user's groups. */
public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    /** Creates a group owned by the logged-in user with the given members; answers its id. */
    public void createGroup(final V2TIMGroupInfo info, final List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        ImStore.call(callback, () -> ImStore.createGroup(info, memberList));
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        ImStore.call(callback, ImStore::getGroupApplicationList);
    }

    public void acceptGroupApplication(final V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.handleGroupApplication(application, true));
    }

    public void refuseGroupApplication(final V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.handleGroupApplication(application, false));
    }
}
