package com.example.quanziapp.bean.result.circle;

import java.util.List;

/**
 * A venue for circle activities; also the company object of an activity. device is a JSON array
 * of facility names sent as a string.
 */
public class ActivityPositionResult {

    private int id;
    private String name; //场地名称
    private String address; //地址
    private String device; //设施，JSON 数组字符串
    private List<String> pic; //场地图片
    private double lat; //纬度
    private double lng; //经度

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDevice() {
        return device;
    }

    public List<String> getPic() {
        return pic;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
