package com.pelvano.wangpay.bean;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

import java.io.Serializable;

/**
 * 收款码 (MoneyCode_*). Filterable in the order search, and passed to the detail screen as a
 * Serializable extra.
 */
public class MoneyCode implements FiltrateData, Serializable {

    private static final long serialVersionUID = 5213468700216574521L;

    /**
     * moneyCodeId : 收款码id
     */
    private Long moneyCodeId;
    /**
     * codeName : 收款码名称
     */
    private String codeName;
    /**
     * moneyNo : 收款码编号
     */
    private String moneyNo;
    /**
     * qrCodeLocation : 二维码内容 (the URL the QR code encodes)
     */
    private String qrCodeLocation;
    /**
     * storeName : 所属门店名称
     */
    private String storeName;
    /**
     * dylifeMaterialId : 关联的抖音生活物料id
     */
    private String dylifeMaterialId;

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public String getQrCodeLocation() {
        return qrCodeLocation;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDylifeMaterialId() {
        return dylifeMaterialId;
    }

    @Override
    public String getFiltrateName() {
        return codeName;
    }

    @Override
    public Long getFiltrateId() {
        return moneyCodeId;
    }

    @Override
    public String allData() {
        return "所有收款码";
    }
}
