/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which Maven Central does not serve: a row of a BaseMultiItemQuickAdapter. */
package com.chad.library.adapter.base.entity;

/**
 * A row that names its own view type; BaseMultiItemQuickAdapter picks the layout registered for it.
 */
public interface MultiItemEntity {
    int getItemType();
}
