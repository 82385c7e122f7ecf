/*
 * Carries one order record (amounts, trade numbers, status, cashier, seller, store and terminal
 * details) as a list item grouped under an OrderTag header, which holds a tag string, a total
 * amount and a count. Two items fall in the same group when isEquals finds that their headers' tag
 * strings are equal. The same fields are rendered as a receipt in three ways: a Fuiou note string,
 * a YouBoXun note list, and printer commands written to a Bluetooth stream. All three use
 * SummarizeFormat lines in nearly the same order. writeToParcel and the Parcel constructor move
 * every field and must keep one identical field order.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvano.wangpay.print.FuiouNoteBuilder;
import com.pelvano.wangpay.print.FuiouPrintNote;
import com.pelvano.wangpay.print.PrintInterface;
import com.pelvano.wangpay.print.PrintUtils;
import com.pelvano.wangpay.print.SummarizeFormat;
import com.pelvano.wangpay.print.YouBoXunNoteBuilder;
import com.veldeza.commonlib.widget.section.BaseSection;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The type argument makes OrderTag the header type of the section. PrintInterface requires the
 * three receipt methods further down.
 */
public class AuthorizedOrderInfo extends BaseSection<AuthorizedOrderInfo.OrderTag> implements PrintInterface {


    /**
     * Printed as the authorized amount on every receipt, and reduced by refundMoney to give the
     * finished amount.
     */
    double payMoney;

    String tradeNo;

    String outTradeNo;

    private String createTime;

    private String payTime;

    private int payInterfacePartyType;

    private String orderMark;

    private int orderStatus;

    int payInterfaceChannelType;

    private String cashierHeadLogo;

    private String cashierFullName;

    private long cashierUserId;

    String storeName;

    String businessName;

    private OrderTag mOrderTag;

    long shopStoreId;

    /**
     * moneyCodeId and posTerminalId are boxed so that they can be null when absent. They are
     * parceled with writeValue, which keeps that null across the Parcel.
     */
    Long moneyCodeId;
    Long posTerminalId;
    String moneyNo;

    String codeName;
    String posTerminalNo;
    String posTerminalName;

    String saleHeadLogo;

    String saleFullName;

    long saleUserId;

    double gainMoney;

    double feeMoney;

    String originalTradeNo;

    /**
     * Boxed so that it can be null. Like the Long ids above, it is parceled with writeValue and
     * read back with a cast.
     */
    Integer orderCategory;

    double shopPromotionTotalPrice;

    /**
     * Parceled with writeFloat and readFloat, so changing its type means changing both Parcel
     * sides together.
     */
    float feeRates;

    /**
     * Defaults to 0, in which case the finished amount on a receipt equals payMoney.
     */
    double refundMoney;
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public long getShopStoreId() {
        return shopStoreId;
    }

    public void setShopStoreId(long shopStoreId) {
        this.shopStoreId = shopStoreId;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public void setPayInterfacePartyType(int payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public int getPayInterfaceChannelType() {
        return payInterfaceChannelType;
    }

    public void setPayInterfaceChannelType(int payInterfaceChannelType) {
        this.payInterfaceChannelType = payInterfaceChannelType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCashierHeadLogo() {
        return cashierHeadLogo;
    }

    public void setCashierHeadLogo(String cashierHeadLogo) {
        this.cashierHeadLogo = cashierHeadLogo;
    }

    public String getCashierFullName() {
        return cashierFullName;
    }

    public void setCashierFullName(String cashierFullName) {
        this.cashierFullName = cashierFullName;
    }

    public long getCashierUserId() {
        return cashierUserId;
    }

    public void setCashierUserId(long cashierUserId) {
        this.cashierUserId = cashierUserId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the same field as getmOrderTag and getHeadSection. setOrderTag and setmOrderTag both
     * write that field, so any of them can be used.
     */
    public OrderTag getTag() {
        return mOrderTag;
    }

    public void setOrderTag(OrderTag orderTag) {
        mOrderTag = orderTag;
    }

    public String getSaleHeadLogo() {
        return saleHeadLogo;
    }

    public void setSaleHeadLogo(String saleHeadLogo) {
        this.saleHeadLogo = saleHeadLogo;
    }

    public String getSaleFullName() {
        return saleFullName;
    }

    public void setSaleFullName(String saleFullName) {
        this.saleFullName = saleFullName;
    }

    public long getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(long saleUserId) {
        this.saleUserId = saleUserId;
    }

    public double getGainMoney() {
        return gainMoney;
    }

    public void setGainMoney(double gainMoney) {
        this.gainMoney = gainMoney;
    }


    public double getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(double feeMoney) {
        this.feeMoney = feeMoney;
    }

    public float getFeeRates() {
        return feeRates;
    }

    public void setFeeRates(float feeRates) {
        this.feeRates = feeRates;
    }

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public void setMoneyCodeId(Long moneyCodeId) {
        this.moneyCodeId = moneyCodeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public void setMoneyNo(String moneyNo) {
        this.moneyNo = moneyNo;
    }

    public Long getPosTerminalId() {
        return posTerminalId;
    }

    public void setPosTerminalId(Long posTerminalId) {
        this.posTerminalId = posTerminalId;
    }

    public String getPosTerminalNo() {
        return posTerminalNo;
    }

    public void setPosTerminalNo(String posTerminalNo) {
        this.posTerminalNo = posTerminalNo;
    }

    public String getPosTerminalName() {
        return posTerminalName;
    }

    public void setPosTerminalName(String posTerminalName) {
        this.posTerminalName = posTerminalName;
    }

    public OrderTag getmOrderTag() {
        return mOrderTag;
    }

    public void setmOrderTag(OrderTag mOrderTag) {
        this.mOrderTag = mOrderTag;
    }

    public String getOriginalTradeNo() {
        return originalTradeNo;
    }

    public void setOriginalTradeNo(String originalTradeNo) {
        this.originalTradeNo = originalTradeNo;
    }


    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public Integer getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(Integer orderCategory) {
        this.orderCategory = orderCategory;
    }

    public double getShopPromotionTotalPrice() {
        return shopPromotionTotalPrice;
    }

    public void setShopPromotionTotalPrice(double shopPromotionTotalPrice) {
        this.shopPromotionTotalPrice = shopPromotionTotalPrice;
    }

    /**
     * Stamps the receipt with the device's current clock in the default time zone. A new formatter
     * is built on each call, so nothing is shared between threads.
     */
    private String getPrintTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Meant for logging. tradeNo, outTradeNo, payMoney, refundMoney, originalTradeNo and
     * orderCategory are not included.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "createTime='" + createTime + '\'' +
                ", payTime='" + payTime + '\'' +
                ", payInterfacePartyType=" + payInterfacePartyType +
                ", orderMark='" + orderMark + '\'' +
                ", orderStatus=" + orderStatus +
                ", payInterfaceChannelType=" + payInterfaceChannelType +
                ", cashierHeadLogo='" + cashierHeadLogo + '\'' +
                ", cashierFullName='" + cashierFullName + '\'' +
                ", cashierUserId=" + cashierUserId +
                ", businessName='" + businessName + '\'' +
                ", storeName='" + storeName + '\'' +
                ", mOrderTag=" + mOrderTag +
                ", shopStoreId=" + shopStoreId +
                ", moneyCodeId=" + moneyCodeId +
                ", codeName='" + codeName + '\'' +
                ", moneyNo='" + moneyNo + '\'' +
                ", posTerminalId=" + posTerminalId +
                ", posTerminalNo='" + posTerminalNo + '\'' +
                ", posTerminalName='" + posTerminalName + '\'' +
                ", saleHeadLogo='" + saleHeadLogo + '\'' +
                ", saleFullName='" + saleFullName + '\'' +
                ", saleUserId=" + saleUserId +
                ", gainMoney=" + gainMoney +
                ", feeMoney=" + feeMoney +
                ", shopPromotionTotalPrice=" + shopPromotionTotalPrice +
                ", feeRates=" + feeRates +
                '}';
    }

    /**
     * Supplies the header this item is grouped under. It stays null until setOrderTag or
     * setmOrderTag is called, and isEquals then never reports a match.
     */
    @Override
    public OrderTag getHeadSection() {
        return mOrderTag;
    }

    @Override
    public boolean isEquals(BaseSection<OrderTag> bean) {
        // If either side has no header, or the other header has no tag, the result is false rather
        // than a NullPointerException.
        if (bean == null ||bean.getHeadSection() ==null || bean.getHeadSection().getTag()==null||mOrderTag==null){
            return false;
        }
        // Only the tag strings are compared. Headers tagged "A" with totals 100 and 50 still
        // match, because the totals and counts are ignored.
        return bean.getHeadSection().getTag().equals(mOrderTag.getTag());
    }


    /**
     * Group header: a label with the total amount and the item count of its group. It parcels its
     * own three fields.
     */
    public static class OrderTag implements Parcelable {
        private double mTotalMoney = 0;
        private int mCount = 0;
        private String mTag;

        /**
         * Must read in the same order that writeToParcel writes: the string, then the double, then
         * the int. Any other order shifts every value.
         */
        protected OrderTag(Parcel in) {
            mTag = in.readString();
            mTotalMoney = in.readDouble();
            mCount = in.readInt();
        }

        public static final Creator<OrderTag> CREATOR = new Creator<OrderTag>() {
            @Override
            public OrderTag createFromParcel(Parcel in) {
                return new OrderTag(in);
            }

            @Override
            public OrderTag[] newArray(int size) {
                return new OrderTag[size];
            }
        };

        /**
         * Used to build a header directly. The Parcel constructor is used only by CREATOR.
         */
        public OrderTag(String tag, double totalMoney, int count) {
            this.mTag = tag;
            this.mTotalMoney = totalMoney;
            this.mCount = count;
        }

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public double getTotalMoney() {
            return mTotalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            mTotalMoney = totalMoney;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTag);
            dest.writeDouble(mTotalMoney);
            dest.writeInt(mCount);
        }
    }


    @Override
    public String convert2FuiouNote() {

        // The title is centered with size argument "2". After it come a cut line, the status,
        // order id, amount, finished amount and pay type, a second cut line, then the cashier,
        // code name, operate time, print time and closing line. In this note the operate time is
        // taken from createTime.
        return new FuiouNoteBuilder()
                .addText(SummarizeFormat.formatTitle(storeName),"center","2")
                .addCutLine()
                .addText(SummarizeFormat.formatAuthorState(orderStatus))
                .addText(SummarizeFormat.formatOrderId(tradeNo))
                .addText(SummarizeFormat.formatAuthorMoney(payMoney))
                .addText(SummarizeFormat.formatAuthorFinishMoney(payMoney-refundMoney))
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))
                .addText(SummarizeFormat.formatCodeName(codeName))
                .addText(SummarizeFormat.formatOperateTime(createTime))
                .addText(SummarizeFormat.formatCreateTime(getPrintTime()))
                .addText(SummarizeFormat.formatEnd(storeName))
                .build();
    }

    @Override
    public List<FuiouPrintNote> convert2YouBoXunNote() {

        // Same lines in the same order as the Fuiou note, but the operate time here comes from
        // payTime.
        return new YouBoXunNoteBuilder()
                .addText(SummarizeFormat.formatTitle(storeName),"center","2")
                .addCutLine()
                .addText(SummarizeFormat.formatAuthorState(orderStatus))
                .addText(SummarizeFormat.formatOrderId(tradeNo))
                .addText(SummarizeFormat.formatAuthorMoney(payMoney))
                .addText(SummarizeFormat.formatAuthorFinishMoney(payMoney-refundMoney))
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))
                .addText(SummarizeFormat.formatCodeName(codeName))
                .addText(SummarizeFormat.formatOperateTime(payTime))
                .addText(SummarizeFormat.formatCreateTime(getPrintTime()))
                .addText(SummarizeFormat.formatEnd(storeName))
                .build();
    }

    /**
     * Writes the receipt as raw commands and text to the given stream, using the same lines as the
     * YouBoXun note.
     */
    @Override
    public void printBlueToothNote(OutputStream outputStream) {
        try {
            // Resets the printer, then sets the default line spacing and left alignment before any
            // text, so settings left by an earlier job do not carry over.
            PrintUtils.selectCommand(outputStream,PrintUtils.RESET);
            PrintUtils.selectCommand(outputStream,PrintUtils.LINE_SPACING_DEFAULT);

            PrintUtils.selectCommand(outputStream,PrintUtils.ALIGN_LEFT);

            // Three blank lines come before the title and three after the closing line, to leave
            // margins on the printed paper.
            PrintUtils.printText(outputStream,"\n");
            PrintUtils.printText(outputStream,"\n");
            PrintUtils.printText(outputStream,"\n");

            // No centering or size command is sent, so the title prints with the left alignment
            // chosen above.
            PrintUtils.printText(outputStream,SummarizeFormat.formatTitle(storeName));

            PrintUtils.printText(outputStream,SummarizeFormat.formatCutLine());
            PrintUtils.printText(outputStream,SummarizeFormat.formatAuthorState(orderStatus));
            PrintUtils.printText(outputStream,SummarizeFormat.formatOrderId(tradeNo));
            PrintUtils.printText(outputStream,SummarizeFormat.formatAuthorMoney(payMoney));
            PrintUtils.printText(outputStream,SummarizeFormat.formatAuthorFinishMoney(payMoney-refundMoney));
            PrintUtils.printText(outputStream,SummarizeFormat.formatPayType(payInterfacePartyType));

            PrintUtils.printText(outputStream,SummarizeFormat.formatCutLine());
            PrintUtils.printText(outputStream,SummarizeFormat.formatCashier(cashierFullName));
            PrintUtils.printText(outputStream,SummarizeFormat.formatCodeName(codeName));
            PrintUtils.printText(outputStream,SummarizeFormat.formatOperateTime(payTime));
            PrintUtils.printText(outputStream,SummarizeFormat.formatCreateTime(getPrintTime()));
            PrintUtils.printText(outputStream,SummarizeFormat.formatEnd(storeName));
            PrintUtils.printText(outputStream,"\n");
            PrintUtils.printText(outputStream,"\n");
            PrintUtils.printText(outputStream,"\n");
            // Closes the caller's stream once the receipt is written, so the same stream cannot be
            // reused for another note.
            outputStream.close();
        }catch (Exception e){
            // Any failure, including one from close, is only printed. The caller gets no exception
            // and cannot tell that printing failed.
            e.printStackTrace();
        }


    }
    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<AuthorizedOrderInfo> CREATOR = new Creator<AuthorizedOrderInfo>() {
        @Override
        public AuthorizedOrderInfo createFromParcel(Parcel in) {
            return new AuthorizedOrderInfo(in);
        }

        @Override
        public AuthorizedOrderInfo[] newArray(int size) {
            return new AuthorizedOrderInfo[size];
        }
    };

    /**
     * Leaves every field at its default: numbers 0, strings and boxed ids null, and no header.
     */
    public AuthorizedOrderInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.payTime);
        dest.writeInt(this.payInterfacePartyType);
        dest.writeString(this.orderMark);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.payInterfaceChannelType);
        dest.writeString(this.cashierHeadLogo);
        dest.writeString(this.cashierFullName);
        dest.writeLong(this.cashierUserId);
        dest.writeString(this.businessName);
        dest.writeString(this.storeName);
        // writeParcelable records the class together with the data, and a null header is allowed.
        // readParcelable restores it with OrderTag's class loader.
        dest.writeParcelable(this.mOrderTag, flags);
        dest.writeLong(this.shopStoreId);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.tradeNo);
        dest.writeString(this.outTradeNo);
        // writeValue marks the value's type and handles null, unlike writeLong, which needs a
        // primitive.
        dest.writeValue(this.moneyCodeId);
        dest.writeString(this.codeName);
        dest.writeString(this.moneyNo);
        dest.writeValue(this.posTerminalId);
        dest.writeString(this.posTerminalNo);
        dest.writeString(this.posTerminalName);
        dest.writeString(this.saleHeadLogo);
        dest.writeString(this.saleFullName);
        dest.writeLong(this.saleUserId);
        dest.writeDouble(this.gainMoney);
        dest.writeDouble(this.feeMoney);
        dest.writeFloat(this.feeRates);
        dest.writeDouble(this.shopPromotionTotalPrice);
        dest.writeDouble(this.refundMoney);
        dest.writeString(this.originalTradeNo);
        dest.writeValue(this.orderCategory);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Any mismatch misassigns
     * every field that follows.
     */
    protected AuthorizedOrderInfo(Parcel in) {
        this.createTime = in.readString();
        this.payTime = in.readString();
        this.payInterfacePartyType = in.readInt();
        this.orderMark = in.readString();
        this.orderStatus = in.readInt();
        this.payInterfaceChannelType = in.readInt();
        this.cashierHeadLogo = in.readString();
        this.cashierFullName = in.readString();
        this.cashierUserId = in.readLong();
        this.businessName = in.readString();
        this.storeName = in.readString();
        // The class loader is needed so the header can be rebuilt from its recorded class name.
        this.mOrderTag = in.readParcelable(OrderTag.class.getClassLoader());
        this.shopStoreId = in.readLong();
        this.payMoney = in.readDouble();
        this.tradeNo = in.readString();
        this.outTradeNo = in.readString();
        this.moneyCodeId = (Long) in.readValue(Long.class.getClassLoader());
        this.codeName = in.readString();
        this.moneyNo = in.readString();
        this.posTerminalId = (Long) in.readValue(Long.class.getClassLoader());
        this.posTerminalNo = in.readString();
        this.posTerminalName = in.readString();
        this.saleHeadLogo = in.readString();
        this.saleFullName = in.readString();
        this.saleUserId = in.readLong();
        this.gainMoney = in.readDouble();
        this.feeMoney = in.readDouble();
        this.feeRates = in.readFloat();
        this.shopPromotionTotalPrice = in.readDouble();
        this.refundMoney = in.readDouble();
        this.originalTradeNo = in.readString();
        this.orderCategory = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
