package com.example.quanziapp.bean.result;

import java.util.List;

/**
 * A banner and its slides.
 */
public class SlidePictureResult {

    private List<SlidePictureLinkResult> details;

    public List<SlidePictureLinkResult> getDetails() {
        return details;
    }
}
