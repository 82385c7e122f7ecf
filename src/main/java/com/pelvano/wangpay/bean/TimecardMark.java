package com.pelvano.wangpay.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of time-card verification records (getTimeCardRecordList). An empty list means there
 * is no further page.
 */
public class TimecardMark {

    /**
     * list : 本页的核销记录 (never null: an absent list reads as empty)
     */
    private List<TimecardDetailBean> list = new ArrayList<>();

    public List<TimecardDetailBean> getList() {
        return list == null ? new ArrayList<TimecardDetailBean>() : list;
    }

    /**
     * 一次次卡核销.
     */
    public static class TimecardDetailBean {

        /**
         * cardName : 次卡名称
         */
        private String cardName;
        /**
         * cardNo : 卡号
         */
        private String cardNo;
        /**
         * times : 核销次数
         */
        private int times;
        /**
         * modifyTime : 核销时间 yyyy-MM-dd HH:mm:ss
         */
        private String modifyTime;

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getTimes() {
            return times;
        }

        public String getModifyTime() {
            return modifyTime;
        }
    }
}
