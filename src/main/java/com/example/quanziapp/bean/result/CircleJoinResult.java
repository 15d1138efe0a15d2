/*
 * Wraps a topic as one row of a multi-type list, and is Serializable. getItemType, required by the
 * adapter library's MultiItemEntity interface, returns whatever type the constructor or setter
 * stored.
 */
package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CircleJoinResult implements MultiItemEntity, Serializable {

    private int itemType;
    private TopicResult topic;

    /**
     * The no-argument constructor leaves itemType at 0 until setItemType is called.
     */
    public CircleJoinResult() {

    }

    public CircleJoinResult(int itemType) {
        this.itemType = itemType;
    }

    public TopicResult getTopic() {
        return topic;
    }

    public void setTopic(TopicResult topic) {
        this.topic = topic;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
