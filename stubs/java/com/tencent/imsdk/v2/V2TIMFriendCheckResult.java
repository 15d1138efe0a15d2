/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** Relation between the logged-in user and another: 0 none, 3 friends both ways. */
public class V2TIMFriendCheckResult {
    int resultType;

    public int getResultType() {
        return resultType;
    }
}
