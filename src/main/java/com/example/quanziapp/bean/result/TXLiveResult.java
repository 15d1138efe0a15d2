package com.example.quanziapp.bean.result;

/**
 * A live session to push: its room, push address and anchor.
 */
public class TXLiveResult {

    private String name;
    private String push_url;
    private String room_no;
    private UserDynamicResult anchor;

    public String getName() {
        return name;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getRoom_no() {
        return room_no;
    }

    public UserDynamicResult getAnchor() {
        return anchor;
    }
}
