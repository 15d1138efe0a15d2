/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kit entry: login and logout on the in-memory IM store, and the IM event listeners, which get
 * the store's events (raise kicked-offline and sig-expired with ImStore.kickOffline() and
 * ImStore.expireUserSig()).
 */
public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    static {
        ImStore.addObserver(new ImStore.Observer() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversations) {
                for (IMEventListener l : LISTENERS) {
                    l.onRefreshConversation(conversations);
                }
            }

            @Override
            public void onKickedOffline() {
                for (IMEventListener l : LISTENERS) {
                    l.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (IMEventListener l : LISTENERS) {
                    l.onUserSigExpired();
                }
            }
        });
    }

    /** Logs userId in; an empty id or sig is refused. */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError("TUIKit", 6017, "empty user id or user sig");
            }
            return;
        }
        ImStore.login(userId);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void logout(IUIKitCallBack callback) {
        ImStore.logout();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Adds a listener once (adding it again changes nothing). */
    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }
}
