package com.example.quanziapp.bean.app;

import java.io.Serializable;

/**
 * A local audio file read from MediaStore; Serializable so it can travel in an Intent.
 */
public class FileEntity implements Serializable {

    private int id; //MediaStore id
    private String fileName;
    private String path;
    private long size; //字节
    private int duration; //毫秒
    private long createTime; //修改时间，秒

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
