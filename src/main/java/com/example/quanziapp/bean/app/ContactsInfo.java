/*
 * Models a conversation or contact row: ids, a head image, title, subtitle, time text, an unread
 * count, the last message and a timestamp. Its natural order sorts rows by timestamp with the
 * newest first, so sorting a list of these needs no separate comparator.
 */
package com.example.quanziapp.bean.app;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ContactsInfo implements Comparable<ContactsInfo> {

    private String id;
    private String ConversationId;//群组和单聊用 ConversationId

    /**
     * Typed as Object, so readers must cast it to whatever type the setter was given.
     */
    private Object infohead;//图片资源Id
    private String infoTitle;//主标题---》用户群：user：主名称、群组：jgroup：主名称
    private String infoDesc;//副标题---》用户群：user：---》用户备注名称、群组：jgroup--》角色名称、部门名称（多个角色名称顿号隔开，多个部门名称，顿号隔开），单聊：文本名称
    private String infoTime;//时间-->提示（用户没用）

    //信息未读或角标
    private int infoNumber;

    private MessageInfo lastMessageInfo;
    /**
     * Sort key for compareTo. It stays 0 when unset, so with positive timestamps such rows sort
     * last.
     */
    private long timestamp;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return ConversationId;
    }

    public void setConversationId(String conversationId) {
        ConversationId = conversationId;
    }

    public Object getInfohead() {
        return infohead;
    }

    public void setInfohead(Object infohead) {
        this.infohead = infohead;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public String getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(String infoTime) {
        this.infoTime = infoTime;
    }

    public int getInfoNumber() {
        return infoNumber;
    }

    public void setInfoNumber(int infoNumber) {
        this.infoNumber = infoNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public MessageInfo getLastMessageInfo() {
        return lastMessageInfo;
    }

    public void setLastMessageInfo(MessageInfo lastMessageInfo) {
        this.lastMessageInfo = lastMessageInfo;
    }

    //按时间倒序排序
    @Override
    public int compareTo(ContactsInfo o) {
        // The arguments are swapped to sort in descending order. For a row at 200 compared with
        // one at 100, Long.compare(100, 200) gives -1, so the 200 row comes first; equal
        // timestamps give 0. Long.compare also avoids the overflow that subtracting the two values
        // could hit.
        return Long.compare(o.timestamp, this.timestamp);
    }

}
