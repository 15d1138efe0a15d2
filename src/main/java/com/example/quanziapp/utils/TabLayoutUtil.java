package com.example.quanziapp.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.quanziapp.base.BaseMvpFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Bottom tabs of MainActivity: one tab (title and icon) per fragment, all fragments added to one
 * container and only the selected one shown. Selecting a tab again calls clickTab(position) on
 * its fragment (e.g. to scroll back up or refresh).
 */
public class TabLayoutUtil {

    private static TabLayoutUtil sInstance;

    public static synchronized TabLayoutUtil getInstance() {
        if (sInstance == null) {
            sInstance = new TabLayoutUtil();
        }
        return sInstance;
    }

    private TabLayoutUtil() {
    }

    /**
     * Adds a tab for each title (with the icon at the same index) and puts every fragment in the
     * container; the first stays visible, the others hidden.
     */
    public void TabAddFrameLayout(int containerId, FragmentManager manager, TabLayout tabLayout, String[] titles,
                                  Fragment[] fragments, int[] icons, Context context) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(titles[i]);
            if (icons != null && i < icons.length) {
                tab.setIcon(icons[i]);
            }
            tabLayout.addTab(tab, i == 0);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, "tab_" + i);
            }
            if (i == 0) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment of the selected tab and hides the others; a re-selected tab calls
     * clickTab on its fragment.
     */
    public void TabListener(TabLayout tabLayout, final FragmentManager manager, final Fragment[] fragments) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                FragmentTransaction transaction = manager.beginTransaction();
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        transaction.show(fragments[i]);
                    } else {
                        transaction.hide(fragments[i]);
                    }
                }
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position < fragments.length && fragments[position] instanceof BaseMvpFragment) {
                    ((BaseMvpFragment) fragments[position]).clickTab(position);
                }
            }
        });
    }
}
