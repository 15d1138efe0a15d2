/*
 * Callback that reports a FlowTagLayout's current selection as a list of Integer values.
 */
package com.example.quanziapp.constract;

import com.example.quanziapp.view.FlowTagLayout;

import java.util.List;

/**
 * describe : 标签选择点击事件
 */
public interface IOnTagSelectListener {
    void onItemSelect(FlowTagLayout flowTagLayout, List<Integer> selectedList);
}
