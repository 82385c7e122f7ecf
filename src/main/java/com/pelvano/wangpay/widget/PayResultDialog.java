/*
 * Shows at most one payment-result or payment-failure dialog at a time, tracked in static fields
 * that both show methods share. Each dialog runs a 5-second countdown that updates a
 * remaining-time label once per second and dismisses the dialog when it ends. Every show call
 * first runs closePrevious, which stops the old timer and detaches the old dialog's listeners
 * before dismissing it, so leftover callbacks cannot stop the new timer or clear the new static
 * reference. The show methods return the new Dialog, or null if building or showing it threw.
 */
package com.pelvano.wangpay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.veldeza.commonlib.utils.DisplayUtil;

public class PayResultDialog {
    /**
     * This is the countdown length in milliseconds. Ticks come every 1000 ms, and the label shows
     * l / 1000, which is the remaining whole seconds truncated.
     */
    private static int duration = 5000;
    private static CountDownTimer mCountDownTimer;
    private static Dialog mPayResultDialog;

    /**
     * This overload passes orderCategory 2, so the fixed title is never used here (it is used only
     * for category 20). The result text comes from the order-status map instead.
     */
    public static synchronized Dialog showDialogForResult(final Context context, double money, final String tradeNo, int orderStatus, int payType) {
        return showDialogForResult(context, money, tradeNo, orderStatus, payType, 2, "收款成功");
    }
    public static synchronized Dialog showDialogForResult(final Context context, double money, final String tradeNo, int orderStatus, int payType, final int orderCategory, String title) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null);
        TextView mTVMoney = dialogView.findViewById(R.id.tv_money);
        TextView mBtnSeeOrder = dialogView.findViewById(R.id.btn_see_order);
        TextView mTvResult = dialogView.findViewById(R.id.tv_result);
        TextView mBtnClose = dialogView.findViewById(R.id.btn_close);
        final TextView mTvTime = dialogView.findViewById(R.id.tv_time);
        ImageView mIvResult = dialogView.findViewById(R.id.icon_result);

        // The amount is shown with Java's default double-to-string form, so 12.5 shows as "12.5"
        // and 10 as "10.0".
        mTVMoney.setText(money+"");
        // The notification sound plays outside the try, so it runs even if building the dialog
        // later fails.
        BroadcastUtils.playSoundNotification(context, tradeNo,orderStatus, money, payType);
        try {
            //查看订单详情
            mBtnSeeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Category 20 opens the authorized-order detail screen; any other category
                    // opens the deal detail screen. Both then close the dialog.
                    if (orderCategory == 20) {
                        AuthorizedDetailActivity.startAction(context, tradeNo);
                    } else {
                        DealDetailActivity.startAction(context, tradeNo);
                    }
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
            // Status 40 gets the success icon and every other status gets the failure icon.
            if (orderStatus == 40) {
                mIvResult.setImageResource(R.drawable.icon_deal_success);
            } else {
                mIvResult.setImageResource(R.drawable.icon_failed);
            }
            // Category 20 overrides the status choice: it always shows the success icon and uses
            // the given title instead of the status text.
            if (orderCategory == 20) {
                mTvResult.setText(title);
                mIvResult.setImageResource(R.drawable.icon_deal_success);
            } else {
                mTvResult.setText(BuildConfig.OrderStatus.get(orderStatus));
            }

            // This must run before the static field is reassigned, so the old dialog can still be
            // reached and closed.
            closePrevious();
            mPayResultDialog = new Dialog(context, R.style.CustomProgressDialog);
            mPayResultDialog.setCancelable(true);
            mPayResultDialog.setCanceledOnTouchOutside(true);
            // The content is 300dp wide, and -1 is MATCH_PARENT for the height.
            mPayResultDialog.setContentView(dialogView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(300), -1));

            mPayResultDialog.show();

            // The timer starts after show(). onFinish dismisses whatever dialog is in the static
            // field at that moment, not necessarily the one this timer was created with.
            mCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long l) {
                    mTvTime.setText(context.getString(R.string.remaining_time, l / 1000));
                }

                @Override
                public void onFinish() {
                    if (mPayResultDialog != null) mPayResultDialog.dismiss();
                }
            };
            // Cancelling by back press, an outside touch or dismiss() stops the timer and clears
            // the static reference.
            mPayResultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (mCountDownTimer != null)
                        mCountDownTimer.cancel();
                    mPayResultDialog = null;
                }
            });
            // A plain dismiss, such as the timer finishing, only stops the timer and leaves the
            // static field set.
            mPayResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (mCountDownTimer != null)
                        mCountDownTimer.cancel();
                }
            });
            mCountDownTimer.start();
        } catch (IllegalArgumentException e) {
            Log.d("PayResultDialog", e.getMessage());
            mPayResultDialog = null;
        } catch (Exception e) {
            Log.d("PayResultDialog", e.getMessage());
            mPayResultDialog = null;
        }
        return mPayResultDialog;
    }

    /**
     * The dialog is dismissed only when its base context is not an Activity that is finishing or
     * destroyed. cancel() is then always called and the field is cleared, so the next show finds
     * no previous dialog.
     */
    public static void dismiss() {
        if (mPayResultDialog != null) {
            if (mPayResultDialog.isShowing()) {
                // The cast expects the dialog's context to be a ContextWrapper, such as the themed
                // wrapper a styled Dialog creates, whose base is the context passed to the show
                // method.
                Context context = ((ContextWrapper) mPayResultDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                        mPayResultDialog.dismiss();
                } else mPayResultDialog.dismiss();
            }
            mPayResultDialog.cancel();
            mPayResultDialog = null;
        }
    }

    /**
     * The listeners are removed before dismissing so the old dialog's callbacks do not cancel
     * timers or clear fields that the caller is about to replace.
     */
    private static void closePrevious() {
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        if (mPayResultDialog == null) return;
        mPayResultDialog.setOnCancelListener(null);
        mPayResultDialog.setOnDismissListener(null);
        try {
            mPayResultDialog.dismiss();
        } catch (Exception e) {
            Log.d("PayResultDialog", String.valueOf(e.getMessage()));
        }
        mPayResultDialog = null;
    }

    /**
     * The failure dialog calls this when the user closes it or cancels it, but not when the
     * countdown ends.
     */
    public interface onReScanListener {
        void onReScan();
    }

    public static Dialog showDialogForFailed(final Context context, String msg, final onReScanListener onReScanListener) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_failed, null);
        TextView mBtnClose = dialogView.findViewById(R.id.btn_close);
        TextView mTvMessage = dialogView.findViewById(R.id.tv_message);
        final TextView mTvTime = dialogView.findViewById(R.id.tv_time);
        try {
            mBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel listener is removed before dismiss() because dismiss() calls
                    // cancel(), which would otherwise run onReScan a second time.
                    if (onReScanListener != null) onReScanListener.onReScan();
                    if (mCountDownTimer != null) mCountDownTimer.cancel();
                    if (mPayResultDialog != null) mPayResultDialog.setOnCancelListener(null);
                    dismiss();
                }
            });
            mTvMessage.setText(msg);

            closePrevious();
            mPayResultDialog = new Dialog(context, R.style.CustomProgressDialog);
            mPayResultDialog.setCancelable(true);
            mPayResultDialog.setCanceledOnTouchOutside(true);
            mPayResultDialog.setContentView(dialogView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(300), -1));

            mPayResultDialog.show();

            // The failure dialog has no dismiss listener, and dismiss() at the end of the
            // countdown does not fire the cancel listener, so a timeout does not call onReScan.
            mCountDownTimer = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long l) {
                    mTvTime.setText(context.getString(R.string.remaining_time, l / 1000));
                }

                @Override
                public void onFinish() {
                    if (mPayResultDialog != null) mPayResultDialog.dismiss();
                }
            };
            mPayResultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (mCountDownTimer != null)
                        mCountDownTimer.cancel();
                    // A back press or outside touch also triggers the rescan callback.
                    if (onReScanListener != null) onReScanListener.onReScan();
                    mPayResultDialog = null;
                }
            });
            mCountDownTimer.start();
        } catch (Exception e) {
            Log.e("PayResultDialog", e.getMessage());
            mPayResultDialog = null;
        }
        return mPayResultDialog;
    }
}
