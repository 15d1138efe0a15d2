package com.example.quanziapp.bean.result;

/**
 * One slide of a banner.
 */
public class SlidePictureLinkResult {

    private String image;

    public String getImage() {
        return image;
    }
}
