/*
 * Opens the ShareSDK OnekeyShare panel for a feed item, a topic or plain fields. share and
 * shareTopic take title, text and image from the bean and fall back to a fixed title when the
 * title is empty. Every path shows the panel with MobSDK's global context, so MobSDK must already
 * be initialised. The per-platform helpers all go through one shareToPlatform, which can pin a
 * single platform.
 */
package com.example.quanziapp.utils;

import android.text.TextUtils;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.mob.MobSDK;

/**
 * 第三方分享
 */

public class OneKeyShareUtil {

    public static void share(CommonDynamicResult dynamicResult) {
        if (dynamicResult == null) {
            return;
        }
        String title = dynamicResult.getTitle();
        if (TextUtils.isEmpty(title)){
            title = "金圈分享";
        }
        String imgurl = "https://image.baidu.com/search/detail?ct=503316480&z=&tn=baiduimagedetail&ipn=d&word=%E5%95%86%E5%8A%A1&step_word=&ie=utf-8&in=&cl=2&lm=-1&st=-1&hd=&latest=&copyright=&cs=2418791021,2925113158&os=1808027098,3291279852&simid=0,0&pn=24&rn=1&di=72050&ln=1915&fr=&fmq=1602670309018_R&ic=0&s=undefined&se=&sme=&tab=0&width=&height=&face=undefined&is=0,0&istype=2&ist=&jit=&bdtype=0&spn=0&pi=0&gsm=0&hs=2&objurl=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F016ef258eb426aa8012049efb7f133.png&rpstart=0&rpnum=0&adpicid=0&force=undefined";
        // iden_type 2 shares the brief; every other type shares the full content.
        String summary = dynamicResult.getIden_type() == 2 ? dynamicResult.getBrief() : dynamicResult.getContent();
        // The first picture, when there is one, replaces the fixed default image URL; a non-null
        // empty list keeps the default.
        if (dynamicResult.getPictures() != null && dynamicResult.getPictures().size()>0){
            imgurl = dynamicResult.getPictures().get(0);
        }
        // No platform is passed, so the user picks one in the panel; the same fixed link serves as
        // both titleUrl and url.
        shareToPlatform(title,"http://www.circle-share.example/",summary,imgurl);

    }
    public static void shareTopic( TopicResult topicResult) {
        if (topicResult == null) {
            return;
        }
        // Built directly instead of through shareToPlatform, but it fills the same fields: topic
        // name, summary and thumbnail, with the fixed link for both URLs.
        OnekeyShare onekeyShare = new OnekeyShare();
        String  title = topicResult.getName();
        if (TextUtils.isEmpty(title)){
            title = "金圈分享";
        }
        onekeyShare.setTitle(title);
        onekeyShare.setTitleUrl("http://www.circle-share.example/");
        onekeyShare.setText(topicResult.getSummary());
        onekeyShare.setImageUrl(topicResult.getThumb());
        onekeyShare.setUrl("http://www.circle-share.example/");
        onekeyShare.show(MobSDK.getContext());

    }

    
    /**
     * The three public helpers differ only in the platform name they pass on.
     */
    public static void shareToQQ(String title, String titleUrl, String text, String imageUrl) {
        shareToPlatform( title, titleUrl, text, imageUrl, QQ.NAME);
    }

    

    public static void shareToWechat(String title, String titleUrl, String text, String imageUrl) {
        shareToPlatform( title, titleUrl, text, imageUrl, Wechat.NAME);
    }

    

    public static void shareToWechatMoments(String title, String titleUrl, String text, String imageUrl) {
        shareToPlatform( title, titleUrl, text, imageUrl, WechatMoments.NAME);
    }

    private static void shareToPlatform(String title, String titleUrl, String text, String imageUrl) {
        shareToPlatform( title, titleUrl, text, imageUrl, null);
    }

    private static void shareToPlatform(String title, String titleUrl, String text, String imageUrl, String platform) {
        OnekeyShare onekeyShare = new OnekeyShare();

        // Only a non-null platform narrows the share to one target, such as QQ.NAME; null leaves
        // the choice to the panel.
        if (platform != null) {
            onekeyShare.setPlatform( platform);
        }

        /* 分享的标题*/
        onekeyShare.setTitle( title);
        /* titleUrl是标题的网络链接，仅在人人网和QQ空间使用*/
        onekeyShare.setTitleUrl( titleUrl);
        /* text是分享文本，所有平台都需要这个字段*/
        onekeyShare.setText( text);
        onekeyShare.setImageUrl( imageUrl);
        /* url仅在微信（包括好友和朋友圈）中使用*/
        onekeyShare.setUrl( titleUrl);

        // 启动分享GUI
        onekeyShare.show( MobSDK.getContext());
    }

}
