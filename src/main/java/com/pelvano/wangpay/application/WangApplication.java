package com.pelvano.wangpay.application;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.utils.DataHelper;

/**
 * The app's Application: the base library's set-up, plus the values screens share through static
 * fields (the merchant's pay channel once fetched, and the screen width), and what an ended
 * session does.
 */
public class WangApplication extends BaseApplication implements NeedLoginConfiguration {
    public static PayChannel mPayChannel;
    /** Screen width in pixels. */
    public static int W;

    @Override
    public void onCreate() {
        super.onCreate();
        W = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The server answered 未登录: the stored session is cleared as logging out clears it, and the login
     * screen opens in a new task as the start does without a session. The other requests that
     * fail with the same session find it cleared and open nothing more.
     */
    @Override
    public void needLogin(Context context) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "sessionId"))) {
            return;
        }
        DataHelper.setStringSF(this, "sessionId", "");
        DataHelper.setLongSF(this, "userId", 0L);
        saveCommonData("userId", 0L);
        saveCommonData("sessionId", null);
        startActivity(new Intent(this, LoginActivity.class).putExtra("first", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
