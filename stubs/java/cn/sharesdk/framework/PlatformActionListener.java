/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. */
package cn.sharesdk.framework;

import java.util.HashMap;

/** Answer of a platform action (Platform.ACTION_*), called on the main thread. */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
