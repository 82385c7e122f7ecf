/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: the pull-down header. */
package com.scwang.smartrefresh.layout.api;

/**
 * The header pulled down to refresh (handed to the header callbacks).
 */
public interface RefreshHeader {
}
