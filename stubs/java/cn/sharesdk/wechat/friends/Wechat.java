/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. */
package cn.sharesdk.wechat.friends;

/** The WeChat (friends) platform's name, for ShareSDK.getPlatform and OnekeyShare.setPlatform. */
public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
