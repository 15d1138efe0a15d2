package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A live room or one of its recordings. Serializable so it can travel in an Intent (its nested
 * beans too); checked is local state of the record list.
 */
public class LiveInfoResult implements MultiItemEntity, Serializable {

    private String room_no; //房间号
    private String name;
    private String thumb; //封面
    private String banner;
    private int live_status; //1 直播中 0 未开播
    private int live_type; //0 圈播 1 圈中圈
    private String play_url;
    private int hot_num; //热度
    private String city;
    private Integer history_id; //回放记录 id
    private AnchorBean anchor; //主播
    private LastLiveRecordHasVideoBean last_live_record_has_video; //最近一次回放
    private boolean checked;

    public String getRoom_no() {
        return room_no;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getBanner() {
        return banner;
    }

    public int getLive_status() {
        return live_status;
    }

    public int getLive_type() {
        return live_type;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getHot_num() {
        return hot_num;
    }

    public String getCity() {
        return city;
    }

    public Integer getHistory_id() {
        return history_id;
    }

    public AnchorBean getAnchor() {
        return anchor;
    }

    public LastLiveRecordHasVideoBean getLast_live_record_has_video() {
        return last_live_record_has_video;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The view type of the record lists is the live type (0 圈播, 1 圈中圈).
     */
    @Override
    public int getItemType() {
        return live_type;
    }

    /**
     * The anchor of a live room.
     */
    public static class AnchorBean implements Serializable {

        private int id;
        private String nickname;
        private String avatar;
        private int follow_num;
        private int is_followed;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getIs_followed() {
            return is_followed;
        }
    }

    /**
     * The last recorded video of a room.
     */
    public static class LastLiveRecordHasVideoBean implements Serializable {

        private String video_url;
        private int duration; //时长，秒

        public String getVideo_url() {
            return video_url;
        }

        public int getDuration() {
            return duration;
        }
    }
}
