/*
 * Checks the voice settings screen. Switching the cloud speaker on must write a user function row
 * to the server, and picking a voice must be stored in preferences and shown as selected. With the
 * voice switch turned off, a payment result check must start no service.
 */
package com.pelvano.wangpay.ui.setting;

import android.widget.Switch;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.receiver.CheckAction;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubserver.MainEndpoints;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingMusicActivityTest extends BackendTest {

    @Test
    public void switchesCloudSpeakerOnAndPicksVoice() {
        final LoginInfo login = SeedLogin.logIn();
        SettingMusicActivity activity = Robolectric.buildActivity(SettingMusicActivity.class).setup().get();
        Switch cloudVoice = activity.findViewById(R.id.sw_cloud_voice);
        // The seeded user starts with the cloud speaker off.
        assertFalse(cloudVoice.isChecked());

        click(activity, R.id.sw_cloud_voice);
        click(activity, R.id.tv_si_chuan_voice);

        // Exactly one row may exist for this user with function type 13, and after switching on
        // its status must be 30.
        List<Map<String, Object>> rows = server.store().select(MainEndpoints.USER_FUNC, row ->
                Store.same(row.get("userId"), login.getId()) && Store.same(row.get("userFuncType"), 13));
        assertEquals(1, rows.size());
        assertTrue(Store.same(rows.get(0).get("userFuncStatus"), 30));
        // Picking this voice stores 2 under voice_contrast.
        assertEquals(2, PreferenceUtil.readIntValue(activity, "voice_contrast"));
        assertTrue(activity.findViewById(R.id.tv_si_chuan_voice).isSelected());
    }

    @Test
    public void voiceSwitchOffSilencesThePaymentAnnouncement() {
        SeedLogin.logIn();
        SettingMusicActivity activity = Robolectric.buildActivity(SettingMusicActivity.class).setup().get();
        click(activity, R.id.sw_voice);
        // the seed's 25.50 payment is pushed
        String tradeNo = (String) server.store().select("storeOrder",
                r -> ((Number) r.get("payMoney")).doubleValue() == 25.5).get(0).get("tradeNo");
        // The order result check is called directly for the seed's 25.50 order with the value 40,
        // so no push delivery is needed.
        new CheckAction().checkOrderResult(RuntimeEnvironment.getApplication(), tradeNo, 40);

        // With the voice switch off, no service may be started for announcing the payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
