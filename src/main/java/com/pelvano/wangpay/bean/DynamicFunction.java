package com.pelvano.wangpay.bean;

/**
 * 首页/我的 页面上由后台下发的功能入口 (getDynamicFunction): the entry's name, its function code
 * (MarketManagerAdapter.MarketItem codes, e.g. 17 核销, 18 会员管理), its icon and, for the web
 * entries (32/33/37/38), the page it opens.
 */
public class DynamicFunction {
    private String functionName;
    private Integer functionCode;
    private String functionImage;
    private String functionLink;

    public String getFunctionName() {
        return functionName;
    }

    public Integer getFunctionCode() {
        return functionCode;
    }

    public String getFunctionImage() {
        return functionImage;
    }

    public String getFunctionLink() {
        return functionLink;
    }
}
