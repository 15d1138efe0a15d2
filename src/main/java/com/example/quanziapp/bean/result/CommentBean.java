/*
 * Models one comment on a post and passes it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. Besides text, pictures and
 * links, it records who the comment answers (reply_id, to_user_id, to_user_name), who is
 * mentioned, the like count and whether it was liked.
 */
package com.example.quanziapp.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentBean implements Parcelable {
    private int id; //id
    private int topic_news_id; //动态id
    private int user_id; //用户id
    private int reply_id; //回复id 0  被回复评论id
    private int at_user_id; //  at用户id 0
    private int to_user_id; //我回复的目标用户
    private String to_user_name; //我回复的目标用户
    private String content; //  评论内容
    private List<String> pictures;
    private List<String> link;
    private int replies_amount; //如果是评论下的评论，将会有该字段，固定值 0
    private String created_at; //  时间
    private String updated_at; //  时间
    private int fabulous_num; //  点赞数量
    private boolean is_click; //  是否点赞

    private UserResult at_user;

    public CommentBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * only one side shifts every later read and gives wrong values. at_user is neither written nor
     * read, so an object rebuilt from a parcel has it null.
     */
    protected CommentBean(Parcel in) {
        id = in.readInt();
        topic_news_id = in.readInt();
        user_id = in.readInt();
        reply_id = in.readInt();
        at_user_id = in.readInt();
        to_user_id = in.readInt();
        to_user_name = in.readString();
        content = in.readString();
        // When writeStringList was given null, createStringArrayList returns null, so a null
        // pictures or link list comes back as null, not as an empty list.
        pictures = in.createStringArrayList();
        link = in.createStringArrayList();
        replies_amount = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        fabulous_num = in.readInt();
        // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        is_click = in.readByte() != 0;
    }

    /**
     * The Parcelable contract needs this creator. The framework calls createFromParcel to rebuild
     * one comment and newArray to allocate typed arrays, whose slots all start as null.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopic_news_id() {
        return topic_news_id;
    }

    public void setTopic_news_id(int topic_news_id) {
        this.topic_news_id = topic_news_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getAt_user_id() {
        return at_user_id;
    }

    public void setAt_user_id(int at_user_id) {
        this.at_user_id = at_user_id;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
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

    public List<String> getLink() {
        return link;
    }

    public void setLink(List<String> link) {
        this.link = link;
    }

    public int getReplies_amount() {
        return replies_amount;
    }

    public void setReplies_amount(int replies_amount) {
        this.replies_amount = replies_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getFabulous_num() {
        return fabulous_num;
    }

    public void setFabulous_num(int fabulous_num) {
        this.fabulous_num = fabulous_num;
    }

    public boolean isIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    public UserResult getAt_user() {
        return at_user;
    }

    public void setAt_user(UserResult at_user) {
        this.at_user = at_user;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and all fifteen parcelled fields are written unconditionally. Null strings
     * and lists are allowed because Parcel has its own encoding for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(topic_news_id);
        dest.writeInt(user_id);
        dest.writeInt(reply_id);
        dest.writeInt(at_user_id);
        dest.writeInt(to_user_id);
        dest.writeString(to_user_name);
        dest.writeString(content);
        dest.writeStringList(pictures);
        dest.writeStringList(link);
        dest.writeInt(replies_amount);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(fabulous_num);
        dest.writeByte((byte) (is_click ? 1 : 0));
    }
}
