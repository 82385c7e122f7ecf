package com.pelvano.wangpay.config;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants: the version sent to the web pages, and the labels of the status and type
 * codes the server uses.
 */
public class BuildConfig {
    /** The app version the web pages receive as pfAppVersion. */
    public static final String PF_APP_VERSION = "1.0.0";

    /** Order status labels: 40 paid, 20 frozen (deposit), -50 refunded or revoked. */
    public static final Map<Integer, String> OrderStatus = new HashMap<>();
    /** Withdrawal status labels. */
    public static final Map<Integer, String> WithdraStatus = new HashMap<>();
    /** Business types of a device's charge packages. */
    public static final Map<Integer, String> TerminalBusinessType = new HashMap<>();

    static {
        OrderStatus.put(0, "待支付");
        OrderStatus.put(10, "支付中");
        OrderStatus.put(20, "冻结中");
        OrderStatus.put(30, "支付失败");
        OrderStatus.put(40, "支付成功");
        OrderStatus.put(-50, "已退款");

        WithdraStatus.put(100, "待处理");
        WithdraStatus.put(110, "处理中");
        WithdraStatus.put(120, "银行处理中");
        WithdraStatus.put(150, "提现成功");
        WithdraStatus.put(200, "转账失败");
        WithdraStatus.put(210, "退款");

        TerminalBusinessType.put(0, "无");
        TerminalBusinessType.put(1, "脉冲");
        TerminalBusinessType.put(5, "定时器");
    }
}
