package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 本地保存的一笔收款的结果状态, kept in Realm (TranOrderStatusDb) while the order is polled and
 * handed to the result screen as a Parcelable extra. tranNo identifies the order; status 0 =
 * waiting for the result, 1 = paid.
 */
public class TranOrderStatus extends RealmObject implements Parcelable {

    /**
     * tranNo : 交易单号 (one stored status per order: insertOrUpdate replaces the earlier one)
     */
    @PrimaryKey
    private String tranNo;
    /**
     * status : 0 = 待确认, 1 = 已支付
     */
    private int status;
    /**
     * pollTime : 已轮询次数 (polling stops at 5)
     */
    private int pollTime;
    /**
     * modifyTime : 最后修改时间 yyyy-MM-dd HH:mm:ss
     */
    private String modifyTime;

    /**
     * Realm needs the public no-argument constructor.
     */
    public TranOrderStatus() {
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPollTime() {
        return pollTime;
    }

    public void setPollTime(int pollTime) {
        this.pollTime = pollTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    protected TranOrderStatus(Parcel in) {
        this.tranNo = in.readString();
        this.status = in.readInt();
        this.pollTime = in.readInt();
        this.modifyTime = in.readString();
    }

    public static final Creator<TranOrderStatus> CREATOR = new Creator<TranOrderStatus>() {
        @Override
        public TranOrderStatus createFromParcel(Parcel source) {
            return new TranOrderStatus(source);
        }

        @Override
        public TranOrderStatus[] newArray(int size) {
            return new TranOrderStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tranNo);
        dest.writeInt(this.status);
        dest.writeInt(this.pollTime);
        dest.writeString(this.modifyTime);
    }
}
