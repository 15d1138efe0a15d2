package com.example.quanziapp.bean.result.dynamic;

import java.util.List;

/**
 * Friends grouped under a heading (type).
 */
public class FriendGroupResult {

    private String type; //分组名
    private List<FriendRasult> list;

    public String getType() {
        return type;
    }

    public List<FriendRasult> getList() {
        return list;
    }
}
