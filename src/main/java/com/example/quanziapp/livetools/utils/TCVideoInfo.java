package com.example.quanziapp.livetools.utils;

/**
 * What the player screen needs to play a live room or a replay: stream URLs, the anchor, the room
 * (group id, title, cover) and its counters. CheckLiveViewHolder fills it and reads the public
 * fields when it starts TCAudienceActivity.
 */
public class TCVideoInfo {

    public String userId;
    public String nickname;
    public String avatar;
    public String fileId;
    public String groupId;
    public String frontCover;
    public String title;
    public String location;
    public long createTime;
    public int likeCount;
    public int viewerCount;
    public boolean livePlay;

    private String playUrl;
    private String hlsPlayUrl;
    private int live_type;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getHlsPlayUrl() {
        return hlsPlayUrl;
    }

    public void setHlsPlayUrl(String hlsPlayUrl) {
        this.hlsPlayUrl = hlsPlayUrl;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setViewerCount(int viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setLivePlay(boolean livePlay) {
        this.livePlay = livePlay;
    }
}
