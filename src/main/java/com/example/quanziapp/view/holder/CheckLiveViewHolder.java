/*
 * Decides how to open a live room from a LiveInfoResult. A running stream goes to
 * TCAudienceActivity. A finished stream with a play URL or a recorded video goes to
 * LiveVideoActivity. Anything else only shows a toast. The Activity given to the constructor both
 * starts these screens and receives the audience screen's result under request code 100.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.example.quanziapp.activity.live.LiveVideoActivity;
import com.example.quanziapp.activity.live.TCAudienceActivity;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.livetools.utils.TCVideoInfo;
import com.example.quanziapp.utils.ToastUtil;

import me.jessyan.autosize.utils.LogUtils;

public class CheckLiveViewHolder {
    private Activity mContext;

    public CheckLiveViewHolder(Activity context) {
        mContext=context;
    }
    public void watchLive(LiveInfoResult liveInfoResult){
        TCVideoInfo tcVideoInfo=new TCVideoInfo();


        // Branches are tried in order: status 1 first, then status 0 with a non-empty play URL,
        // then status 0 with a recorded video; any other combination falls through to the toast.
        if(liveInfoResult.getLive_status()==1) {
            //正在直播 live_status
            LogUtils.e("live-----直播中 play_url");
            tcVideoInfo.setPlayUrl(liveInfoResult.getPlay_url());
            tcVideoInfo.setHlsPlayUrl(liveInfoResult.getPlay_url());
            // The anchor id becomes a String by concatenation. getAnchor() must be non-null in
            // this branch, since it is dereferenced here and twice more.
            tcVideoInfo.setUserId("" + liveInfoResult.getAnchor().getId());
            tcVideoInfo.setNickname(liveInfoResult.getAnchor().getNickname());
            tcVideoInfo.setFrontCover(liveInfoResult.getThumb());
            tcVideoInfo.setAvatar(liveInfoResult.getAnchor().getAvatar());

            // The viewer count starts at 0, so the audience screen receives "member_count" as the
            // string "0".
            tcVideoInfo.setViewerCount(0);
            tcVideoInfo.setTitle(liveInfoResult.getName());
            // The file id reuses the anchor id, so "file_id" and "pusher_id" carry the same value.
            tcVideoInfo.setFileId("" + liveInfoResult.getAnchor().getId());
            tcVideoInfo.setGroupId(liveInfoResult.getRoom_no());
            tcVideoInfo.setLivePlay(true);
            // A null city becomes an empty string, so the location is never null.
            tcVideoInfo.setLocation(liveInfoResult.getCity() != null ? liveInfoResult.getCity() : "");
            tcVideoInfo.setLive_type(liveInfoResult.getLive_type());
            startLivePlay(tcVideoInfo);
        }else if(liveInfoResult.getLive_status()==0&&(liveInfoResult.getPlay_url()!=null&&!liveInfoResult.getPlay_url().isEmpty())) {
            //回放 play_url
            LogUtils.e("live-----回放 play_url");
            tcVideoInfo.setPlayUrl(liveInfoResult.getPlay_url());
            tcVideoInfo.setHlsPlayUrl(liveInfoResult.getPlay_url());
            LiveVideoActivity.forward(mContext,liveInfoResult);

        }
        else if(liveInfoResult.getLive_status()==0&&(liveInfoResult.getLast_live_record_has_video()!=null)) {
            //回放 last_live_record_has_video
            LogUtils.e("live-----回放 last_live_record_has_video");

            tcVideoInfo.setPlayUrl(liveInfoResult.getLast_live_record_has_video().getVideo_url());
            tcVideoInfo.setHlsPlayUrl(liveInfoResult.getLast_live_record_has_video().getVideo_url());
            LiveVideoActivity.forward(mContext,liveInfoResult);

        }
        else {
            //预约
            ToastUtil.showToast("预约中..",1500);

        }
    }
    /**
     * 启动观看页
     * 如果是直播，需要知道房主的相关信息，这样才能再播放界面上秀出来
     * @param videoInfo
     */
    private void startLivePlay(TCVideoInfo videoInfo) {
        Intent intent;

        // Both branches build the same intent and differ only in which URL they take. Its only
        // caller always sets livePlay to true and fills both URLs with the same value.
        if (videoInfo.livePlay) {
            LogUtils.e("直播流");
            intent = new Intent(mContext, TCAudienceActivity.class);
            intent.putExtra("play_url", videoInfo.getHlsPlayUrl());
        } else {
            LogUtils.e("回放流");
            intent = new Intent(mContext, TCAudienceActivity.class);
            intent.putExtra("play_url", videoInfo.getPlayUrl());
        }

        // A null user id is sent as an empty string; the displayed name falls back to the user id
        // when the nickname is null or empty.
        intent.putExtra("pusher_id", videoInfo.userId != null ? videoInfo.userId : "");
        intent.putExtra("pusher_name", TextUtils.isEmpty(videoInfo.nickname) ? videoInfo.userId : videoInfo.nickname);
        intent.putExtra("pusher_avatar", videoInfo.avatar);
        // The counts go out as strings built by concatenation; for example, a like count of 0
        // becomes "0".
        intent.putExtra("heart_count", "" + videoInfo.likeCount);
        intent.putExtra("member_count", "" + videoInfo.viewerCount);
        intent.putExtra("group_id", videoInfo.groupId);
        intent.putExtra("play_type", videoInfo.livePlay);
        intent.putExtra("file_id", videoInfo.fileId != null ? videoInfo.fileId : "");
        intent.putExtra("cover_pic", videoInfo.frontCover);
        intent.putExtra("timestamp", videoInfo.createTime);
        intent.putExtra("room_title", videoInfo.title);
        intent.putExtra("live_type", videoInfo.getLive_type());

        // Request code 100 lets the calling Activity recognise this screen's result in
        // onActivityResult.
        mContext.startActivityForResult(intent,100);
    }
}
