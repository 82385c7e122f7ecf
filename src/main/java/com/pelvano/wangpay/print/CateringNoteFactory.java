/*
 * Builds a cashier receipt from an OrderInfo: store name in large type, separator, order header
 * lines, separator, an item table, separator and a total row, which the base factory then prints
 * in that order.
 */
package com.pelvano.wangpay.print;

import com.pelvano.wangpay.bean.OrderInfo;

import java.util.LinkedList;

/**
 * 收银小票工厂
 */
public class CateringNoteFactory extends BaseNoteFactory {
    @Override
    public void createNote(OrderInfo mOrderInfo) {
        // A fresh list on each call, so printing a second order never repeats the lines of the
        // first.
        mNoteLinkedList = new LinkedList<>();
        mNoteLinkedList.add(new NoteContent(mOrderInfo.getBusinessName(), NoteContent.LARGE_50));
        mNoteLinkedList.add(new NoteCuttingLine());
        mNoteLinkedList.add(new NoteContent("订单号：" + mOrderInfo.getOutTradeNo(), NoteContent.NOMAL_24));
        mNoteLinkedList.add(new NoteContent("收银员：" + mOrderInfo.getCashierUserId(), NoteContent.NOMAL_24));
        mNoteLinkedList.add(new NoteContent("创建时间：" + mOrderInfo.getCreateTime(), NoteContent.NOMAL_24));
        mNoteLinkedList.add(new NoteContent("订单备注：" + mOrderInfo.getOrderMark(), NoteContent.NOMAL_24));
        mNoteLinkedList.add(new NoteContent("所属门店：" + mOrderInfo.getStoreName(), NoteContent.NOMAL_24));
        mNoteLinkedList.add(new NoteCuttingLine());
        // The header and every item row pass the same two int arrays, keeping the column settings
        // identical across the whole table.
        mNoteLinkedList.add(new NoteTable(new String[]{"菜品名称", "数量", "单价", "金额"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteTable(new String[]{"芦笋炒三鲜", "1", "20.0", "20.0"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteTable(new String[]{"青岛啤酒", "12", "5.0", "60.0"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteTable(new String[]{"牡蛎炒饭", "1", "25.0", "25.0"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteTable(new String[]{"牡蛎炒饭", "1", "25.0", "25.0"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteTable(new String[]{"牡蛎炒饭", "1", "25.0", "25.0"}, new int[]{2, 1, 1, 1}, new int[]{0, 1, 1, 1}));
        mNoteLinkedList.add(new NoteCuttingLine());
        // The total row uses its own two-column arrays, one label cell and one amount cell.
        mNoteLinkedList.add(new NoteTable(new String[]{"消费合计：", "306.0"}, new int[]{1, 1}, new int[]{0, 1}));
    }
}
