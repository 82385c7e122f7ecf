/*
 * Holds one payment order record as an entry in a sectioned list, with store, cashier, terminal,
 * amount, fee and refund details, and turns it into a printed receipt. Its OrderTag header lets
 * BaseSection group orders: isEquals compares header tag strings, so orders that share a tag fall
 * under one header carrying a total and a count. The same receipt lines are built by
 * SummarizeFormat from storeName, tradeNo, payMoney, payInterfacePartyType, cashierFullName,
 * codeName and createTime. They are produced three ways: as one note string, as a list of print
 * notes, and as raw text written to an output stream. Parcelable support writes and reads every
 * field in one fixed order.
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
import java.util.List;

/**
 * Getters and setters store values as given, with no checks. Fields without an access modifier can
 * also be read and written directly by other classes in the bean package.
 */
public class OrderInfo extends BaseSection<OrderInfo.OrderTag> implements PrintInterface {

    private String createTime;
    private String payTime;
    /**
     * An int code that is passed straight to SummarizeFormat.formatPayType for the receipt's
     * pay-method line.
     */
    private int payInterfacePartyType;
    private String orderMark;
    private int orderStatus;
    double shopPromotionTotalPrice;
    int payInterfaceChannelType;
    private String cashierHeadLogo;
    private String cashierFullName;
    private long cashierUserId;
    String businessName;
    String storeName;
    /**
     * The section header. getTag, getmOrderTag and getHeadSection all return this same object. It
     * stays null until a setter or the Parcel constructor fills it, and while it is null isEquals
     * returns false.
     */
    private OrderTag mOrderTag;
    long shopStoreId;
    double payMoney;
    String tradeNo;
    String outTradeNo;
    /**
     * Boxed, so it can be null. Code that unboxes getMoneyCodeId's result gets a
     * NullPointerException in that case. writeValue keeps the null across parceling.
     */
    Long moneyCodeId;
    String codeName;
    String moneyNo;
    /**
     * Boxed like moneyCodeId, and null until set.
     */
    Long posTerminalId;
    String posTerminalNo;
    String posTerminalName;
    String saleHeadLogo;
    String saleFullName;
    long saleUserId;
    double gainMoney;
    double feeMoney;
    float feeRates;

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
     * Returns the header object, not its text; call OrderTag.getTag on the result for the tag
     * string.
     */
    public OrderTag getTag() {
        return mOrderTag;
    }

    /**
     * Sets the same field as setmOrderTag.
     */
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

    /**
     * Returns the same object as getTag and getHeadSection.
     */
    public OrderTag getmOrderTag() {
        return mOrderTag;
    }

    public void setmOrderTag(OrderTag mOrderTag) {
        this.mOrderTag = mOrderTag;
    }

    String originalTradeNo;
    /**
     * refundMoney and orderCategory are boxed and start null. Unboxing them before they are set
     * throws a NullPointerException.
     */
    Double refundMoney;

    public String getOriginalTradeNo() {
        return originalTradeNo;
    }

    public void setOriginalTradeNo(String originalTradeNo) {
        this.originalTradeNo = originalTradeNo;
    }

    public Double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(Double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public Integer getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(Integer orderCategory) {
        this.orderCategory = orderCategory;
    }

    Integer orderCategory;

    public double getShopPromotionTotalPrice() {
        return shopPromotionTotalPrice;
    }

    public void setShopPromotionTotalPrice(double shopPromotionTotalPrice) {
        this.shopPromotionTotalPrice = shopPromotionTotalPrice;
    }

    /**
     * String fields are wrapped in single quotes, so an unset one prints as 'null'. mOrderTag
     * prints through Object's default toString, because OrderTag does not override it.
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
     * Supplies BaseSection with the header this order is grouped under.
     */
    @Override
    public OrderTag getHeadSection() {
        return mOrderTag;
    }

    /**
     * Two sections match only when both headers and the other header's tag string are non-null and
     * the tags are equal by String.equals. For example, tags "A" and "A" match. Two orders that
     * both lack a header never match.
     */
    @Override
    public boolean isEquals(BaseSection<OrderTag> orderTagBaseSection) {
        // The chain is checked from the outside in, so each call runs only on an object already
        // known to be non-null.
        if (orderTagBaseSection == null || orderTagBaseSection.getHeadSection() == null || orderTagBaseSection.getHeadSection().getTag() == null) {
            return false;
        }
        if (mOrderTag == null) {
            return false;
        }
        // equals is called on the other tag, which is known to be non-null here. If this header's
        // tag string is null, the result is false rather than an exception.
        return orderTagBaseSection.getHeadSection().getTag().equals(mOrderTag.getTag());
    }

    /**
     * Builds the receipt: the store title (with "center" and "2" passed to addText), a cut line,
     * order number, amount and pay type, a second cut line, then cashier, code name, creation time
     * and a closing line, also built from storeName. Keep this sequence in step with
     * convert2YouBoXunNote and printBlueToothNote when a line is added or moved.
     */
    @Override
    public String convert2FuiouNote() {
        return new FuiouNoteBuilder()
                .addText(SummarizeFormat.formatTitle(storeName), "center", "2")//标题
                .addCutLine()
                .addText(SummarizeFormat.formatOrderId(tradeNo))//订单号
                .addText(SummarizeFormat.formatTotalMoney(Double.valueOf(payMoney)))//交易金额
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))//支付方式
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))//收银员
                .addText(SummarizeFormat.formatCodeName(codeName))//收款账户code
                .addText(SummarizeFormat.formatCreateTime(createTime))//交易时间
                .addText(SummarizeFormat.formatEnd(storeName))//打印结束
                .build();
    }

    /**
     * Same lines in the same order as convert2FuiouNote, but YouBoXunNoteBuilder's build returns a
     * list of FuiouPrintNote entries instead of one string.
     */
    @Override
    public List<FuiouPrintNote> convert2YouBoXunNote() {
        return new YouBoXunNoteBuilder()
                .addText(SummarizeFormat.formatTitle(storeName), "center", "2")//标题
                .addCutLine()
                .addText(SummarizeFormat.formatOrderId(tradeNo))//订单号
                .addText(SummarizeFormat.formatTotalMoney(Double.valueOf(payMoney)))//交易金额
                .addText(SummarizeFormat.formatPayType(payInterfacePartyType))//支付方式
                .addCutLine()
                .addText(SummarizeFormat.formatCashier(cashierFullName))//收银员
                .addText(SummarizeFormat.formatCodeName(codeName))//收款账户code
                .addText(SummarizeFormat.formatCreateTime(createTime))//交易时间
                .addText(SummarizeFormat.formatEnd(storeName))//打印结束
                .build();
    }

    /**
     * Writes the receipt straight to the given stream, in the same line order as the note
     * builders, with four newlines before and after. An exception from any write is caught and
     * only printed, so the caller gets no failure signal. The stream is closed only after every
     * write succeeds. If a write throws, the stream is left open.
     */
    @Override
    public void printBlueToothNote(OutputStream outputStream) {
        try {
            // The three command selections are sent before any text, so they apply to every line
            // printed after them.
            PrintUtils.selectCommand(outputStream, PrintUtils.RESET);
            PrintUtils.selectCommand(outputStream, PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(outputStream, PrintUtils.ALIGN_LEFT);
            // Four newlines leave blank lines above the title.
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            //标题
            PrintUtils.printText(outputStream, SummarizeFormat.formatTitle(storeName));
            //分割线
            PrintUtils.printText(outputStream, SummarizeFormat.formatCutLine());
            //订单号
            PrintUtils.printText(outputStream, SummarizeFormat.formatOrderId(tradeNo));
            //交易金额
            PrintUtils.printText(outputStream, SummarizeFormat.formatTotalMoney(payMoney));
            //支付方式
            PrintUtils.printText(outputStream, SummarizeFormat.formatPayType(payInterfacePartyType));
            //分割线
            PrintUtils.printText(outputStream, SummarizeFormat.formatCutLine());
            //收银员
            PrintUtils.printText(outputStream, SummarizeFormat.formatCashier(cashierFullName));
            //收款账户code
            PrintUtils.printText(outputStream, SummarizeFormat.formatCodeName(codeName));
            //交易时间
            PrintUtils.printText(outputStream, SummarizeFormat.formatCreateTime(createTime));
            // The closing line is formatted from storeName, as in both note builders.
            PrintUtils.printText(outputStream, SummarizeFormat.formatEnd(storeName));
            // Four more newlines leave blank lines after the closing line.
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            // Closing here means the caller cannot write to this stream after the call returns
            // normally.
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Android's Parcel mechanism looks up this static CREATOR field to rebuild OrderInfo objects.
     * createFromParcel delegates to the Parcel constructor. newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    /**
     * Leaves every field at its default: null strings, boxed numbers and header, and zero
     * primitives.
     */
    public OrderInfo() {
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format. The Parcel constructor must read the same
     * types in exactly this order, so a new field has to be added at the same position in both.
     * Boxed fields use writeValue, which stores a type marker and keeps null. The header goes
     * through writeParcelable, so OrderTag's own writeToParcel encodes it.
     */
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
        dest.writeParcelable(this.mOrderTag, flags);
        dest.writeLong(this.shopStoreId);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.tradeNo);
        dest.writeString(this.outTradeNo);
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
        // refundMoney is written before originalTradeNo, and the reader follows the same order.
        dest.writeValue(this.refundMoney);
        dest.writeString(this.originalTradeNo);
        dest.writeValue(this.orderCategory);
    }

    /**
     * Reads values back in writeToParcel's order. Reading one out of place would shift every later
     * value onto the wrong field, or fail on a type mismatch. The class loaders passed to
     * readParcelable and readValue resolve the stored types.
     */
    protected OrderInfo(Parcel in) {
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
        // Comes back null when a null header was written.
        this.mOrderTag = in.readParcelable(OrderTag.class.getClassLoader());
        this.shopStoreId = in.readLong();
        this.payMoney = in.readDouble();
        this.tradeNo = in.readString();
        this.outTradeNo = in.readString();
        // Each cast matches the type given to writeValue, and a null that was written reads back
        // as null.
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
        this.refundMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.originalTradeNo = in.readString();
        this.orderCategory = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The group header for orders. It holds the tag string that isEquals compares, plus a total
     * amount and an order count for the group. Those two numbers change only through the
     * constructor or the setters. Nothing in this class adds orders into them.
     */
    public static class OrderTag implements Parcelable {

        private String mTag;
        /**
         * Both constructors overwrite these 0 initializers.
         */
        private double mTotalMoney = 0;
        private int mCount = 0;

        public OrderTag(String tag, double totalMoney, int count) {
            mTag = tag;
            mTotalMoney = totalMoney;
            mCount = count;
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

        /**
         * Lets Parcel rebuild a header through the Parcel constructor. OrderInfo reads the header
         * through readParcelable, which uses this field.
         */
        public static final Creator<OrderTag> CREATOR = new Creator<OrderTag>() {
            @Override
            public OrderTag createFromParcel(Parcel source) {
                return new OrderTag(source);
            }

            @Override
            public OrderTag[] newArray(int size) {
                return new OrderTag[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the tag, then the total, then the count. The Parcel constructor reads them in
         * that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTag);
            dest.writeDouble(this.mTotalMoney);
            dest.writeInt(this.mCount);
        }

        protected OrderTag(Parcel in) {
            this.mTag = in.readString();
            this.mTotalMoney = in.readDouble();
            this.mCount = in.readInt();
        }
    }
}
