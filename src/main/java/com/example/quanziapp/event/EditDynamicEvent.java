package com.example.quanziapp.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Draft of a dynamic being written or edited: text, local picture paths, uploaded picture URLs and
 * topics. It is saved as JSON with Gson and carried as the data of Event 32.
 */
public class EditDynamicEvent implements Serializable {

    private String content;
    private ArrayList<String> pictures;
    private List<String> netPictures;
    private ArrayList<String> topics;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getNetPictures() {
        return netPictures;
    }

    public void setNetPictures(List<String> netPictures) {
        this.netPictures = netPictures;
    }

    public ArrayList<String> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<String> topics) {
        this.topics = topics;
    }
}
