package com.example.quanziapp.bean.result;

/**
 * A member of a service organisation.
 */
public class OrganizationMemberResult {

    private UserDynamicResult user;

    public UserDynamicResult getUser() {
        return user;
    }
}
