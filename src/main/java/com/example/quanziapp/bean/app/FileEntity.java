/*
 * Holds one audio file's fields with getters and setters and implements Parcelable by hand.
 * writeToParcel and the private Parcel constructor must handle the same six fields in the same
 * order and with the same types, because a Parcel is read back by position. CREATOR is the hook
 * Android uses to rebuild the object from a Parcel.
 */
package com.example.quanziapp.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local audio file read from MediaStore; Parcelable, since the player reads it back with
 * getParcelableExtra.
 */
public class FileEntity implements Parcelable {

    private int id; //MediaStore id
    private String fileName;
    private String path;
    private long size; //字节
    /**
     * An int of milliseconds holds up to 2147483647, which is about 24.8 days.
     */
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

    public FileEntity() {
    }

    /**
     * The reads mirror writeToParcel: int, string, string, long, int, long. A new field must be
     * added in the same place on both sides.
     */
    private FileEntity(Parcel in) {
        id = in.readInt();
        fileName = in.readString();
        path = in.readString();
        size = in.readLong();
        duration = in.readInt();
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fileName);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(duration);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        // 0 means the object carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this by the exact name CREATOR as a public static field, so renaming it breaks
     * unmarshalling.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };
}
