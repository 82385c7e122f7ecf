package com.pelvano.wangpay.ui.gathering;

import android.os.Looper;

import com.pelvano.wangpay.BackendTest;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.Before;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import stubserver.Store;

/**
 * Base of the payment-area screen tests: the seed merchant (13800138000, owner of shop 20001 and
 * store 30001) is logged in, as after LoginActivity: a session on the stand-in and its userId and
 * sessionId in the app's common data, where the session interceptor reads them. Answers reach
 * the screens through the main looper, as on a device (a screen that asks in initView gets its
 * answer after initView), and a test's click() lets them arrive.
 */
public abstract class MerchantTest extends BackendTest {
    protected static final long MERCHANT = 10001L;
    protected static final long SHOP = 20001L;
    protected static final long SHOP_STORE = 30001L;

    @Before
    public void logIn() {
        Store.Session session = server.store().openSession(MERCHANT);
        BaseApplication.getApp().saveCommonData("userId", MERCHANT);
        BaseApplication.getApp().saveCommonData("sessionId", session.sessionId);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }
}
