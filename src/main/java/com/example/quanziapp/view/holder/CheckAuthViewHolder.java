/*
 * Gates the publish and verification screens on the user's status fields in UserInfoResult.
 * getInstance hands out one shared instance, which keeps no state of its own, so every check reads
 * the passed result afresh. Most publish entry points require getVerified() to equal 1 and
 * otherwise show a toast instead of navigating. The live entry point instead requires
 * getIs_anchor() to equal 1. The two submission entry points refuse to open when the status shows
 * the user is already verified or under review.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.quanziapp.activity.UserAuthBusinessActivity;
import com.example.quanziapp.activity.UserAuthRealnameActivity;
import com.example.quanziapp.activity.circle.PublishActivityActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.activity.live.TCAnchorPrepareActivity;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.ToastUtil;

public class CheckAuthViewHolder {
    /**
     * Public and lazily filled by getInstance; nothing else in this class writes it.
     */
    public static CheckAuthViewHolder instance;
    /**
     * Synchronized so that two threads calling at once cannot both see null and create two
     * instances.
     */
    synchronized public static CheckAuthViewHolder getInstance() {
        if (instance == null) {
            instance=new CheckAuthViewHolder();
        }
        return instance;
    }

    public boolean isUserAuth(UserInfoResult userInfoResult){
       // Only the value 1 passes; any other status, such as 0 or 2, shows a three-second toast
       // asking for real-name or business verification first.
       if(userInfoResult.getVerified()!=1){
           ToastUtil.showToast("需实名认证或企业认证后可发布",3000);
       }


        // True exactly when the status is 1, which is the same condition under which the toast
        // above is skipped.
        return !(userInfoResult.getVerified()!=1);
    }
    public boolean isRealnameAndAuth(UserInfoResult userInfoResult){

      return userInfoResult.getVerified()==1;
    }

    /**
     * 去企业认证 审核
     * @param context
     * @param userInfoResult
     */
    public void gotoAuthBusiness(Context context,UserInfoResult userInfoResult,int intentCode){
        // Status 1 or 2 shows the toast saying the user is already verified or under review; every
        // other value, including -1 and 0, opens the business screen with intentCode.
        if(userInfoResult.getVerified()==1||userInfoResult.getVerified()==2){
            ToastUtil.showToast("您已认证或正在审核中 不可再次提交");
        }else {
            UserAuthBusinessActivity.forward(context,intentCode);
        }
    }
    /**
     * 去实名认证 审核
     * @param context
     * @param userInfoResult
     */
    public void  gotoAuthRealname(Context context,UserInfoResult userInfoResult){

        // Only -1 or 0 open the real-name screen; any other value shows the toast. A null
        // userInfoResult throws here, as it does in every check in this class.
        if(userInfoResult.getVerified()==-1||userInfoResult.getVerified()==0)
            context.startActivity(new Intent(context, UserAuthRealnameActivity.class));

        else
            ToastUtil.showToast("您已认证或正在审核中 不可再次提交");
    }
    /**
     * 申请主播认证
     * @param userInfoResult
     */
    public boolean isApplyAuchor(UserInfoResult userInfoResult) {
        // Same check as isRealnameAndAuth: true only for status 1.
        return userInfoResult.getVerified()==1;
    }
    public boolean isAuchor(UserInfoResult userInfoResult) {
        // Reads the anchor flag rather than the verification status.
        return userInfoResult.getIs_anchor()==1;
    }
    /**
     * 去动态
     * @param userInfoResult
     */
    public void gotoDynamic(UserInfoResult userInfoResult,Context context){
        if(userInfoResult.getVerified()==1)
            PublishActivity.publicshDynamic(context);
        else
            ToastUtil.showToast("需实名认证或企业认证后可发布");
    }

    /**
     * 去圈吧活动
     * @param userInfoResult
     */
    public void gotoCircleActivity(UserInfoResult userInfoResult,Context context){
        if(userInfoResult.getVerified()==1)
            PublishActivityActivity.publicshActivity(context);
        else
            ToastUtil.showToast("需实名认证或企业认证后可发布");
    }

    /**
     * 去圈吧活动
     * @param userInfoResult
     */
    public void gotoCircleActivity(UserInfoResult userInfoResult,Context context,int topic_id){
        if(userInfoResult.getVerified()==1)
            PublishActivityActivity.publicshActivity(context,topic_id);
        else
            ToastUtil.showToast("需实名认证或企业认证后可发布");
    }
    /**
     * 去动态
     */
    public void gotoDynamic(Activity context,String topic){
        // Unlike the other publish entry points, this overload makes no status check before
        // opening the editor.
        PublishActivity.editDynamic(context,topic);

    }


    /**
     * 去树洞
     * @param userInfoResult
     */
    public void gotoTreehole(UserInfoResult userInfoResult,Activity context){
        if(userInfoResult.getVerified()==1)
            PublishActivity.publicshTreeHole(context);
        else
            ToastUtil.showToast("需实名认证或企业认证后可发布");
    }


    /**
     * 去圈爆
     * @param userInfoResult
     */
    public void gotoArticle(UserInfoResult userInfoResult,Context context){
        if(userInfoResult.getVerified()==1)
            PublishActivity.publicshArticle(context);
        else
            ToastUtil.showToast("需实名认证或企业认证后可发布");
    }
    /**
     * 去直播
     * @param userInfoResult
     */
    public void gotoLive(UserInfoResult userInfoResult, Context context,int topic_id){
        // Gated on the anchor flag, not on getVerified(). The topic id travels as the "topicId"
        // extra, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        if(userInfoResult.getIs_anchor()==1)
            context.startActivity(new Intent(context,TCAnchorPrepareActivity.class)
                    .putExtra("topicId", topic_id)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else
            ToastUtil.showToast("认证主播后可发布圈播");
    }


}
