/*
 * Checks what SettingActivity does at startup, depending on the phone brand. With a Xiaomi brand,
 * it registers with MiPush and starts ForegroundLiveService. With a Huawei brand and push turned
 * off, it ends with Getui push turned back on. Each test rewrites the static Build.BRAND before
 * building the activity, and the saved value is put back after every test.
 */
package com.pelvano.wangpay.service;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.PushManager;
import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen, with notifications allowed, registers push with the phone maker's service
 * and starts the keep-alive service.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorPushTest extends BackendTest {
    private Application app;
    private String brand;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        brand = Build.BRAND;
        SeedLogin.logIn();
        // Registers the test process as the only running process, under the app's package name and
        // this process's pid, so code that looks up the running processes finds it.
        ActivityManager.RunningAppProcessInfo main =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(main));
    }

    @After
    public void restoreBrand() {
        // Build.BRAND is static and outlives one test, so without this the next test would see the
        // brand set here.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
    }

    @Test
    public void xiaomiPhoneRegistersWithMiPushAndKeepsAlive() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The registered app id is compared as the exact string the app registers with, and the
        // keep-alive service must be the next service the activity started.
        assertEquals("YOUR_MIPUSH_APP_ID", MiPushClient.getRegisteredAppId());
        assertEquals(ForegroundLiveService.class.getName(),
                shadowOf(settings).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void huaweiPhoneWithoutHmsFallsBackToGetui() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
        // Push is turned off first, so the assertion below can only pass if the activity turned it
        // back on.
        PushManager.getInstance().turnOffPush(app);
        Robolectric.buildActivity(SettingActivity.class).setup();
        // Runs the work posted to the main looper during setup before push is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PushManager.getInstance().isPushTurnedOn(app));
    }
}
