package com.example.quanziapp.constract;

import com.example.quanziapp.bean.result.AddressResult;

/**
 * describe : 商机发布列表菜单地址选择器
 */
public interface IOnAddressSelectClickListener {
    /**
     * 省选择菜单点击事件回调
     * @param result 返回当前选中的城市实体
     */
    void onClickListener(AddressResult result);
}
