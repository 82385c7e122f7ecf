/*
 * Single printable receipt element; each subclass prints itself in print().
 */
package com.pelvano.wangpay.print;

/**
 * 单据打印基类
 */
public abstract class BaseNote {
    public abstract void print();
}
