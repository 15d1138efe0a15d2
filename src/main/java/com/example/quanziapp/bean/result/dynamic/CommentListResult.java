package com.example.quanziapp.bean.result.dynamic;

import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.UserDynamicResult;
import java.util.List;

/**
 * A page of comments of a post; nowcommen is the comment the page is about, if any.
 */
public class CommentListResult {

    private List<CommentBean> comment; //评论列表
    private CommentBean nowcommen; //当前评论
    private int num; //评论数
    private UserDynamicResult user; //当前用户

    public List<CommentBean> getComment() {
        return comment;
    }

    public CommentBean getNowcommen() {
        return nowcommen;
    }

    public int getNum() {
        return num;
    }

    public UserDynamicResult getUser() {
        return user;
    }
}
