/*
 * Holds the gold mine's current state: whether it is producing, at which speed level, and the coin
 * total as a BigDecimal that keeps fractional coins exact.
 */
package com.pelvano.wangpay.bean;

import java.math.BigDecimal;

/**
 * 金矿的产金状态 (GoldCoin_getProduceInfo).
 */
public class GoldProduceInfo {

    /**
     * isProduce : 是否正在产金, 1 = 是
     */
    private int isProduce;
    /**
     * producePower : 产金速度档位
     */
    private int producePower;
    /**
     * goldCoin : 当前金币总数
     */
    private BigDecimal goldCoin;

    public int getIsProduce() {
        return isProduce;
    }

    public int getProducePower() {
        return producePower;
    }

    public BigDecimal getGoldCoin() {
        return goldCoin;
    }
}
