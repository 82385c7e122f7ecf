package com.pelvano.wangpay.bean;

/**
 * An item of a one-column string selection list (SelectStringAdapter): the text shown for it.
 */
public interface IStringSelectInterface {

    /**
     * @return 列表中显示的文字
     */
    String getStringTile();
}
