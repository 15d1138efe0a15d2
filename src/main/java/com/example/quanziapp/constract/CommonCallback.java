package com.example.quanziapp.constract;

/**
 * 通用回调
 */

public abstract class CommonCallback<T> {

    /**
     * 回调
     *
     * @param data 回传的数据
     */
    public abstract void callback(T data);

}
