/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. No network. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A sign-in and share platform (QQ, WeChat ...). Signing in needs the platform's own app, which
 * this host does not have: isClientValid() is false, and authorize() and showUser() answer
 * onError with a "client not installed" error, so no account is ever stored.
 */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Whether the platform's app is installed: never, on this host. */
    public boolean isClientValid() {
        return false;
    }

    /** Whether an account is signed in (a token is stored). */
    public boolean isAuthValid() {
        return db.hasToken();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** true signs in through a web page instead of the platform's app; neither is reachable here. */
    public void SSOSetting(boolean disableSSO) {
        ssoDisabled = disableSSO;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void authorize() {
        refuse(ACTION_AUTHORIZING);
    }

    /** Signs in if needed, then reads the user's profile. */
    public void showUser(String account) {
        refuse(ACTION_USER_INFOR);
    }

    private void refuse(final int action) {
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onError(Platform.this, action,
                            new IllegalStateException(name + " client not installed"));
                }
            }
        });
    }
}
