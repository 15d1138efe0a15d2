/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** The answer about one user asked for by getFriendsInfo. */
public class V2TIMFriendInfoResult {
    V2TIMFriendInfo friendInfo;

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
