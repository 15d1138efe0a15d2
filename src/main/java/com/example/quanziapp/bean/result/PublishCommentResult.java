package com.example.quanziapp.bean.result;

/**
 * Answer of posting a comment: the comment made.
 */
public class PublishCommentResult {

    private CommentBean comment;

    public CommentBean getComment() {
        return comment;
    }
}
