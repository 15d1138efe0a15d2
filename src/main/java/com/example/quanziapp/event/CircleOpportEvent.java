/*
 * Mutable holder that pairs an address string with an int publish type. Both fields start unset
 * (null and 0) until their setters are called.
 */
package com.example.quanziapp.event;

public class CircleOpportEvent {

    private String address;
    private int publishType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }
}
