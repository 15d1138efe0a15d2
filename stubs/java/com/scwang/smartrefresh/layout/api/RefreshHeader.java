/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * Marks a child of SmartRefreshLayout as its header (shown above the content while refreshing).
 */
public interface RefreshHeader {
}
