/*
 * Shows payment results as a custom-view Toast centred on the screen, reusing one static Toast
 * built on the application context. The first overload checks a Realm-backed order-status store
 * and shows nothing for a trade number whose stored status is 1. Otherwise it fills the
 * pay-success layout with the amount, status text and icon, and runs a 5-second countdown that
 * updates the remaining-time label and cancels the toast at the end. The second overload shows a
 * member-balance success message with an optional promotion line and starts no countdown. Both
 * overloads share the Toast and the timer.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.realm.Realm;

public class PayResultToast {
    private static int duration = 5000;
    private static Toast mPayResultToast;
    private static CountDownTimer mCountDownTimer;
    /**
     * The store is opened on the first call with Realm's default instance and kept for the life of
     * the class.
     */
    private static TranOrderStatusDb db;

    public static synchronized Toast showDialogForResult(final Context context, double money, final String tradeNo, int orderStatus, int payType) {
        if (db == null)
            db = new TranOrderStatusDb(Realm.getDefaultInstance());
        TranOrderStatus tranOrderStatus = db.getSingleTranOrder(tradeNo);
        // A stored record with status 1 suppresses the toast, and the method returns null. A
        // missing record or any other status lets the toast show.
        if (tranOrderStatus != null && tranOrderStatus.getStatus() == 1)
            return null;

        if (mPayResultToast == null)
            mPayResultToast = new Toast(context.getApplicationContext());
        // A fresh view is inflated on every call and replaces the previous one through setView.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null);
        TextView mTVMoney = dialogView.findViewById(R.id.tv_money);
        LinearLayout mLayout = dialogView.findViewById(R.id.layout_content);
        TextView mBtnSeeOrder = dialogView.findViewById(R.id.btn_see_order);
        TextView mTvResult = dialogView.findViewById(R.id.tv_result);
        TextView mBtnClose = dialogView.findViewById(R.id.btn_close);
        // Both buttons are hidden, so the click listeners set below cannot be reached from this
        // view.
        mBtnClose.setVisibility(View.GONE);
        mBtnSeeOrder.setVisibility(View.GONE);
        final TextView mTvTime = dialogView.findViewById(R.id.tv_time);
        ImageView mIvResult = dialogView.findViewById(R.id.icon_result);


        mTVMoney.setText(money+"");
        try {
            //查看订单详情
            mBtnSeeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DealDetailActivity.startAction(context, tradeNo);
                    dismiss();
                }
            });
            //关闭
            mBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            mTvResult.setText(BuildConfig.OrderStatus.get(orderStatus));
            // Status 40 gets the success icon; any other status gets the failure icon.
            if (orderStatus == 40) {
                mIvResult.setImageResource(R.drawable.icon_deal_success);
            } else {
                mIvResult.setImageResource(R.drawable.icon_failed);
            }
            // The older countdown is stopped so its onFinish cannot cancel the toast that is about
            // to be shown.
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            mCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long l) {
                    mTvTime.setText(context.getString(R.string.remaining_time, l / 1000));
                }

                @Override
                public void onFinish() {
                    if (mPayResultToast != null) mPayResultToast.cancel();
                }
            };
        } catch (Exception e) {
            Log.e("PayResultToast", e.getMessage());
        }
        mCountDownTimer.start();
        // The content width is fixed at 260dp, with the height wrapping its content.
        mLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(260), ViewGroup.LayoutParams.WRAP_CONTENT));
        mPayResultToast.setGravity(Gravity.CENTER, 0, 0);
        mPayResultToast.setView(dialogView);
        // Either the countdown's cancel() or the toast's own LENGTH_LONG timeout can end the
        // toast, whichever comes first.
        mPayResultToast.setDuration(Toast.LENGTH_LONG);
        mPayResultToast.show();
        return mPayResultToast;
    }

    /**
     * 会员余额支付成功提醒
     */
    public static synchronized Toast showDialogForResult(final Context context, double money, String shopPromotionStr) {
        // This overload shares the same Toast instance, so calling it replaces a result toast that
        // is still on screen.
        if (mPayResultToast == null)
            mPayResultToast = new Toast(context.getApplicationContext());
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_member_pay_success, null);
        TextView mTVMoney = dialogView.findViewById(R.id.tv_money);
        TextView mTVShopPromotion = dialogView.findViewById(R.id.tv_shop_promotion);
        LinearLayout mLayout = dialogView.findViewById(R.id.layout_content);
        TextView mBtnSeeOrder = dialogView.findViewById(R.id.btn_see_order);
        TextView mTvResult = dialogView.findViewById(R.id.tv_result);
        TextView mBtnClose = dialogView.findViewById(R.id.btn_close);
        mBtnClose.setVisibility(View.GONE);
        mBtnSeeOrder.setVisibility(View.GONE);
        final TextView mTvTime = dialogView.findViewById(R.id.tv_time);
        ImageView mIvResult = dialogView.findViewById(R.id.icon_result);

        mTVMoney.setText(money+"");
        // A null or empty promotion string hides the promotion line.
        if (TextUtils.isEmpty(shopPromotionStr)) {
            mTVShopPromotion.setVisibility(View.GONE);
        } else {
            mTVShopPromotion.setVisibility(View.VISIBLE);
            mTVShopPromotion.setText(shopPromotionStr);
        }

        // Any running countdown from the first overload is stopped so it cannot cancel this toast.
        // No new timer is started, so only LENGTH_LONG ends this one.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // 最后打开订单成功相关的提示
        mLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(220), ViewGroup.LayoutParams.WRAP_CONTENT));
        mPayResultToast.setGravity(Gravity.CENTER, 0, 0);
        mPayResultToast.setView(dialogView);
        mPayResultToast.setDuration(Toast.LENGTH_LONG);
        mPayResultToast.show();
        return mPayResultToast;
    }

    /**
     * This cancels the shared toast but leaves any countdown running, and that countdown's
     * onFinish will call cancel() again later.
     */
    public static void dismiss() {
        if (mPayResultToast != null)
            mPayResultToast.cancel();
    }
}
