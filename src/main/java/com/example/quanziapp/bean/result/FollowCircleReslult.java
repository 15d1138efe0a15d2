/*
 * Pairs a followed topic with the time it was followed, stored as a raw string, and only stores
 * and returns the two values.
 */
package com.example.quanziapp.bean.result;

public class FollowCircleReslult {
    private String followed_at;
    private TopicResult topic;

    public FollowCircleReslult() {
    }

    public String getFollowed_at() {
        return followed_at;
    }

    public void setFollowed_at(String followed_at) {
        this.followed_at = followed_at;
    }

    public TopicResult getTopic() {
        return topic;
    }

    public void setTopic(TopicResult topic) {
        this.topic = topic;
    }
}
