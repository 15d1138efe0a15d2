package com.example.quanziapp.constract;

/**
 * describe : * 初始化需要回显的选择器中传值的数据接口
 */
public interface IOnInitSelectedPosition {
    /**
     * 适配器初始化需要回显的位置
     *
     * @param position 当前位置
     * @return 是否需要回显的位置
     */
    boolean isSelectedPosition(int position);
}
