/*
 * Describes one POS terminal of a merchant, and carries it both into the order-search filter and
 * between screens. The FiltrateData methods supply the terminal name and id as the filter entry's
 * label and key. allData returns a fixed text for the catch-all choice. Parcelable support is
 * split in two: writeToParcel flattens the twelve fields in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

/**
 * 商户的终端设备 (POS). Filterable in the order search, and passed between the terminal screens as
 * a Parcelable extra.
 */
public class PosTerminal implements FiltrateData, Parcelable {

    /**
     * posTerminalId : 终端id
     */
    private Long posTerminalId;
    /**
     * posTerminalName : 终端名称
     */
    private String posTerminalName;
    /**
     * posTerminalNo : 终端编号
     */
    private String posTerminalNo;
    /**
     * posTerminalSerialNo : 终端序列号
     */
    private String posTerminalSerialNo;
    /**
     * productName : 设备型号名称
     */
    private String productName;
    /**
     * productImage : 设备图片地址
     */
    private String productImage;
    /**
     * shopStoreId : 所属门店id, null while unassigned
     */
    private Long shopStoreId;
    /**
     * storeName : 所属门店名称
     */
    private String storeName;
    /**
     * posPackageTemplateId : 套餐模板id, 0 = 未选择
     */
    private long posPackageTemplateId;
    /**
     * bindMoneyCodeCount : 已绑定的收款码数
     */
    private int bindMoneyCodeCount;
    /**
     * isCanBindMoneyCode : 能否绑定收款码, 1 = 能
     */
    private int isCanBindMoneyCode;
    /**
     * isCanBindPosPackageTemplate : 能否选择套餐模板, 1 = 能
     */
    private int isCanBindPosPackageTemplate;

    /**
     * Public no-argument constructor, kept next to the protected Parcel one. An instance built
     * this way has every field null or zero.
     */
    public PosTerminal() {
    }

    public Long getPosTerminalId() {
        return posTerminalId;
    }

    public String getPosTerminalName() {
        return posTerminalName;
    }

    public String getPosTerminalNo() {
        return posTerminalNo;
    }

    public String getPosTerminalSerialNo() {
        return posTerminalSerialNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public Long getShopStoreId() {
        return shopStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getPosPackageTemplateId() {
        return posPackageTemplateId;
    }

    public int getBindMoneyCodeCount() {
        return bindMoneyCodeCount;
    }

    public int getIsCanBindMoneyCode() {
        return isCanBindMoneyCode;
    }

    public int getIsCanBindPosPackageTemplate() {
        return isCanBindPosPackageTemplate;
    }

    /**
     * The search filter shows the terminal's display name as the entry label.
     */
    @Override
    public String getFiltrateName() {
        return posTerminalName;
    }

    /**
     * Returns the boxed posTerminalId, so the result is null for a terminal built with the
     * no-argument constructor.
     */
    @Override
    public Long getFiltrateId() {
        return posTerminalId;
    }

    @Override
    public String allData() {
        return "所有终端设备";
    }

    protected PosTerminal(Parcel in) {
        // The two nullable Long ids use readValue and writeValue, which record a type marker and
        // allow null. writeLong would throw when unboxing a null. For example, an unassigned
        // shopStoreId written as null comes back as null.
        this.posTerminalId = (Long) in.readValue(Long.class.getClassLoader());
        this.posTerminalName = in.readString();
        this.posTerminalNo = in.readString();
        this.posTerminalSerialNo = in.readString();
        this.productName = in.readString();
        this.productImage = in.readString();
        this.shopStoreId = (Long) in.readValue(Long.class.getClassLoader());
        this.storeName = in.readString();
        // posPackageTemplateId is a primitive long, so readLong is enough, and an unset template
        // travels as 0.
        this.posPackageTemplateId = in.readLong();
        this.bindMoneyCodeCount = in.readInt();
        this.isCanBindMoneyCode = in.readInt();
        this.isCanBindPosPackageTemplate = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<PosTerminal> CREATOR = new Creator<PosTerminal>() {
        @Override
        public PosTerminal createFromParcel(Parcel source) {
            return new PosTerminal(source);
        }

        @Override
        public PosTerminal[] newArray(int size) {
            return new PosTerminal[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, append a write here and a read at the same position in the constructor.
        // A mismatch shifts every later value: for example, a skipped writeString before
        // shopStoreId would make readValue consume a string slot.
        dest.writeValue(this.posTerminalId);
        dest.writeString(this.posTerminalName);
        dest.writeString(this.posTerminalNo);
        dest.writeString(this.posTerminalSerialNo);
        dest.writeString(this.productName);
        dest.writeString(this.productImage);
        dest.writeValue(this.shopStoreId);
        dest.writeString(this.storeName);
        dest.writeLong(this.posPackageTemplateId);
        dest.writeInt(this.bindMoneyCodeCount);
        dest.writeInt(this.isCanBindMoneyCode);
        dest.writeInt(this.isCanBindPosPackageTemplate);
    }
}
