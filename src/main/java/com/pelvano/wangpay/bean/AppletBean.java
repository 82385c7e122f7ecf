package com.pelvano.wangpay.bean;

/**
 * 首页的一个小程序/应用入口 (MainIndexContract.Model.getAppletList): its icon and title, and the
 * page opened on a click.
 */
public class AppletBean {

    /**
     * title : 标题
     */
    private String title;
    /**
     * image : 图标地址
     */
    private String image;
    /**
     * url : 点击后打开的网页地址
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
