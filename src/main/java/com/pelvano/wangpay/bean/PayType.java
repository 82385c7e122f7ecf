/*
 * Describes one selectable payment method: a display name, a payInterfacePartyType code, and
 * either a QR code bitmap with its content text or an icon resource id. isSelect starts false and
 * changes only through setSelect.
 */
package com.pelvano.wangpay.bean;

import android.graphics.Bitmap;

public class PayType {
    private Bitmap qrCode;
    private String name;
    /**
     * Boxed, so it is null after the no-arg constructor or when null is passed in.
     */
    private Integer payInterfacePartyType;
    private boolean isSelect = false;
    private String qrCodeContent;
    private int icon;

    public PayType() {
    }

    /**
     * QR form: icon stays 0.
     */
    public PayType(Bitmap qrCode, String name, Integer payInterfacePartyType,String qrCodeContent) {
        this.qrCode = qrCode;
        this.name = name;
        this.payInterfacePartyType = payInterfacePartyType;
        this.qrCodeContent = qrCodeContent;
    }

    /**
     * Icon form: qrCode and qrCodeContent stay null.
     */
    public PayType(String name, Integer payInterfacePartyType,int icon) {
        this.name = name;
        this.payInterfacePartyType = payInterfacePartyType;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void setQrCode(Bitmap qrCode) {
        this.qrCode = qrCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(Integer pos) {
        this.payInterfacePartyType = pos;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }
}
