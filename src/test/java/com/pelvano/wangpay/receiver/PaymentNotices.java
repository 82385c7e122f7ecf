package com.pelvano.wangpay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvano.wangpay.commonutils.MessageAction;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the order lists, the cashier keypad and the payment screens are told about a payment, in
 * the order it arrives: the local broadcasts refresh_action, back_to_main and show_dialog, and the
 * update_trade_info event (delivered at once, before the broadcasts).
 */
final class PaymentNotices {
    private final List<String> received = new ArrayList<>();

    static PaymentNotices listen(Context context) {
        final PaymentNotices notices = new PaymentNotices();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                switch (intent.getAction()) {
                    case "back_to_main":
                        notices.add("back_to_main " + intent.getStringExtra("tranNo"));
                        break;
                    case "show_dialog":
                        notices.add("show_dialog " + intent.getStringExtra("tradeNo") + " "
                                + intent.getIntExtra("extra_order_status", 0) + " "
                                + intent.getDoubleExtra("extra_pay_money", 0));
                        break;
                    default:
                        notices.add(intent.getAction());
                }
            }
        };
        IntentFilter filter = new IntentFilter("refresh_action");
        filter.addAction("back_to_main");
        filter.addAction("show_dialog");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        EventBus.getDefault().register(notices);
        return notices;
    }

    @Subscriber(tag = "update_trade_info", mode = ThreadMode.POST)
    private void onTradeInfo(MessageAction action) {
        add("update_trade_info");
    }

    private synchronized void add(String notice) {
        received.add(notice);
    }

    /** The notices so far, after the main thread has delivered the broadcasts. */
    synchronized List<String> received() {
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(received);
    }

    void stop(Context context) {
        EventBus.getDefault().unregister(this);
    }
}
