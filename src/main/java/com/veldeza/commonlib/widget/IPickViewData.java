package com.veldeza.commonlib.widget;

/**
 * One entry of a {@link PickerView}: the text it shows and the id the caller keeps.
 */
public abstract class IPickViewData {

    /**
     * 选择器上显示的文字
     */
    public abstract String getName();

    public abstract Long getId();
}
