/*
 * Describes a circle: its owner, cover, counts, follow and leader flags, group chat data and
 * current lives. Flags such as is_followed and is_circleleader are ints, not booleans, so callers
 * compare them with numbers. Only followers_amount, is_followed and selected can be set;
 * everything else stays as loaded.
 */
package com.example.quanziapp.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * A circle ("topic"). Serializable so it can travel in an Intent; selected is local state of
 * pickers.
 */
public class TopicResult implements Serializable {

    private int id;
    private int user_id; //圈主 id
    private String name;
    private String thumb; //封面
    private String avatar;
    private String summary; //简介
    private String true_name; //圈主姓名
    /**
     * This and is_followed are the only loaded fields with setters, so a screen can patch the
     * follow state and the member count in place instead of reloading the circle.
     */
    private int followers_amount; //成员数
    private int news_amount; //帖子数
    private int is_followed;
    private int is_circleleader;
    /**
     * A String id, unlike the int id of the circle itself.
     */
    private String im_name; //群聊 id
    private int im_num; //在聊人数
    private int oppo_num; //机遇数
    private int offline_num; //活动数
    /**
     * Its elements are LiveInfoResult, which is Serializable, so passing a TopicResult in an
     * Intent carries the lives along.
     */
    private List<LiveInfoResult> live;
    /**
     * This value is not loaded, so it starts false. It is not transient, so it is serialized with
     * the rest and a passed copy keeps its selection.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSummary() {
        return summary;
    }

    public String getTrue_name() {
        return true_name;
    }

    public int getFollowers_amount() {
        return followers_amount;
    }

    public void setFollowers_amount(int followers_amount) {
        this.followers_amount = followers_amount;
    }

    public int getNews_amount() {
        return news_amount;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_circleleader() {
        return is_circleleader;
    }

    public String getIm_name() {
        return im_name;
    }

    public int getIm_num() {
        return im_num;
    }

    public int getOppo_num() {
        return oppo_num;
    }

    public int getOffline_num() {
        return offline_num;
    }

    public List<LiveInfoResult> getLive() {
        return live;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
