/*
 * Starts the payment scan screens for a result, passing the amount and its context through extras.
 * Member recharge and goods or service payment use CaptureActivity when the application's current
 * pay channel type equals 300, and PolyCaptureActivity otherwise, including when no channel is
 * set. Deposit payment always uses CaptureActivity. Each method does nothing for a null or
 * finishing activity.
 */
package com.pelvano.wangpay.commonutils;

import android.app.Activity;
import android.content.Intent;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.gathering.CaptureActivity;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;

import java.util.ArrayList;

public class PayUtils {

    /**
     * 会员卡充值 会员收款
     */
    public static void memberRechargeGathering(Activity activity, String tradeNo, Double money) {
        if (activity == null || activity.isFinishing()) return;
        Intent intent;
        if(WangApplication.mPayChannel!=null && WangApplication.mPayChannel.getPayInterfaceChannelType().equals(300)) {
            intent = new Intent(activity, CaptureActivity.class);
        } else {
            intent = new Intent(activity, PolyCaptureActivity.class);
        }
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("extra_pay_money", money);
        // Mode 1 is set only for member recharge, which also passes the trade number.
        intent.putExtra("extra_mode", 1);
        // All three flows use request code 0, so the result handler cannot tell them apart by code
        // alone.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 商品，服务收款
     */
    public static void goGathering(Activity activity, ArrayList<Worker> workerList, Double money, Worker excute, String remark) {
        if (activity == null || activity.isFinishing()) return;
        Intent intent;
        if(WangApplication.mPayChannel!=null && WangApplication.mPayChannel.getPayInterfaceChannelType().equals(300)) {
            intent = new Intent(activity, CaptureActivity.class);
        } else {
            intent = new Intent(activity, PolyCaptureActivity.class);
        }
        intent.putExtra("extra_sale_user", excute);
        intent.putExtra("extra_pay_money", money);
        intent.putExtra("extra_sale_list", workerList);
        intent.putExtra("extra_product_body", remark);
        activity.startActivityForResult(intent, 0);

    }
    /**
     * 订金收款
     */
    public static void goGatheringAuthorized(Activity activity, Double money, String remark) {
        if (activity == null || activity.isFinishing()) return;
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("extra_pay_money", money);
        intent.putExtra("extra_product_body", remark);
        // Category 20 is set only for deposits, which go only to CaptureActivity.
        intent.putExtra("category", 20);
        activity.startActivityForResult(intent, 0);
    }
}
