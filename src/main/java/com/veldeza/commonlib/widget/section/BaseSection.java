package com.veldeza.commonlib.widget.section;

/**
 * A list item that belongs to a group shown under a header: {@link #getHeadSection()} is the
 * header data of the item's group, and {@link #isEquals} tells whether another item is in the same
 * group. {@link SectionDecoration} starts a new header where an item is not in the group of the
 * one before it.
 *
 * @param <T> header data type
 */
public abstract class BaseSection<T> {

    /**
     * 所在分组的头部数据，可以为 null（不画头部）
     */
    public abstract T getHeadSection();

    /**
     * 是否和 other 属于同一分组
     */
    public abstract boolean isEquals(BaseSection<T> other);
}
