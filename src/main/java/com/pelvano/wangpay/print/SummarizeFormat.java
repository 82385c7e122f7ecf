/*
 * Builds the fixed Chinese label-plus-value lines used on printed receipts and summary notes.
 * Every method is static and keeps no state, and each returns one line of text with no trailing
 * newline, so the caller decides whether it goes into a JSON note or onto the ESC byte stream.
 * String arguments are joined as they are, so a null value prints as the word null.
 */
package com.pelvano.wangpay.print;

import android.text.TextUtils;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.base.BaseApplication;

public class SummarizeFormat {

    public static String formatTitle(String shopName) {
        return "欢迎光临" + shopName;
    }

    /**
     * Money is rounded to two decimals using the default locale: 12.5 gives 收款金额：12.50元 and 3.456
     * gives 3.46. The same pattern serves the finish and total amounts.
     */
    public static String formatAuthorMoney(Double money) {
        return "收款金额：" + String.format("%.2f", money) + "元";
    }

    public static String formatAuthorFinishMoney(Double money) {
        return "完成金额：" + String.format("%.2f", money) + "元";
    }

    public static String formatOperateTime(String timeStr) {
        return "操作时间：" + timeStr;
    }

    public static String formatOrderId(String orderId) {
        return "销售单号：" + orderId;
    }

    public static String formatTotalMoney(Double money) {
        return "合计金额：" + String.format("%.2f", money) + "元";
    }

    public static String formatPayType(int payType) {
        // The app's sub-name resource is the fallback label. Codes 2 to 9 replace it with a fixed
        // channel name; any other code, such as 0 or 1, prints the sub-name.
        String name = BaseApplication.getAppContext().getString(R.string.app_name_sub);
        switch (payType) {
            default:
                break;
            case 2:
                name = "支付宝";
                break;
            case 3:
                name = "微信";
                break;
            case 4:
                name = "银联";
                break;
            case 5:
                name = "百度钱包";
                break;
            case 6:
                name = "QQ钱包";
                break;
            case 7:
                name = "京东钱包";
                break;
            case 8:
                name = "翼支付";
                break;
            case 9:
                name = "和包支付";
                break;
        }
        return "付款方式：" + name;
    }

    public static String formatCashier(String cashier) {
        return "收银员：" + cashier;
    }

    public static String formatCreateTime(String createTime) {
        return "出单时间：" + createTime;
    }

    public static String formatEnd(String shopName) {
        return shopName + "感谢您的惠顾，欢迎下次光临";
    }

    public static String formatStartTime(String startTime) {
        return "开始时间：" + startTime;
    }

    public static String formatEndTime(String endTime) {
        return "结束时间：" + endTime;
    }

    public static String formatCondition(String conditionName) {
        return "附加信息：" + conditionName;
    }

    public static String formatTradeCount(int tradeCount) {
        return "交易笔数：" + tradeCount;
    }

    public static String formatShopName(String shopName) {
        return "商户名称：" + shopName;
    }

    public static String formatCheckTime(String checkTime) {
        return "汇总时间：" + checkTime;
    }

    public static String formatCodeName(String codeName) {
        // Unlike the other formatters, a null or empty code name yields just the label rather than
        // the text null.
        return "收款码：" + (TextUtils.isEmpty(codeName) ? "" : codeName);
    }

    public static String formatAuthorState(int authorState) {
        // Only 20, 40 and -50 have their own status text; every other value, including 0, falls to
        // the default plain pre-authorization label.
        switch (authorState) {
            default:
                return "订单状态：预授权";
            case 20:
                return "订单状态：预授权中";
            case 40:
                return "订单状态：预授权完成";
            case -50:
                return "订单状态：预授权撤销";

        }
    }


    public static String formatCutLine() {
        return "--------------------------------";
    }
}
