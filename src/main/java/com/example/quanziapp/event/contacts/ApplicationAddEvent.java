/*
 * Wraps one IM SDK V2TIMFriendApplication so it can be passed around as a single object. The
 * constructor stores the given reference, and the setter can replace it later.
 */
package com.example.quanziapp.event.contacts;

import com.tencent.imsdk.v2.V2TIMFriendApplication;

public class ApplicationAddEvent {

    private V2TIMFriendApplication v2TIMFriendApplication ;

    public ApplicationAddEvent(V2TIMFriendApplication v2TIMFriendApplication) {
        this.v2TIMFriendApplication = v2TIMFriendApplication;
    }

    public V2TIMFriendApplication getV2TIMFriendApplication() {
        return v2TIMFriendApplication;
    }

    public void setV2TIMFriendApplication(V2TIMFriendApplication v2TIMFriendApplication) {
        this.v2TIMFriendApplication = v2TIMFriendApplication;
    }
}
