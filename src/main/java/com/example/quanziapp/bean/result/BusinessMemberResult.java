package com.example.quanziapp.bean.result;

/**
 * A member of a company; edit is local state of the member list.
 */
public class BusinessMemberResult {

    private UserDynamicResult user; //成员
    private boolean edit; //是否处于编辑状态

    public UserDynamicResult getUser() {
        return user;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
