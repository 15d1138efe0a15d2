package com.example.quanziapp.bean.result;

/**
 * The newest app version and where to get it.
 */
public class CheckVersionResult {

    private String version; //版本号
    private String content; //更新内容
    private String url; //下载地址

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
