/*
 * Read-only holder of an organisation's id, name, avatar, city and profile text; with only
 * getters, instances are filled from outside and offer no way to change them afterwards.
 */
package com.example.quanziapp.bean.result;

/**
 * A service organisation.
 */
public class ServiceOrganizationResult {

    private int id;
    private String name;
    private String avatar;
    private String city;
    private String company_profile; //简介

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_profile() {
        return company_profile;
    }
}
