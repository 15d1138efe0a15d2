/*
 * Holds one integer status for whether a business certification application was submitted, using
 * the three codes listed on the field, and nothing else.
 */
package com.example.quanziapp.bean.result;

public class BusinessApplyStatusResult {
    /*是否提交过商企认证申请 0：否
            1：是
            2：账号异常*/
    private int is_companyUser;

    public BusinessApplyStatusResult() {
    }

    public int getIs_companyUser() {
        return is_companyUser;
    }

    public void setIs_companyUser(int is_companyUser) {
        this.is_companyUser = is_companyUser;
    }
}
