package com.example.quanziapp.constract;

/**
 * describe : 发动态选择可见人资源
 */
public interface IOnListMenuClickListener {
    /**
     * 地址选择菜单点击事件回调
     * @param tick 发动态时间点
     */
    void onAddressSelectedClick(String tick);

    /**
     * 可见资源选择菜单点击事件回调
     * @param position 按钮实时点击标识
     * position==0 && position==1x 资源点
     *   0--所有人可见
     *   1---仅自己可见
     *   10--仅自己可见资源点
     *   11-所有人可见资源点*/
    void onResourceSelectedClick(int position);

    /**
     * 行业选择菜单点击事件回调
     */
    void onIndustryClick();

    /**
     * 选择小区菜单点击事件
     */
    void onMenuClick(int position);
}
