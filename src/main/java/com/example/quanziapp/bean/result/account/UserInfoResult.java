/*
 * Holds a user's whole profile: identity and contact, personal details, account and verification
 * state, VIP, live and wallet data, social counts, company data, and the education and work lists.
 * Most fields have a setter so a cached or edited copy can be patched one field at a time. id,
 * mobile, is_anchor, live_auth, enter_id and is_friend have only getters and keep the values they
 * were loaded with. Nothing is derived: every getter returns its field as stored, so null or 0
 * means the value was absent or left at its default.
 */
package com.example.quanziapp.bean.result.account;

import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.UserEducationResult;
import com.example.quanziapp.bean.result.UserExperienceResult;

import java.io.Serializable;
import java.util.List;

/**
 * The full profile of a user (also the cached logged-in user). Serializable so it can travel in an
 * Intent or a Bundle; its nested beans are Serializable too.
 */
public class UserInfoResult implements Serializable {

    private int id;
    private String nickname; //昵称
    private String true_name; //真实姓名
    private String avatar; //头像
    /**
     * Unlike email, it has no setter, so code can change the email on this object but not the
     * phone number.
     */
    private String mobile; //手机号
    private String email; //邮箱
    private int sex; //0 未知 1 男 2 女
    private String birthday;
    private String province; //地区
    private String signature; //个性签名
    private String company; //公司
    private String station; //职位
    private int account_type; //0 个人 1 企业 2 机构
    /**
     * Uses the same -1/0/1/2 range as the status of a work entry.
     */
    private int verified; //认证状态 -1/0/1/2
    private int workStatus;
    private int is_vip;
    /**
     * Kept as text and never parsed here; a caller that compares expiry must parse it itself.
     */
    private String vip_expire_at; //会员到期时间
    private int is_anchor; //主播认证
    private int live_auth;
    /**
     * Coins are a whole int, while earnings and earnings_total are Strings, so amounts need
     * parsing before any arithmetic. A null or unparsable value is for the caller to handle.
     */
    private int gold; //圈币
    private String earnings; //可提现收益
    private String earnings_total; //累计收益
    private int enter_id; //所属企业 id
    /**
     * Both counts have setters, so a follow or unfollow can show without a reload; nothing here
     * keeps them from going negative.
     */
    private int fans_num; //粉丝数
    private int follow_num; //关注数
    private int is_followed;
    /**
     * No setter, unlike is_followed, so it stays as loaded.
     */
    private int is_friend;
    /**
     * Company data is all text, including the staff size, so no range is checked.
     */
    private String personnel_size; //企业人数
    private String official_mobile; //企业电话
    private String official_website; //企业官网
    /**
     * Because the class is Serializable, every non-null field must be too; a field whose type is
     * not Serializable makes writing the object to a Bundle or Intent fail with
     * NotSerializableException.
     */
    private BusinessResult com_business; //企业所属行业 {id, name}
    private List<UserEducationResult> study; //教育经历
    private List<UserExperienceResult> work; //工作经历

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_expire_at() {
        return vip_expire_at;
    }

    public void setVip_expire_at(String vip_expire_at) {
        this.vip_expire_at = vip_expire_at;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public int getLive_auth() {
        return live_auth;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getEarnings() {
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public String getEarnings_total() {
        return earnings_total;
    }

    public void setEarnings_total(String earnings_total) {
        this.earnings_total = earnings_total;
    }

    public int getEnter_id() {
        return enter_id;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public String getPersonnel_size() {
        return personnel_size;
    }

    public void setPersonnel_size(String personnel_size) {
        this.personnel_size = personnel_size;
    }

    public String getOfficial_mobile() {
        return official_mobile;
    }

    public void setOfficial_mobile(String official_mobile) {
        this.official_mobile = official_mobile;
    }

    public String getOfficial_website() {
        return official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    public BusinessResult getCom_business() {
        return com_business;
    }

    public void setCom_business(BusinessResult com_business) {
        this.com_business = com_business;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this profile;
     * null if it was never filled or set.
     */
    public List<UserEducationResult> getStudy() {
        return study;
    }

    public void setStudy(List<UserEducationResult> study) {
        this.study = study;
    }

    public List<UserExperienceResult> getWork() {
        return work;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up here too.
     */
    public void setWork(List<UserExperienceResult> work) {
        this.work = work;
    }
}
