package com.pelvano.wangpay;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.pelvano.wangpay.http.api.ApiService;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.http.entity.BaseResponse;
import com.veldeza.commonlib.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StandInServer;

/**
 * Base of the screen tests: starts the backend stand-in, points the app's host setting at it, and
 * runs the app's request chains on the test thread so each click has its result when it returns.
 */
public abstract class BackendTest {
    protected StandInServer server;

    @Before
    public void startBackend() {
        server = StandInServer.start();
        System.setProperty(HostUrlConfiguration.PROPERTY, server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(HostUrlConfiguration.PROPERTY);
        server.stop();
    }

    /**
     * Clicks the view and lets the main thread run what the click posted (ButterKnife's click
     * debouncing re-enables itself that way, as after a real frame).
     */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The server's answer code to a login through the app's own ApiService. */
    protected static int loginCode(String phone, String md5Password) {
        BaseResponse<?> response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager()
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .login(phone, md5Password, "android", "15", "test-device", "", 2, "1")
                .blockingFirst();
        return response.getCode();
    }
}
