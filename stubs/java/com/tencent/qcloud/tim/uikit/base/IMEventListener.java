/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

/** IM events passed on by {@code TUIKit}; override the ones wanted. */
public abstract class IMEventListener {
    /** The account was logged in elsewhere. */
    public void onForceOffline() {
    }

    /** The user sig expired. */
    public void onUserSigExpired() {
    }

    /** Conversations of the logged-in user changed (new message, read). */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
    }
}
