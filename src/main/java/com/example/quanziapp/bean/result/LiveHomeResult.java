package com.example.quanziapp.bean.result;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A live category of the live home page ({id, name, live}). The screen also makes section rows of
 * this class: a header row with the category name, and one row per live room (t).
 */
public class LiveHomeResult extends SectionEntity<LiveInfoResult> {

    private int id;
    private String name;
    public List<LiveInfoResult> live; //该分类下的直播

    public LiveHomeResult(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LiveHomeResult(LiveInfoResult t) {
        super(t);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
