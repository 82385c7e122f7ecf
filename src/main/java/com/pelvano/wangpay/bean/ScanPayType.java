package com.pelvano.wangpay.bean;

/**
 * 收款码页面上的一种支付方式: its label, icons and the payInterfacePartyType code it stands for.
 */
public class ScanPayType {

    /**
     * name : 名称
     */
    private String name;
    /**
     * imageSelectorRes : 选中/未选中图标 (selector drawable)
     */
    private int imageSelectorRes;
    /**
     * icon : 小图标
     */
    private int icon;
    /**
     * type : 支付方式代码 (2 支付宝, 3 微信, 100 会员码)
     */
    private int type;
    /**
     * bitmapIcon : 二维码中间的图标
     */
    private int bitmapIcon;

    public ScanPayType(String name, int imageSelectorRes, int icon, int type, int bitmapIcon) {
        this.name = name;
        this.imageSelectorRes = imageSelectorRes;
        this.icon = icon;
        this.type = type;
        this.bitmapIcon = bitmapIcon;
    }

    public String getName() {
        return name;
    }

    public int getImageSelectorRes() {
        return imageSelectorRes;
    }
}
