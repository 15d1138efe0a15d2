/*
 * Wraps one CommentBean. The constructor is private, so instances come only from getInstance,
 * which passes its argument straight through, null included.
 */
package com.example.quanziapp.event.dynamic;

import com.example.quanziapp.bean.result.CommentBean;

public class PublishCommentEvent {


    private CommentBean commentBean;

    private PublishCommentEvent(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public static PublishCommentEvent getInstance(CommentBean bean){
        return new PublishCommentEvent(bean);
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
