/* Stand-in for ShareSDK (cn.sharesdk), share and sign-in through other apps: only the members this app calls. */
package cn.sharesdk.wechat.moments;

/** The WeChat Moments platform's name, for OnekeyShare.setPlatform. */
public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
