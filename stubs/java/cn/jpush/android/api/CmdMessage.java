/* Stand-in for the JPush Android SDK (cn.jpush.android), a push service: only the members this app calls. */
package cn.jpush.android.api;

import java.io.Serializable;

/** Result of an SDK command; the stand-in issues none, the app only logs it. */
public class CmdMessage implements Serializable {
}
