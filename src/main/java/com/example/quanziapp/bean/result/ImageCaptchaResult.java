package com.example.quanziapp.bean.result;

/**
 * An image captcha: its uuid, sent back with the typed code, and the picture as Base64 PNG.
 */
public class ImageCaptchaResult {
    private String uuid;
    private String img;

    public String getUuid() {
        return uuid;
    }

    public String getImg() {
        return img;
    }
}
