package com.example.quanziapp.bean.result;

import java.util.List;

/**
 * A circle shown in the text banner, with some of its followers.
 */
public class CircleTxtBanner {

    private String name; //圈子名称
    private List<FollowersBean> followers;

    public String getName() {
        return name;
    }

    public List<FollowersBean> getFollowers() {
        return followers;
    }

    /**
     * A follower shown in the banner.
     */
    public static class FollowersBean {

        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
