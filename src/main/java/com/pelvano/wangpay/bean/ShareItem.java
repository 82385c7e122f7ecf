/*
 * Describes one entry in a share menu: an int resource, a display name and, depending on the
 * constructor, an int type, a selection flag or a SHARE_MEDIA target.
 */
package com.pelvano.wangpay.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareItem {
    private int res;
    private String name;
    private SHARE_MEDIA share_media;

    private boolean isSelected;

    private int type;

    /**
     * Fields that a constructor does not take keep their defaults: type 0, isSelected false,
     * share_media null.
     */
    public ShareItem(int res, String name) {
        this.res = res;
        this.name = name;
    }
    public ShareItem(int res, String name,int type) {
        this.res = res;
        this.name = name;
        this.type = type;
    }

    public ShareItem(int res, String name,int type,boolean isSelected) {
        this.res = res;
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }

    /**
     * Only this constructor sets share_media.
     */
    public ShareItem(int mRes, String name, SHARE_MEDIA shareMedia) {
        this.res = mRes;
        this.name = name;
        this.share_media = shareMedia;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
