/*
 * Carries either a CommonDynamicResult or a CommentBean. Each getInstance overload fills one field
 * and leaves the other null, and the private constructor forces callers through these overloads.
 * As a result, which getter returns non-null shows the case, unless a setter later fills the other
 * field.
 */
package com.example.quanziapp.event.dynamic;

import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.CommonDynamicResult;

public class PraiseEvent {

    private CommonDynamicResult dynamicResult;

    private CommentBean commentBean;

    private PraiseEvent(CommonDynamicResult dynamicResult, CommentBean commentBean) {
        this.dynamicResult = dynamicResult;
        this.commentBean = commentBean;
    }

    /**
     * If result is null, this yields an event with both fields null.
     */
    public static PraiseEvent getInstance(CommonDynamicResult result){
        return new PraiseEvent(result ,null);
    }public static PraiseEvent getInstance(CommentBean bean){
        return new PraiseEvent(null ,bean);
    }

    public CommonDynamicResult getDynamicResult() {
        return dynamicResult;
    }

    public void setDynamicResult(CommonDynamicResult dynamicResult) {
        this.dynamicResult = dynamicResult;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }
}
