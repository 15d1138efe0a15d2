/*
 * Carries two integer counts, one for adopted business members and one for passed ordinary
 * members, where zero means none. The class only stores and returns them, without range checks.
 */
package com.example.quanziapp.bean.result;

public class BusinessMemberNumsResult {
    /*会员信息 0：未采纳
            num：圈内认证商企、企业用户 */
    private int adoptNum;
    /*成员信息 0：未通过
            num：普通会员、会员用户*/
    private int passNum;

    public BusinessMemberNumsResult() {

    }

    public int getAdoptNum() {
        return adoptNum;
    }

    public void setAdoptNum(int adoptNum) {
        this.adoptNum = adoptNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }
}
