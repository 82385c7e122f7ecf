package com.pelvano.wangpay.bean;

/**
 * 性别选项 for the member form: the text shown and the value sent (1 男, 0 女).
 */
public class Sex implements IStringSelectInterface {

    /**
     * name : 显示文字
     */
    private String name;
    /**
     * value : 提交的值
     */
    private int value;

    public Sex(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getStringTile() {
        return name;
    }
}
