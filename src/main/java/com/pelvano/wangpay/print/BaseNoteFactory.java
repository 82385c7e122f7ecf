/*
 * Builds a receipt as an ordered list of notes and prints it: createNote fills mNoteLinkedList,
 * then createNoteAndPrint prints each note in list order, doing nothing if the list is null or
 * empty.
 */
package com.pelvano.wangpay.print;

import com.pelvano.wangpay.bean.OrderInfo;

import java.util.LinkedList;

/**
 * 小票简单工厂
 */
public abstract class BaseNoteFactory {
    public LinkedList<BaseNote> mNoteLinkedList;   //主要用于存储不同小票，用于顺序打印

    /**
     * 创建小票对象
     */
    public abstract void createNote(OrderInfo orderInfo);

    /**
     * 按顺序打印小票
     */
    private void print() {
        if (mNoteLinkedList != null && mNoteLinkedList.size() > 0) {
            for (BaseNote mNote : mNoteLinkedList) {
                mNote.print();
            }
        }
    }

    /**
     * 创建小票并打印
     **/
    public void createNoteAndPrint(OrderInfo orderInfo) {
        createNote(orderInfo);
        print();
    }
}
