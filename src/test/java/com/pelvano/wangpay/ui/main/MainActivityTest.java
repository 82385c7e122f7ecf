package com.pelvano.wangpay.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @Test
    public void loadsOnStartAndSwitchesTabs() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        assertEquals(200, WangApplication.mPayChannel.getPayInterfaceChannelType().intValue());
        assertEquals(3, ((Map<?, ?>) PreferenceUtil.readObject(activity, "extra_card_color")).size());
        assertTrue(activity.findViewById(R.id.btn_main_index).isSelected());

        click(activity, R.id.mine_layout);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertEquals("王小明", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void sendsThePushChannelId() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataHelper.setStringSF(activity, "channelId", "getui-client-1");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_channel"));
        // local broadcasts are delivered from the main looper, as on a phone
        shadowOf(Looper.getMainLooper()).idle();

        // stored by the stand-in's api/Member_updateChannelId
        assertEquals("getui-client-1", server.store().select(MainEndpoints.PUSH_CHANNEL, null).get(0).get("vendorId"));
    }

    @Test
    public void offersANewerRelease() {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("device", "android");
        release.put("fullVersion", "999");
        release.put("upgradeType", 1);
        release.put("isMustUpgrade", 0);
        release.put("upgradeContent", "修复已知问题");
        release.put("upgradeUrl", "https://www.merchant.example/app.apk");
        server.store().insert(MainEndpoints.APP_VERSION, "appVersionId", release);
        SeedLogin.logIn();
        Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
