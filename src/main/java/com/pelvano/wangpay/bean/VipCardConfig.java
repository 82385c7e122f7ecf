/*
 * Holds the colors of a membership card (gradient start, gradient end and name text) as Android
 * color ints, plus the id of the color record they came from. An instance is built either from
 * three ints or from a CardColor whose hex strings are parsed here.
 */
package com.pelvano.wangpay.bean;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 会员卡配置
 */
public class VipCardConfig implements Serializable {

    private static final long serialVersionUID = -8493864854003002527L;

    private int startBackGroundColor;

    private int endBckGroundColor;

    private int nameColor;

    private Long shopMemberCardColorId;


    /**
     * Leaves shopMemberCardColorId null, since only the CardColor constructor sets it.
     */
    public VipCardConfig(int startBackGroundColor, int endBckGroundColor, int nameColor) {
        this.startBackGroundColor = startBackGroundColor;
        this.endBckGroundColor = endBckGroundColor;
        this.nameColor = nameColor;
    }

    public Long getShopMemberCardColorId() {
        return shopMemberCardColorId;
    }

    public void setShopMemberCardColorId(Long shopMemberCardColorId) {
        this.shopMemberCardColorId = shopMemberCardColorId;
    }

    /**
     * Each string is parsed only when it is non-empty and starts with '#'; otherwise the field
     * keeps its default 0, which is fully transparent. For example "#FF0000" becomes 0xFFFF0000,
     * while "red" is skipped. A value like "#12" passes the check, but Color.parseColor throws
     * IllegalArgumentException for it.
     */
    public VipCardConfig(CardColor cardColor) {
        shopMemberCardColorId = cardColor.getShopMemberCardColorId();
        if (checkColorValue(cardColor.getStartValue())) {
            startBackGroundColor = Color.parseColor(cardColor.getStartValue());
        }

        if (checkColorValue(cardColor.getEndValue())) {

            endBckGroundColor = Color.parseColor(cardColor.getEndValue());
        }

        if (checkColorValue(cardColor.getTextColor())) {
            nameColor = Color.parseColor(cardColor.getTextColor());
        }
    }

    private boolean checkColorValue(String color) {
        return !TextUtils.isEmpty(color) && color.startsWith("#");
    }

    public int getStartBackGroundColor() {

        return startBackGroundColor;
    }

    public void setStartBackGroundColor(int startBackGroundColor) {
        this.startBackGroundColor = startBackGroundColor;
    }

    public int getEndBckGroundColor() {
        return endBckGroundColor;
    }

    public void setEndBckGroundColor(int endBckGroundColor) {
        this.endBckGroundColor = endBckGroundColor;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }
}
