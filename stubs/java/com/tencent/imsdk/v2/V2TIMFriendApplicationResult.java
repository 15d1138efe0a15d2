/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.List;

/** The logged-in user's pending friend requests. */
public class V2TIMFriendApplicationResult {
    List<V2TIMFriendApplication> friendApplicationList;

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return friendApplicationList;
    }
}
