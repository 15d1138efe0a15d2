/*
 * Describes one audience member of a live room: the user id and a nested user object, and flags
 * for admin, guard, VIP, ban and speaking restriction, each paired with a time field. It also
 * holds level, VIP level, experience and counters for consumption, contribution and intimacy. Each
 * of those time fields except visit_at is declared as Object, so the class accepts any value there
 * and leaves type checks to callers. All members are plain getters and setters with no validation
 * or derived state.
 */
package com.example.quanziapp.bean.result;

import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;

public class LiveRoomAudienceInfo {

    private int user_id;
    private int is_admin;
    /**
     * Object fields hold a value of whatever type was stored, and may be null since nothing sets a
     * default. Reading one needs an instanceof check and a cast.
     */
    private Object admin_at;
    private int level;
    private int is_guard;
    private Object guard_expired_at;
    private int is_vip;
    private int vip_level;
    private Object vip_expired_at;
    /**
     * These counters are plain ints with no range check, so negative or very large values pass
     * through unchanged.
     */
    private int consume;
    private int contribution;
    private int exp;
    private int intimacy;
    private int is_banned;
    /**
     * Pairs with is_banned, in the same Object form as the other expiry fields.
     */
    private Object baned_expired_at;
    private String visit_at;
    private int no_speak;
    private Object no_speak_expired_at;
    /**
     * Keeps its own details apart from user_id, and nothing here checks that the two refer to the
     * same user.
     */
    private TCSimpleUserInfo user;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public Object getAdmin_at() {
        return admin_at;
    }

    public void setAdmin_at(Object admin_at) {
        this.admin_at = admin_at;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_guard() {
        return is_guard;
    }

    public void setIs_guard(int is_guard) {
        this.is_guard = is_guard;
    }

    public Object getGuard_expired_at() {
        return guard_expired_at;
    }

    public void setGuard_expired_at(Object guard_expired_at) {
        this.guard_expired_at = guard_expired_at;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public Object getVip_expired_at() {
        return vip_expired_at;
    }

    public void setVip_expired_at(Object vip_expired_at) {
        this.vip_expired_at = vip_expired_at;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public int getIs_banned() {
        return is_banned;
    }

    public void setIs_banned(int is_banned) {
        this.is_banned = is_banned;
    }

    public Object getBaned_expired_at() {
        return baned_expired_at;
    }

    public void setBaned_expired_at(Object baned_expired_at) {
        this.baned_expired_at = baned_expired_at;
    }

    public String getVisit_at() {
        return visit_at;
    }

    public void setVisit_at(String visit_at) {
        this.visit_at = visit_at;
    }

    public int getNo_speak() {
        return no_speak;
    }

    public void setNo_speak(int no_speak) {
        this.no_speak = no_speak;
    }

    public Object getNo_speak_expired_at() {
        return no_speak_expired_at;
    }

    public void setNo_speak_expired_at(Object no_speak_expired_at) {
        this.no_speak_expired_at = no_speak_expired_at;
    }

    public TCSimpleUserInfo getUser() {
        return user;
    }

    public void setUser(TCSimpleUserInfo user) {
        this.user = user;
    }
}
