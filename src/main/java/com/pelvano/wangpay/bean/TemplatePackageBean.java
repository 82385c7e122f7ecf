package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * 终端套餐模板下的一个套餐 (getPosPackageList). Passed to the package screen as a Serializable extra.
 */
public class TemplatePackageBean implements Serializable {

    private static final long serialVersionUID = -3319652024875541260L;

    /**
     * posPackageId : 套餐id
     */
    private Long posPackageId;
    /**
     * packageName : 套餐名称
     */
    private String packageName;
    /**
     * packageDescription : 套餐描述
     */
    private String packageDescription;
    /**
     * retailPrice : 售价 (元)
     */
    private Double retailPrice;
    /**
     * businessType : 业务类型 (BuildConfig.TerminalBusinessType)
     */
    private Integer businessType;
    /**
     * businessNum : 币数/次数
     */
    private Integer businessNum;
    /**
     * businessDurationSecond : 时长 (秒)
     */
    private Integer businessDurationSecond;

    public Long getPosPackageId() {
        return posPackageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Integer getBusinessNum() {
        return businessNum;
    }

    public Integer getBusinessDurationSecond() {
        return businessDurationSecond;
    }
}
