/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/**
 * States of a SmartRefreshLayout.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading,
    TwoLevel,
    TwoLevelFinish
}
