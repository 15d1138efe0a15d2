/*
 * Holds one TopicResult behind a private constructor. getInstance is the only way to build one,
 * and it stores the given result unchanged, null included.
 */
package com.example.quanziapp.event.dynamic;

import com.example.quanziapp.bean.result.TopicResult;

public class TopicEvent {

    private TopicResult topicResult ;

    private TopicEvent(TopicResult topicResult) {
        this.topicResult = topicResult;
    }

    public static TopicEvent getInstance(TopicResult result){
        return new TopicEvent(result);
    }

    public TopicResult getTopicResult() {
        return topicResult;
    }

    public void setTopicResult(TopicResult topicResult) {
        this.topicResult = topicResult;
    }
}
