package com.example.quanziapp.bean.result;

/**
 * A live room as shared: its name and cover.
 */
public class LiveRoomDetailsResult {

    private String name;
    private String thumb; //封面

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
