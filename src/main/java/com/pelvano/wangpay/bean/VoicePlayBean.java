/*
 * Realm record holding a trade number, voice type, amount and order status. Its setters return
 * this so that calls can be chained.
 */
package com.pelvano.wangpay.bean;

import io.realm.RealmObject;

public class VoicePlayBean extends RealmObject {
    /**
     * Realm requires this public no-argument constructor.
     */
    public VoicePlayBean(){}
    /**
     * Assigns through the setters. Because they return this, the same result is reachable as new
     * VoicePlayBean().setTradeNo(t).setMoney(m) and so on.
     */
    public VoicePlayBean(int voiceType, String tradeNo,double money,int orderStatus){
        setTradeNo(tradeNo);
        setVoiceType(voiceType);
        setMoney(money);
        setOrderStatus(orderStatus);
    }
    private String tradeNo;
    private int voiceType;
    private double money;
    private int orderStatus;
    public String getTradeNo() {
        return tradeNo;
    }

    public VoicePlayBean setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public VoicePlayBean setVoiceType(int voiceType) {
        this.voiceType = voiceType;
        return this;
    }

    public double getMoney() {
        return money;
    }

    public VoicePlayBean setMoney(double money) {
        this.money = money;
        return this;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public VoicePlayBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

}
