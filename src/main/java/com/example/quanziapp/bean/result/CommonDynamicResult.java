/*
 * Holds one post for feed display: author and topic objects, text, pictures, links, mentioned
 * users, location, counters for reads, likes, comments and collections, and display attributes
 * such as status, source, identity type and publish type. release_column, publish_type and
 * is_poverty_alleviation are protected so that CommonCircleInfoResult and DynamicResult can
 * override their accessors over the same storage. DynamicResult also turns iden_type and
 * publish_type into a list view type. Serializing an instance also serializes any non-null topic,
 * user and SimpleNameInfo objects it refers to, so those types must be Serializable for it to
 * succeed.
 */
package com.example.quanziapp.bean.result;

import com.example.quanziapp.bean.app.SimpleNameInfo;

import java.io.Serializable;
import java.util.List;

public class CommonDynamicResult implements Serializable {

    private int id; //id
    private int user_id; //用户id
    private int topic_id; //话题id
    private String content; //  内容
    private List<String> pictures; //  图片
    /**
     * Unlike CommentBean, whose links are plain strings, each link here is a SimpleNameInfo
     * object.
     */
    private List<SimpleNameInfo> link; //链接信息对象
    private List<SimpleNameInfo> aiter; //  @用户对象
    private double lat; //  纬度
    private double lng; //  经度
    private int read_num; //  阅读数量
    /**
     * An integer, so any fractional distance is lost before it is stored.
     */
    private int distance;//距离
    /**
     * good_count and good_num are separate fields with separate accessors, and nothing here keeps
     * them in step.
     */
    private int good_count; //此条说说点赞人的总数(包括未认证用户)
    private int comments_amount; //评论数量
    private String created_at; //  时间
    /**
     * Uses int codes 1 and 0, while the collect state further down is a boolean.
     */
    private int is_good; //  是否点赞 1：点赞  0 未点赞
    /**
     * Protected so subclass accessors can reach it directly.
     */
    protected int release_column;//发布栏目：0筛选 1找资源 2谈项目
    private TopicResult topic; //话题对象
    private UserDynamicResult user; //用户对象
    private String title;
    private String brief;
    /**
     * setStatus takes only a byte, so a call passing an int such as setStatus(2) needs a cast
     * before it compiles.
     */
    private byte status;// 状态 0 无图 2有图
    private String source; //来源 android,ios..
    private int good_num;
    private int iden_type; //0 普通个人 1商企 2 项目产品 3产轮品
    private List<String> thumb_pictures;
    private int collectCount; //此栏目收藏人数
    private boolean is_collect;//是否收藏
    /**
     * Protected so subclasses can read it directly; DynamicResult compares it with 1 and 2 when
     * choosing its view type.
     */
    protected int publish_type;//发布类型：1付费显示 2付费隐藏 3免费显示 4免费隐藏
    protected int is_poverty_alleviation;//是否属于扶贫项目，1为是，2为否

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<SimpleNameInfo> getLink() {
        return link;
    }

    public void setLink(List<SimpleNameInfo> link) {
        this.link = link;
    }

    public List<SimpleNameInfo> getAiter() {
        return aiter;
    }

    public void setAiter(List<SimpleNameInfo> aiter) {
        this.aiter = aiter;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Widens an int longitude to double. With both overloads present, setLng(116) picks this one
     * and setLng(116.4) picks the double one, and either call stores into the same field.
     */
    public void setLng(int lng) {
        this.lng = lng;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getGood_count() {
        return good_count;
    }

    public void setGood_count(int good_count) {
        this.good_count = good_count;
    }

    public int getComments_amount() {
        return comments_amount;
    }

    public void setComments_amount(int comments_amount) {
        this.comments_amount = comments_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public TopicResult getTopic() {
        return topic;
    }

    public void setTopic(TopicResult topic) {
        this.topic = topic;
    }

    public UserDynamicResult getUser() {
        return user;
    }

    public void setUser(UserDynamicResult user) {
        this.user = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getGood_num() {
        return good_num;
    }

    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    public int getIden_type() {
        return iden_type;
    }

    public void setIden_type(int iden_type) {
        this.iden_type = iden_type;
    }

    public List<String> getThumb_pictures() {
        return thumb_pictures;
    }

    public void setThumb_pictures(List<String> thumb_pictures) {
        this.thumb_pictures = thumb_pictures;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public int getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(int publish_type) {
        this.publish_type = publish_type;
    }

    public int getRelease_column() {
        return release_column;
    }

    public void setRelease_column(int release_column) {
        this.release_column = release_column;
    }

    public int getIs_poverty_alleviation() {
        return is_poverty_alleviation;
    }

    public void setIs_poverty_alleviation(int is_poverty_alleviation) {
        this.is_poverty_alleviation = is_poverty_alleviation;
    }
}
