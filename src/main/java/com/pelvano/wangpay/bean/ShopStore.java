/*
 * Holds one store record that is persisted through Realm and passed between Android components as
 * a Parcelable. The same object feeds selection lists and search filters through
 * IStringSelectInterface and FiltrateData, with storeName as its label and shopStoreId as its
 * filter key. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back strictly in sequence.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

import io.realm.RealmObject;

public class ShopStore extends RealmObject implements IStringSelectInterface, FiltrateData, Parcelable {

    long shopStoreId;
    long shoperUserId;
    String storeName;
    String storeAddress;
    int isMaster;
    long mainUserId;

    /**
     * UI-only selection flag. It defaults to false, the no-arg constructor resets it, and it
     * travels through the Parcel as one byte.
     */
    boolean isSelect = false;

    public long getShopStoreId() {
        return shopStoreId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public long getShoperUserId() {
        return shoperUserId;
    }

    public void setShoperUserId(long shoperUserId) {
        this.shoperUserId = shoperUserId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public long getMainUserId() {
        return mainUserId;
    }

    public void setMainUserId(long mainUserId) {
        this.mainUserId = mainUserId;
    }

    @Override
    public String toString() {
        return "ShopStore{" +
                "shopStoreId=" + shopStoreId +
                ", shoperUserId=" + shoperUserId +
                ", storeName='" + storeName + '\'' +
                ", storeAddress='" + storeAddress + '\'' +
                ", isMaster=" + isMaster +
                '}';
    }

    @Override
    public String getStringTile() {
        return storeName;
    }

    @Override
    public String getFiltrateName() {
        return storeName;
    }

    @Override
    public Long getFiltrateId() {
        // The primitive id is autoboxed, so this never returns null; a store with no id set yields
        // 0.
        return shopStoreId;
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading mainUserId before the
     * isSelect byte, or any other swap, would misassign every later field.
     */
    protected ShopStore(Parcel in) {
        shopStoreId = in.readLong();
        shoperUserId = in.readLong();
        storeName = in.readString();
        storeAddress = in.readString();
        isMaster = in.readInt();
        isSelect = in.readByte() != 0;
        mainUserId = in.readLong();
    }

    public static final Creator<ShopStore> CREATOR = new Creator<ShopStore>() {
        @Override
        public ShopStore createFromParcel(Parcel in) {
            return new ShopStore(in);
        }

        @Override
        public ShopStore[] newArray(int size) {
            return new ShopStore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(shopStoreId);
        parcel.writeLong(shoperUserId);
        parcel.writeString(storeName);
        parcel.writeString(storeAddress);
        parcel.writeInt(isMaster);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeLong(mainUserId);
    }

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public ShopStore() {
        isSelect = false;
    }

    /**
     * Fixed label ("all stores") for the list entry that stands for every store rather than one.
     */
    @Override
    public String allData() {
        return "全部门店";
    }
}
