package com.pelvano.wangpay.bean;

import java.math.BigDecimal;

/**
 * 一条金币流水 (GoldCoin_newGoldCoinList): produced coins waiting to be collected, or coins
 * added/deducted.
 */
public class GoldCoin {

    /**
     * goldCoinBillId : 金币账单id, used to collect the coins
     */
    private Long goldCoinBillId;
    /**
     * useType : 1 = 增加, 2 = 扣减
     */
    private int useType;
    /**
     * tranGoldCoin : 本次变动的金币数
     */
    private BigDecimal tranGoldCoin;
    /**
     * balanceGoldCoin : 变动后的金币余额
     */
    private BigDecimal balanceGoldCoin;
    /**
     * createTime : 产生时间
     */
    private String createTime;
    /**
     * finishTime : 领取时间, empty until collected
     */
    private String finishTime;

    public Long getGoldCoinBillId() {
        return goldCoinBillId;
    }

    public int getUseType() {
        return useType;
    }

    public BigDecimal getTranGoldCoin() {
        return tranGoldCoin;
    }

    public BigDecimal getBalanceGoldCoin() {
        return balanceGoldCoin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }
}
