/*
 * Carries one address search result (a title, a snippet, coordinates and two display flags) and
 * can be passed between components as a Parcelable. The public constructor leaves the chosen flag
 * false. writeToParcel and the protected Parcel constructor must stay in step so that a parcel
 * round trip restores every field.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class AddressSearchTextEntity implements Parcelable {
    String title;
    String snippet;
    boolean isShowDistance;
    LatLonPoint mLatLonPoint;
    boolean isChoose;

    public AddressSearchTextEntity(String title, String snippet, boolean isShowDistance, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.isShowDistance = isShowDistance;
        mLatLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isShowDistance() {
        return isShowDistance;
    }

    public void setShowDistance(boolean showDistance) {
        isShowDistance = showDistance;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        mLatLonPoint = latLonPoint;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order: title, snippet, distance flag, point, chosen flag.
        // The Parcel constructor reads them back in exactly that order, so adding or moving a
        // field means changing both.
        dest.writeString(this.title);
        dest.writeString(this.snippet);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.isShowDistance ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mLatLonPoint, flags);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<AddressSearchTextEntity> CREATOR = new Parcelable.Creator<AddressSearchTextEntity>() {
        @Override
        public AddressSearchTextEntity createFromParcel(Parcel source) {
            return new AddressSearchTextEntity(source);
        }

        @Override
        public AddressSearchTextEntity[] newArray(int size) {
            return new AddressSearchTextEntity[size];
        }
    };

    protected AddressSearchTextEntity(Parcel in) {
        this.title = in.readString();
        this.snippet = in.readString();
        this.isShowDistance = in.readByte() != 0;
        // The point is read with its own class loader so the nested Parcelable can be recreated.
        this.mLatLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.isChoose = in.readByte() != 0;
    }
}
