/*
 * Pairs a UserDynamicResult with a boolean attent flag, and can be built only through getInstance
 * because the constructor is private. It shares its simple name with the empty UserFollowEvent in
 * the parent event package, so imports must name the right package.
 */
package com.example.quanziapp.event.dynamic;

import com.example.quanziapp.bean.result.UserDynamicResult;

public class UserFollowEvent {

    private UserDynamicResult userDynamicResult;
    private boolean isAttent;

    private UserFollowEvent(UserDynamicResult userDynamicResult,boolean isAttent) {
        this.userDynamicResult = userDynamicResult;
        this.isAttent = isAttent;
    }

    public static UserFollowEvent getInstance(UserDynamicResult result, boolean isAttent){
        return new UserFollowEvent(result ,isAttent);
    }

    public UserDynamicResult getUserDynamicResult() {
        return userDynamicResult;
    }

    public void setUserDynamicResult(UserDynamicResult userDynamicResult) {
        this.userDynamicResult = userDynamicResult;
    }

    public boolean isAttent() {
        return isAttent;
    }

    /**
     * Together with isAttent, this follows bean naming for a boolean property called attent.
     */
    public void setAttent(boolean attent) {
        isAttent = attent;
    }
}
