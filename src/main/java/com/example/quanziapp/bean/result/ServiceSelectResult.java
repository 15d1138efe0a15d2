package com.example.quanziapp.bean.result;

/**
 * A service type, with its small and big picture.
 */
public class ServiceSelectResult {

    private int id;
    private String title;
    private String pictures;
    private String big_pictures;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPictures() {
        return pictures;
    }

    public String getBig_pictures() {
        return big_pictures;
    }
}
