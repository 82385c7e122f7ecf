/*
 * Holds one staff member of a store, passed between Android components as a Parcelable. It is also
 * shown in selection lists and search filters, with fullName as the label and shopWorkerUserId as
 * the filter key. workerType holds one of the integer role codes declared as constants here, and
 * allData picks the label of the list's all-entries option from it. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

public class Worker implements IStringSelectInterface, FiltrateData, Parcelable {


    /**
     * Role codes stored in workerType; SHOPOWNER adds 104 beyond the codes listed in the comment
     * on workerType.
     */
    public static final int LEADER = 100, CASHIER = 101, SALER = 102, CFO = 103, SHOPOWNER = 104;

    private static final long serialVersionUID = -1843647463290730288L;

    long shopWorkerUserId;
    long shopStoreId;
    String phoneNum;
    String fullName;
    String headLogo;
    //工作人员 类型：100店长（店务经理）， 101收银员（收银经理）, 102销售员（销售经理）, 103总经理
    int workerType;
    int isShoper;
    int workerStatus;

    boolean isSelect = false;

    /**
     * Defaults to an empty string, but a Worker read from a Parcel in which this was written as
     * null gets null.
     */
    String shopStoreName = "";

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getShopWorkerUserId() {
        return shopWorkerUserId;
    }

    public void setShopWorkerUserId(long shopWorkerUserId) {
        this.shopWorkerUserId = shopWorkerUserId;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHeadLogo() {
        return headLogo;
    }

    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    public int getWorkerType() {
        return workerType;
    }

    public void setWorkerType(int workerType) {
        this.workerType = workerType;
    }

    public int getIsShoper() {
        return isShoper;
    }

    public void setIsShoper(int isShoper) {
        this.isShoper = isShoper;
    }

    public String getShopStoreName() {
        return shopStoreName;
    }

    public void setShopStoreName(String shopStoreName) {
        this.shopStoreName = shopStoreName;
    }

    @Override
    public String getStringTile() {
        return fullName;
    }

    public int getWorkerStatus() {
        return workerStatus;
    }

    public void setWorkerStatus(int workerStatus) {
        this.workerStatus = workerStatus;
    }

    @Override
    public String toString() {
        return "Worker{" +
                "shopWorkerUserId=" + shopWorkerUserId +
                ", shopStoreId=" + shopStoreId +
                ", phoneNum='" + phoneNum + '\'' +
                ", fullName='" + fullName + '\'' +
                ", headLogo='" + headLogo + '\'' +
                ", workerType=" + workerType +
                ", isShoper=" + isShoper +
                ", workerStatus=" + workerStatus +
                '}';
    }

    @Override
    public String getFiltrateName() {
        return fullName;
    }

    @Override
    public Long getFiltrateId() {
        // Autoboxed from the primitive id, so this never returns null; an unset id gives 0.
        return shopWorkerUserId;
    }

    @Override
    public String allData() {
        // Only workerType 102 (SALER) gets the all-salespeople label. Every other type, including
        // 100, 103 and 104, gets the all-cashiers label.
        return workerType == 102 ? "所有销售员" : "所有收银员";
    }

    /**
     * Must read in the order writeToParcel writes: two longs, three strings, three ints, the
     * isSelect byte, then shopStoreName. Any mismatch misassigns every later field.
     */
    protected Worker(Parcel in) {
        shopWorkerUserId = in.readLong();
        shopStoreId = in.readLong();
        phoneNum = in.readString();
        fullName = in.readString();
        headLogo = in.readString();
        workerType = in.readInt();
        isShoper = in.readInt();
        workerStatus = in.readInt();
        isSelect = in.readByte() != 0;
        shopStoreName = in.readString();
    }

    public static final Creator<Worker> CREATOR = new Creator<Worker>() {
        @Override
        public Worker createFromParcel(Parcel in) {
            return new Worker(in);
        }

        @Override
        public Worker[] newArray(int size) {
            return new Worker[size];
        }
    };

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(shopWorkerUserId);
        parcel.writeLong(shopStoreId);
        parcel.writeString(phoneNum);
        parcel.writeString(fullName);
        parcel.writeString(headLogo);
        parcel.writeInt(workerType);
        parcel.writeInt(isShoper);
        parcel.writeInt(workerStatus);
        // The boolean goes out as one byte, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(shopStoreName);
    }
}
