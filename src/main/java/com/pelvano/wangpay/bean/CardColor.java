/*
 * Holds a card color record: an id plus start value, end value and text color strings. It parcels
 * them in a fixed order that writeToParcel and the constructor share, and rebuilds them through
 * CREATOR.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardColor implements Parcelable {

  /**
   * Boxed id, parceled with writeValue so that a null id survives the trip.
   */
  private Long shopMemberCardColorId;
  private String startValue;
  private String endValue;
  private String textColor;

  public Long getShopMemberCardColorId() {
    return shopMemberCardColorId;
  }

  public void setShopMemberCardColorId(Long shopMemberCardColorId) {
    this.shopMemberCardColorId = shopMemberCardColorId;
  }

  public String getStartValue() {
    return startValue;
  }

  public void setStartValue(String startValue) {
    this.startValue = startValue;
  }

  public String getEndValue() {
    return endValue;
  }

  public void setEndValue(String endValue) {
    this.endValue = endValue;
  }

  public String getTextColor() {
    return textColor;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.shopMemberCardColorId);
    dest.writeString(this.startValue);
    dest.writeString(this.endValue);
    dest.writeString(this.textColor);
  }

  public CardColor() {
  }

  /**
   * Mirrors writeToParcel: it casts the id back to Long and reads the strings in order.
   */
  protected CardColor(Parcel in) {
    this.shopMemberCardColorId = (Long) in.readValue(Long.class.getClassLoader());
    this.startValue = in.readString();
    this.endValue = in.readString();
    this.textColor = in.readString();
  }

  public static final Creator<CardColor> CREATOR = new Creator<CardColor>() {
    @Override
    public CardColor createFromParcel(Parcel source) {
      return new CardColor(source);
    }

    @Override
    public CardColor[] newArray(int size) {
      return new CardColor[size];
    }
  };
}
