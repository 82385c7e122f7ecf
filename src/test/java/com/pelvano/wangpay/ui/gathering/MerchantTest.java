package com.pelvano.wangpay.ui.gathering;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelvano.wangpay.BackendTest;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import stubserver.Store;

/**
 * Base of the payment-area screen tests: the seed merchant (13800138000, owner of shop 20001 and
 * store 30001) is logged in, as after LoginActivity: a session on the stand-in and its userId and
 * sessionId in the app's common data, where the session interceptor reads them. Answers reach
 * the screens through the main looper, as on a device (a screen that asks in initView gets its
 * answer after initView), and a test's click() lets them arrive. Screens opened with
 * {@link #open} are closed after the test, so the next test finds the camera free.
 */
public abstract class MerchantTest extends BackendTest {
    protected static final long MERCHANT = 10001L;
    protected static final long SHOP = 20001L;
    protected static final long SHOP_STORE = 30001L;

    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
    private final Set<Object> seedOrders = new HashSet<Object>();

    @Before
    public void logIn() {
        Store.Session session = server.store().openSession(MERCHANT);
        BaseApplication.getApp().saveCommonData("userId", MERCHANT);
        BaseApplication.getApp().saveCommonData("sessionId", session.sessionId);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        for (Map<String, Object> o : server.store().select("storeOrder", null)) {
            seedOrders.add(o.get("tradeNo"));
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the test itself
            }
        }
    }

    /** Starts the screen with the intent its caller built, up to resumed and visible. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The orders made during this test (the stand-in's seed has some of its own). */
    protected List<Map<String, Object>> newOrders() {
        return server.store().select("storeOrder", r -> !seedOrders.contains(r.get("tradeNo")));
    }
}
