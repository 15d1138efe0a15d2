/*
 * Base tab listener that forwards only selection events to onMayTabSelected; unselect and reselect
 * events are ignored, so reselecting a tab does not call it.
 */
package com.example.quanziapp.utils;

import com.google.android.material.tabs.TabLayout;

public abstract class MayTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onMayTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public abstract void onMayTabSelected(TabLayout.Tab tab);
}
