/*
 * Carries the descriptive fields of one group chat as strings: its name, im_group_id, owner and
 * creator ids, face_url, introduction and notification. Each field has a plain getter and setter
 * with no validation, so null values pass through unchanged. GroupChatGroupInfoResult collects
 * instances of this class in its info list under a shared group heading.
 */
package com.example.quanziapp.bean.result.contacts;

public class GroupChatInfoResult {


    private String groupName;
    private String im_group_id;
    private String owner_id;
    private String create_user_id;
    private String face_url;
    private String introduction;
    private String notification;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public Object getFace_url() {
        return face_url;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }
}
