/*
 * Collects organization member results in insertion order in a list that starts empty. add appends
 * to it, and the getter returns that same list object, not a copy.
 */
package com.example.quanziapp.bean.app;

import com.example.quanziapp.bean.result.OrganizationMemberResult;

import java.util.LinkedList;
import java.util.List;

public class OrganizationMemberHide {
    private List<OrganizationMemberResult> hideList =new LinkedList<>();
    public void add(OrganizationMemberResult organizationMemberResult){
        hideList.add(organizationMemberResult);
    }
    public List<OrganizationMemberResult> getHideList() {
        return hideList;
    }

    /**
     * Later add calls append to whichever list is passed in here.
     */
    public void setHideList(List<OrganizationMemberResult> hideList) {
        this.hideList = hideList;
    }
}
