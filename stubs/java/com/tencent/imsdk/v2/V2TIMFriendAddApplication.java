/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

/** A friend request to send. */
public class V2TIMFriendAddApplication {
    String userID;
    String addWording;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    /** Every request here waits for the other side's accept, whatever the type. */
    public void setAddType(int addType) {
    }
}
