/*
 * Central app configuration: integer request-type codes, a shared instance that serves the login
 * token and the last known location, fixed option lists for pickers and menus, and helpers to read
 * and compare version names. Location is cached in memory and mirrored to SharedPreferences. As a
 * result, getLng, getLat and getCity fall back to the stored strings after a restart until
 * setLocationInfo runs again. The static lists are rebuilt on every call, so callers may change
 * their copy freely.
 */
package com.example.quanziapp.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.quanziapp.R;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ApiConfig {

    private static ApiConfig sInstance;

    /**
     * Evaluated when ApiConfig is first initialized, so the Application1907 context must already
     * be available by then; GIF_PATH depends on it and is set at the same time.
     */
    public static final String INNER_PATH = Application1907.get07ApplicationContext().getFilesDir().getAbsolutePath();
    public static final String GIF_PATH = INNER_PATH + "/gif/";
	/**
	 * These codes are compile-time constants, so reading them does not by itself initialize the
	 * class.
	 */
	public static final int ZHIXUN_TOP_SCCERCH = 1;//资讯顶部搜索
	public static final int ZHIXUN_PAGER_LIST = 2;//列表
	public static final int ZHIXUN_HOME_BANNER = 3;//首页banner
	public static final int TREEHOLD_HOME = 4;//树洞
	public static final int ZHIXUN_SECCHHOT = 5;//热词搜索
	public static final int zhixundetail_comment_list = 6;//资讯详评论页
	public static final int zhixundetail_detail_list = 7;//资讯详情
	public static final int attention_pager_list = 8;//关注
	public static final int ZHIXUN_PAGER_ITEM_LIST = 9;//资讯列表
	public static final int ZHIXUN_REPLY_Person = 10;//别人的回复
	public static final int ZHIXUN_ISSUE_COMMENT = 11;//发表的评论
	public static final int ZHIXUN_REPLY_PAGER = 12;//回复者回复页


    // 当前用户token
    public String getToken(){
        // Read from preferences on every call, with no in-memory copy.
        return SharedPreferencesUtil.getString("mToken");
    }

    private double mLng;
    private double mLat;
    private String mCity;

    /**
     * 设置定位信息
     * @param lon  经度
     * @param lat   纬度
     * @param country   国家
     * @param city  城市
     * @param distrinct 区域
     */
    public void setLocationInfo(double lon,double lat, String country, String city, String distrinct){
        // Country and district are accepted but not kept. Coordinates are stored as their string
        // form, e.g. 113.25 becomes "113.25", and parsed back by the getters.
        mLng = lon;
        mLat = lat;
        mCity = city;
        SharedPreferencesUtil.putString("city",city);
        SharedPreferencesUtil.putString("lon",mLng + "");
        SharedPreferencesUtil.putString("lat",mLat + "");
    }

    public double getLng(){
        // Zero means not yet known, so the stored string is parsed instead, and a missing or
        // unparsable value leaves 0. A real longitude of exactly 0 therefore rereads preferences
        // on each call.
        if (mLng == 0){
            String lon = SharedPreferencesUtil.getString("lon");
            if (!TextUtils.isEmpty(lon)){
                try {
                    mLng = Double.parseDouble(lon);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    public double getLat(){
        // Same fallback as getLng, using the "lat" key.
        if (mLat == 0){
            String lat = SharedPreferencesUtil.getString("lat");
            if (!TextUtils.isEmpty(lat)){
                try {
                    mLat = Double.parseDouble(lat);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    public String getCity(){
        // Reread only when the cached city is null or empty; a null from preferences is returned
        // as an empty string.
        if (TextUtils.isEmpty(mCity)){
            mCity = SharedPreferencesUtil.getString("city");
        }
        return mCity == null ? "" : mCity;
    }

    /**
     * The outer check skips locking once the instance exists; the inner one stops two threads that
     * both saw null from each making an instance.
     */
    public static ApiConfig getInstance(){
        if (sInstance == null){
            synchronized (ApiConfig.class){
                if (sInstance == null){
                    sInstance = new ApiConfig();
                }
            }
        }
        return sInstance;
    }

    public static List<String> getEducation(){
        List<String> list = new ArrayList<>();

        list.add("中专");
        list.add("大专");
        list.add("本科");
        list.add("研究生");
        list.add("博士");
        list.add("硕士及以上学历");

        return list;
    }

    public static List<String> getStatus(){
        List<String> list = new ArrayList<>();
        list.add("全职");
        list.add("兼职");
        return list;
    }
    /**
     * 获取性别
     */
    public static List<String> getSex() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        return list;
    }

    /**
     * 获取常用的企业人数
     */
    public static List<String> getBusinessNumbers() {
        List<String> list = new ArrayList<>();
        list.add("0-22人");
        list.add("22-99人");
        list.add("99-499人");
        list.add("499-10000人");
        list.add("10000人以上");
        return list;
    }

    /**
     * Creators get four management entries with ids 0 to 3 in display order; everyone else gets
     * one leave entry with id -1. Entries without a subtitle carry an empty remark.
     */
    public static List<SimpleSelectDialog.SimpleSelectItem> getCircleList(boolean isCreate) {
        List<SimpleSelectDialog.SimpleSelectItem> items = new LinkedList<>();
        int icon = R.mipmap.icon_circle_home_circle;

        if (isCreate) {
            SimpleSelectDialog.SimpleSelectItem item1 = new SimpleSelectDialog.SimpleSelectItem();
            item1.setIcon(R.mipmap.icon_circle_home_invitation);
            item1.setItemName("成员邀请");
            item1.setItemRemark("");
            item1.setId(0);
            items.add(item1);

            SimpleSelectDialog.SimpleSelectItem item2 = new SimpleSelectDialog.SimpleSelectItem();
            item2.setIcon(R.mipmap.icon_circle_home_group_chat);
            item2.setItemName("群聊管理");
            item2.setItemRemark("管理圈子关联的群聊");
            item2.setId(1);
            items.add(item2);

            SimpleSelectDialog.SimpleSelectItem item3 = new SimpleSelectDialog.SimpleSelectItem();
            item3.setIcon(R.mipmap.icon_circle_home_application);
            item3.setItemName("应用管理");
            item3.setItemRemark("设置圈子和群中常用的功能");
            item3.setId(2);
            items.add(item3);

            SimpleSelectDialog.SimpleSelectItem item4 = new SimpleSelectDialog.SimpleSelectItem();
            item4.setIcon(icon);
            item4.setItemName("圈子管理");
            item4.setItemRemark("");
            item4.setId(3);
            items.add(item4);
        } else {
            SimpleSelectDialog.SimpleSelectItem item = new SimpleSelectDialog.SimpleSelectItem();
            item.setIcon(icon);
            item.setItemName("退出圈子");
            item.setItemRemark("");
            item.setId(-1);
            items.add(item);
        }

        return items;
    }

    /**
     * Throws if the package lookup fails, for example with PackageManager.NameNotFoundException.
     */
    public static String getVersionName() throws Exception
    {
        // 获取packagemanager的实例
        PackageManager packageManager = Application1907.getApplication().getPackageManager();
        // 按应用包名查询包信息，0 表示不附加额外标志
        PackageInfo packInfo = packageManager.getPackageInfo(Application1907.getApplication().getPackageName(),0);
        String version = packInfo.versionName;
        return version;
    }

    /**
     * 比较版本号的大小
     * @param version1 版本号一
     * @param version2 版本号二
     */
    public static int compareVersion(String version1, String version2) {
        //判断是否相等
        if (version1.equals(version2)) {
            return 0;
        }
        int result = 0;
        int i = 0;

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        //获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        //循环判断每位的大小
        while (i < minLen && (result = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i])) == 0) {
            i++;
        }
        //如果位数不一致，比较多余位数
        if (result == 0) {
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }
            for (int j = i; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return result > 0 ? 1 : -1;
        }
    }
}
