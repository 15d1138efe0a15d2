/*
 * Models one row of a multi-type list for the adapter library's MultiItemEntity interface. Each
 * row carries one of the int TYPE_ codes, and getItemType hands that code back so the adapter can
 * choose a layout. Rows are normally made through the nested Builder: the chained setters collect
 * a dynamic result, a circle-info result, a topic list and the type, then build() copies them into
 * a new entity. Which data fields are filled depends on the row type the caller picks; the others
 * stay null.
 */
package com.example.quanziapp.bean.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.quanziapp.bean.result.CommonCircleInfoResult;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.TopicResult;

import java.util.List;

public class CommonMultiItemEntity implements MultiItemEntity {
    //类型 -动态-无图
    public static final int TYPE_DYNAMIC_NONE_IMAGE = 1;
    //类型 -动态-三张
    public static final int TYPE_DYNAMIC_THREE_IMAGE = 2;
    //类型 -动态-六张
    public static final int TYPE_DYNAMIC_SIX_IMAGE = 3;
    //类型 -动态-九张
    public static final int TYPE_DYNAMIC_NINE_IMAGE = 4;
    //类型 -动态-文章
    public static final int TYPE_ARTICLE = 5;

    //类型 -树洞-无图
    public static final int TYPE_TREE_HOLE_NONE_IMAGE = 6;
    //类型 -树洞-三张
    public static final int TYPE_TREE_HOLE_THREE_IMAGE = 7;
    //类型 -树洞-六张
    public static final int TYPE_TREE_HOLE_SIX_IMAGE = 8;
    //类型 -树洞-九张
    public static final int TYPE_TREE_HOLE_NINE_IMAGE = 9;

    //类型 -资源-无图
    public static final int TYPE_RESOURCE_NONE_IMAGE = 10;
    //类型 -资源-三张
    public static final int TYPE_RESOURCE_THREE_IMAGE = 11;
    //类型 -资源-六张
    public static final int TYPE_RESOURCE_SIX_IMAGE = 12;
    //类型 -资源-九张
    public static final int TYPE_RESOURCE_NINE_IMAGE = 13;



    //类型 -关联-资源-无图
    public static final int TYPE_EXTEND_RESOURCE_NONE_IMAGE = 14;
    //类型 -关联-资源-三张
    public static final int TYPE_EXTEND_RESOURCE_THREE_IMAGE = 15;
    //类型 -关联-资源-六张
    public static final int TYPE_EXTEND_RESOURCE_SIX_IMAGE = 16;
    //类型 -关联-资源-九张
    public static final int TYPE_EXTEND_RESOURCE_NINE_IMAGE = 17;


    //类型-项目-无图
    public static final int TYPE_PROJECT_NONE_IMAGE = 18;
    //类型-关联-项目-无图
    public static final int TYPE_EXTEND_PROJECT_NONE_IMAGE = 19;

    //类型 -热门关联圈
    public static final int TYPE_HOT_EXTEND_CIRCLE = 105;


    /**
     * Codes from 100 up form a second range apart from the 1–19 post codes. All codes share the
     * int space that getItemType returns, so any new code must differ from every existing one.
     */
    public static final int TYPE_FRIEND = 100;
    public static final int TYPE_PICTURE = 102;

    public static final int TYPE_HONEY = 103;
    //热搜
    public static final int TYPE_HOT_SEARCH = 104;


    private CommonDynamicResult dynamicResult; //公共的动态资源
    private CommonCircleInfoResult circleInfoResult; //圈子信息
    /**
     * Topic list for rows that show topics; it stays null unless set through the builder or the
     * setter.
     */
    private List<TopicResult> topicResultList;
    /**
     * Has no setter on the entity, so it is fixed once built; the no-arg constructor leaves it 0,
     * which matches none of the TYPE_ codes.
     */
    private int type; //列表条目类型

    /**
     * Leaves every field null and type 0; the setters below can fill the data but cannot change
     * the type afterwards.
     */
    public CommonMultiItemEntity() {

    }

    /**
     * Copies the builder's four fields by reference, so the entity and the builder hold the same
     * list object.
     */
    public CommonMultiItemEntity(Builder builder) {
        this.dynamicResult = builder.dynamicResult;
        this.circleInfoResult = builder.circleInfoResult;
        this.topicResultList = builder.topicResultList;
        this.type = builder.type;
    }

    public static class Builder {
        private CommonDynamicResult dynamicResult;
        private CommonCircleInfoResult circleInfoResult;
        private List<TopicResult> topicResultList;
        private int type; //列表条目类型

        /**
         * Starts an empty row; the setters fill it and build() makes the entity.
         */
        public Builder() {

        }

        /**
         * Takes one of the TYPE_ codes above; nothing here checks the value, so any int reaches
         * the adapter unchanged.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDynamicResult(CommonDynamicResult dynamicResult) {
            this.dynamicResult = dynamicResult;
            return this;
        }

        public Builder setCircleInfoResult(CommonCircleInfoResult circleInfoResult) {
            this.circleInfoResult = circleInfoResult;
            return this;
        }

        public Builder setTopicResultList(List<TopicResult> topicResultList) {
            this.topicResultList = topicResultList;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new entity from the builder's
         * current values.
         */
        public CommonMultiItemEntity build() {
            return new CommonMultiItemEntity(this);
        }
    }

    public CommonDynamicResult getDynamicResult() {
        return dynamicResult;
    }

    public void setDynamicResult(CommonDynamicResult dynamicResult) {
        this.dynamicResult = dynamicResult;
    }

    public CommonCircleInfoResult getCircleInfoResult() {
        return circleInfoResult;
    }

    public void setCircleInfoResult(CommonCircleInfoResult circleInfoResult) {
        this.circleInfoResult = circleInfoResult;
    }

    public List<TopicResult> getTopicResultList() {
        return topicResultList;
    }

    public void setTopicResultList(List<TopicResult> topicResultList) {
        this.topicResultList = topicResultList;
    }

    /**
     * For example, a builder given setType(TYPE_HONEY) yields an entity that returns 103 here.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
