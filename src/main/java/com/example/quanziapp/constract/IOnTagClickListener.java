/*
 * Callback that reports a tag tap with the FlowTagLayout, the tapped view and its position.
 */
package com.example.quanziapp.constract;

import android.view.View;

import com.example.quanziapp.view.FlowTagLayout;

/**
 * describe : * 标签单机点击事件
 */
public interface IOnTagClickListener {
    void onItemClick(FlowTagLayout flowTagLayout ,View view ,int position);
}
