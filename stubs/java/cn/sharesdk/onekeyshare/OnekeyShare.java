/* Stand-in for ShareSDK's one-key share (cn.sharesdk.onekeyshare): only the members this app calls. No network. */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;

/**
 * One share: title, text, links and image, sent by show(). With a platform set it goes straight
 * there; otherwise a menu (QQ, 微信, 微信朋友圈) is shown over the activity in front and the one
 * picked gets it (no menu when no activity is in front). The share is reported by the toast
 * "分享成功".
 */
public class OnekeyShare {

    private static final String[] PLATFORMS = {QQ.NAME, Wechat.NAME, WechatMoments.NAME};
    private static final String[] LABELS = {"QQ", "微信", "微信朋友圈"};

    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void show(Context context) {
        if (platform != null) {
            share(context, platform);
            return;
        }
        final Context host = context instanceof Activity ? context : MobSDK.currentActivity();
        if (host == null) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle("分享到")
                .setItems(LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(host, PLATFORMS[which]);
                    }
                })
                .show();
    }

    private void share(final Context context, String name) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    Toast.makeText(context.getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
