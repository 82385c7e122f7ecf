package com.pelvano.wangpay.bean;

/**
 * 首页广告位的一条广告 (MainIndexContract.Model.getADBanner): the picture shown in the banner and
 * the page opened on a click.
 */
public class ADBannerItem {

    /**
     * adTitle : 广告标题, the title of the web page opened on a click
     */
    private String adTitle;
    /**
     * smallImage : 广告图片地址
     */
    private String smallImage;
    /**
     * outLink : 点击后打开的网页地址
     */
    private String outLink;

    public String getAdTitle() {
        return adTitle;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getOutLink() {
        return outLink;
    }
}
