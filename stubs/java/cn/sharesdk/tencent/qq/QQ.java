/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. */
package cn.sharesdk.tencent.qq;

/** The QQ platform's name, for ShareSDK.getPlatform and OnekeyShare.setPlatform. */
public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
