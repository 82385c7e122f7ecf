/*
 * Holds one key of the payment keypad, which is only its label.
 */
package com.pelvano.wangpay.bean;

/**
 * 收款键盘上的一个键.
 */
public class Keyboard {

    /**
     * name : 键上显示的文字
     */
    private String name;

    public String getName() {
        return name;
    }
}
