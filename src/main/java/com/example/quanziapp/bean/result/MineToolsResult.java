/*
 * Models one card of the Mine tools list for a multi-type adapter. The adapter asks getItemType
 * for the layout, and that method returns itemType exactly as setItemType left it, so a caller
 * must set it before the list is shown; left unset it stays 0. The card's content comes from three
 * optional parts: a NumBean of counters, a list of joined circles and a list of watched records.
 * Which of these are set is up to the caller.
 */
package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A card of the "Mine" tools list; itemType picks the card layout, the other fields fill it.
 */
public class MineToolsResult implements MultiItemEntity {

    /**
     * id arrives with the data and is separate from itemType; nothing here maps one to the other.
     */
    private int id; //1 动态 2 文章 3 树洞 5 机遇
    private int itemType;
    private NumBean num;
    private List<CircleJoinResult> joinList; //加入的圈子
    private List<LiveInfoResult> recordList; //观看记录

    public int getId() {
        return id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public NumBean getNum() {
        return num;
    }

    public void setNum(NumBean num) {
        this.num = num;
    }

    public List<CircleJoinResult> getJoinList() {
        return joinList;
    }

    public void setJoinList(List<CircleJoinResult> joinList) {
        this.joinList = joinList;
    }

    public void setRecordList(List<LiveInfoResult> recordList) {
        this.recordList = recordList;
    }

    /**
     * Required by MultiItemEntity; the value is never derived from id or from the other fields.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Counters of one kind of publication.
     */
    public static class NumBean {

        /**
         * Only the publish, project and resource counts have setters; the read, like, comment and
         * share counts keep the values they arrived with.
         */
        private int publish_num; //发布数
        private int project_num; //项目数
        private int resource_num; //资源数
        private int read_num; //阅读数
        private int good_num; //点赞数
        private int comment_num; //评论数
        private int share_num; //分享数

        public int getPublish_num() {
            return publish_num;
        }

        public void setPublish_num(int publish_num) {
            this.publish_num = publish_num;
        }

        public int getProject_num() {
            return project_num;
        }

        public void setProject_num(int project_num) {
            this.project_num = project_num;
        }

        public int getResource_num() {
            return resource_num;
        }

        public void setResource_num(int resource_num) {
            this.resource_num = resource_num;
        }

        public int getRead_num() {
            return read_num;
        }

        public int getGood_num() {
            return good_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getShare_num() {
            return share_num;
        }
    }
}
