/*
 * Static helpers that turn payment events into app-wide signals: local broadcasts through
 * LocalBroadcastManager (channel change, order list refresh, back to main, result dialog),
 * explicit starts of SoundService for voice prompts, and one EventBus post tagged
 * "update_trade_info". Nothing is returned to callers; each receiver must be registered for the
 * matching action string and must read the same extra keys used here. playSoundNotification and
 * showDialog share the keys "tradeNo", "extra_order_status", "extra_pay_money" and
 * "extra_pay_interface_type", so a rename has to be made in both and in their receivers.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.service.SoundService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.simple.eventbus.EventBus;

public class BroadcastUtils {
    /**
     * 更改支付通道
     */
    public static void updateChannel(String channelId) {
        // The "update_channel" broadcast carries no extras, so receivers have to read the new id
        // back from the stored "channelId" value written here.
        DataHelper.setStringSF(WangApplication.getAppContext(), "channelId", channelId);
        Intent intent = new Intent("update_channel");
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }

    /**
     * 交易取消播放声音
     */
    public static void playSoundPayCancel(Context context) {
        // Only a stored "ESCAPED_PREVENT" value of exactly 1 plays the cancel prompt; every other
        // value sends nothing.
        if (PreferenceUtil.readIntValue(context, "ESCAPED_PREVENT") == 1) {
            Intent intent = new Intent(context, SoundService.class);
            Bundle bundle = new Bundle();
            // This intent carries no trade number or amount, only voice type 1.
            bundle.putInt("extra_voice_type", 1);
            intent.putExtras(bundle);
            context.startService(intent);
        }
    }

    /**
     * 支付语音播报
     */
    public static void playSoundNotification(Context context, String outTradeNo, int orderStatus, double payMoney, int payType) {
        // The voice switch of SettingMusicActivity: 1 is off, and the payment is not spoken.
        if (PreferenceUtil.readIntValue(context, ExtraConstant.SETTING_MUSIC) == 1) {
            return;
        }
        Intent intent = new Intent(context, SoundService.class);
        Bundle bundle = new Bundle();
        bundle.putString("tradeNo", outTradeNo);
        bundle.putInt("extra_order_status", orderStatus);
        bundle.putDouble("extra_pay_money", payMoney);
        bundle.putInt("extra_pay_interface_type", payType);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * 订单列表刷新
     */
    public static void refreshOrderList() {
        // 刷新流水列表
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(
                new Intent("refresh_action"));
        //  更新交易数据
        EventBus.getDefault().post(new MessageAction(1, "", 1),
                "update_trade_info");
    }

    /**
     * 返回主页
     */
    public static void backToMain(String tradNo) {
        Intent intent = new Intent("back_to_main");
        // The trade number goes under "tranNo", not the "tradeNo" key used by showDialog, so the
        // "back_to_main" receiver must read that key.
        intent.putExtra("tranNo", tradNo);
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }

    // 显示交易结果对话框
    public static void showDialog(String outTradeNo, int orderStatus, double payMoney, int payType) {
        Intent intent = new Intent("show_dialog");
        intent.putExtra("tradeNo", outTradeNo);
        intent.putExtra("extra_order_status", orderStatus);
        intent.putExtra("extra_pay_money", payMoney);
        intent.putExtra("extra_pay_interface_type", payType);
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
    }
}
