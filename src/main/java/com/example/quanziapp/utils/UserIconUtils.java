/*
 * Maps user role codes to mipmap resource ids for VIP icons, VIP backgrounds, authentication
 * labels and user backgrounds, using tables filled once in a static block. The three VIP getters
 * clamp negative roles to 0, while the auth and background getters look the role up as given and
 * rely on their explicit -1 entries.
 */
package com.example.quanziapp.utils;

import android.util.SparseIntArray;

import com.example.quanziapp.R;

public class UserIconUtils {

    private static SparseIntArray sUserBgMap;
    private static SparseIntArray sUserVipMap;
    private static SparseIntArray sUserVipBgMap;
    private static SparseIntArray sUserVipNormalBgMap = new SparseIntArray();
    private static SparseIntArray sUserAuthMap;

    static {
        // 设置VIP普通背景
        sUserVipNormalBgMap.put(0, R.mipmap.bg_user_vip_shangwu_false);
        sUserVipNormalBgMap.put(1, R.mipmap.bg_user_vip_qiye_false);
        sUserVipNormalBgMap.put(2, R.mipmap.bg_user_vip_jigou_false);

        // 设置VIP背景
        sUserVipBgMap = new SparseIntArray();
        sUserVipBgMap.put(0, R.mipmap.bg_user_vip_shangwu_true);
        sUserVipBgMap.put(1, R.mipmap.bg_user_vip_qiye_true);
        sUserVipBgMap.put(2, R.mipmap.bg_user_vip_jigou_true);

        // 设置用户VIP显示的图标
        sUserVipMap = new SparseIntArray();
        sUserVipMap.put(0, R.mipmap.icon_user_vip_grade_11);
        sUserVipMap.put(1, R.mipmap.icon_user_vip_grade_22);
        sUserVipMap.put(2, R.mipmap.icon_user_vip_grade_33);

        // 设置用户认证显示的图标
        sUserAuthMap = new SparseIntArray();
        // Role -1 has its own default label, so getAuthIcon needs no clamping.
        sUserAuthMap.put(-1, R.mipmap.user_auth_label_default);
        sUserAuthMap.put(0, R.mipmap.user_auth_label_geren);
        sUserAuthMap.put(1, R.mipmap.user_auth_label_qiye);
        sUserAuthMap.put(2, R.mipmap.user_auth_label_jigou);

        // 设置用户的背景
        sUserBgMap = new SparseIntArray();
        // Role -1 shares the personal background with role 0.
        sUserBgMap.put(-1, R.mipmap.bg_user_geren);
        sUserBgMap.put(0, R.mipmap.bg_user_geren);
        sUserBgMap.put(1, R.mipmap.bg_user_qiye);
        sUserBgMap.put(2, R.mipmap.bg_user_jigou);
    }

    /**
     * SparseIntArray.get returns 0 for an absent key, so a role above 2, such as 5, yields 0
     * rather than a resource id. A role of -3 becomes 0 and returns the grade 11 icon.
     */
    public static int getVipIcon(int role) {
        if (role < 0) {
            role = 0;
        }
        return sUserVipMap.get(role);
    }

    public static int getVipBgIcon(int role) {
        if (role < 0) {
            role = 0;
        }
        return sUserVipBgMap.get(role);
    }

    public static int getVipNormalBgIcon(int role) {
        if (role < 0) {
            role = 0;
        }
        return sUserVipNormalBgMap.get(role);
    }

    public static int getAuthIcon(int role) {
        return sUserAuthMap.get(role);
    }

    public static int getBgIcon(int role) {
        return sUserBgMap.get(role);
    }

}
