/*
 * Holds the totals for a settlement summary and renders the same content three ways through
 * PrintInterface. One is a JSON string via FuiouNoteBuilder, one is a list of FuiouPrintNote
 * entries via YouBoXunNoteBuilder, and one is ESC commands written straight to a Bluetooth printer
 * stream via PrintUtils. All three use the same order: title, condition, start, end and check
 * times, then total money and trade count. It also implements Parcelable, so a note can be written
 * to and rebuilt from a Parcel.
 */
package com.pelvano.wangpay.print;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class SummarizeNote implements PrintInterface {

    private static final long serialVersionUID = -1043694002420370150L;
    double totalMoney = 0.00;
    int totalCount = 0;
    private String startTime;
    private String endTime;
    private String shopName;
    private String conditionName;
    private String checkTime;

    public SummarizeNote(double totalMoney, int totalCount, String startTime, String endTime, String shopName, String conditionName, String checkTime) {
        this.totalMoney = totalMoney;
        this.totalCount = totalCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shopName = shopName;
        this.conditionName = conditionName;
        this.checkTime = checkTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    @Override
    public String convert2FuiouNote() {
        FuiouNoteBuilder builder = new FuiouNoteBuilder();
        // Only this JSON version centers the title at size 3. The body lines use the builder
        // default of left at size 2, and cut lines split the note into a header, a query block and
        // a totals block.
        builder.addText("结算总计单", "center", "3");
        builder.addCutLine();

        builder.addText(SummarizeFormat.formatCondition(conditionName))
                .addText(SummarizeFormat.formatStartTime(startTime))
                .addText(SummarizeFormat.formatEndTime(endTime))
                .addText(SummarizeFormat.formatCheckTime(checkTime))
                .addCutLine();
        builder.addText(SummarizeFormat.formatTotalMoney(totalMoney))
                .addText(SummarizeFormat.formatTradeCount(totalCount))
                .addCutLine();
        return builder.build();
    }

    @Override
    public List<FuiouPrintNote> convert2YouBoXunNote() {
        YouBoXunNoteBuilder builder = new YouBoXunNoteBuilder();
        // Same sections and order as the JSON version, but the title uses the default left, size 2
        // style, and build returns the builder's list rather than a string.
        builder.addText("结算总计单");
        builder.addCutLine();

        builder.addText(SummarizeFormat.formatCondition(conditionName))
                .addText(SummarizeFormat.formatStartTime(startTime))
                .addText(SummarizeFormat.formatEndTime(endTime))
                .addText(SummarizeFormat.formatCheckTime(checkTime))
                .addCutLine();
        builder.addText(SummarizeFormat.formatTotalMoney(totalMoney))
                .addText(SummarizeFormat.formatTradeCount(totalCount))
                .addCutLine();
        return builder.build();
    }

    @Override
    public void printBlueToothNote(OutputStream outputStream) {
        // Commands are sent before text because the printer keeps each mode until it is changed.
        // RESET clears earlier formatting, then spacing and center alignment apply to the title,
        // and ALIGN_LEFT must come before the body lines or they would print centered.
        try {
            PrintUtils.selectCommand(outputStream, PrintUtils.RESET);
            PrintUtils.selectCommand(outputStream, PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(outputStream, PrintUtils.ALIGN_CENTER);

            // Three blank feeds pad the note above the title, matching the three after the final
            // cut line.
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "结算总计单");

            PrintUtils.selectCommand(outputStream, PrintUtils.ALIGN_LEFT);
            PrintUtils.printText(outputStream, SummarizeFormat.formatCutLine());

            PrintUtils.printText(outputStream, SummarizeFormat.formatCondition(conditionName));
            PrintUtils.printText(outputStream, SummarizeFormat.formatStartTime(startTime));
            PrintUtils.printText(outputStream, SummarizeFormat.formatEndTime(endTime));
            PrintUtils.printText(outputStream, SummarizeFormat.formatCheckTime(checkTime));

            // Unlike the two builder versions, this stream version has no cut line between
            // sections, so the totals follow the check time directly.
            PrintUtils.printText(outputStream, SummarizeFormat.formatTotalMoney(totalMoney));
            PrintUtils.printText(outputStream, SummarizeFormat.formatTradeCount(totalCount));

            PrintUtils.printText(outputStream, SummarizeFormat.formatCutLine());

            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
            PrintUtils.printText(outputStream, "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field in
     * one place but not the other shifts every later value.
     */
    protected SummarizeNote(Parcel in) {
        totalMoney = in.readDouble();
        totalCount = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        shopName = in.readString();
        conditionName = in.readString();
        checkTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalMoney);
        dest.writeInt(totalCount);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(shopName);
        dest.writeString(conditionName);
        dest.writeString(checkTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild notes, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<SummarizeNote> CREATOR = new Parcelable.Creator<SummarizeNote>() {
        @Override
        public SummarizeNote createFromParcel(Parcel in) {
            return new SummarizeNote(in);
        }

        @Override
        public SummarizeNote[] newArray(int size) {
            return new SummarizeNote[size];
        }
    };
}
