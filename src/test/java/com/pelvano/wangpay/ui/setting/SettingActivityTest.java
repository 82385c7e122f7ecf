/*
 * Checks logging out from the settings screen. After SeedLogin signs in, tapping submit must
 * remove the session on the server and clear the stored session id, user id and user info. It must
 * also start the login screen and finish the settings screen.
 */
package com.pelvano.wangpay.ui.setting;

import android.content.Intent;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.veldeza.commonlib.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTest {

    @Test
    public void logsOut() {
        LoginInfo login = SeedLogin.logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.btn_submit);

        // The session is looked up by the user id as text plus the session id from login; null
        // means the server no longer has it.
        assertNull(server.store().findSession(String.valueOf(login.getId()), login.getSessionId()));
        // After logout the cleared values read back as the empty string and 0L, and the userInfo
        // device entry reads as null.
        assertEquals("", DataHelper.getStringSF(activity, "sessionId"));
        assertEquals(0L, DataHelper.getLongSF(activity, "userId"));
        assertNull(DataHelper.getDeviceData(activity, "userInfo"));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
