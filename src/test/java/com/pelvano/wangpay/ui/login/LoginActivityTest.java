/*
 * Drives the login screen through its views against the test server. A good login must leave
 * several things behind: the session in preferences and in the application, the user info, the
 * saved account list, a started main screen and a finishing login screen. An empty phone must be
 * refused with a toast, and then nothing is stored and no screen is started. Both tests build the
 * screen through start(), which passes the same "first" extra that the start-up screen sends.
 */
package com.pelvano.wangpay.ui.login;

import android.content.Intent;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Builds the login screen the way the start-up screen opens it, with "first" set to true.
     */
    private LoginActivity start() {
        Intent intent = new Intent().putExtra("first", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void logsInAndOpensMainScreen() {
        LoginActivity activity = start();
        // Both tests tap the agreement box before filling any field and only then press the login
        // button.
        click(activity, R.id.iv_agree);
        type(activity, R.id.et_user_name, SeedLogin.PHONE);
        type(activity, R.id.et_pass, SeedLogin.PASSWORD);
        click(activity, R.id.btn_login);

        long userId = DataHelper.getLongSF(activity, "userId");
        String sessionId = DataHelper.getStringSF(activity, "sessionId");
        // The stored userId and sessionId must together match an open session in the server's
        // store, so a non-empty value that is wrong still fails.
        assertNotNull(server.store().findSession(String.valueOf(userId), sessionId));
        assertEquals(sessionId, BaseApplication.getSessionId());
        assertEquals("王小明", ((UserInfo) DataHelper.getDeviceData(activity, "userInfo")).getFullName());
        // The saved account list holds LoginInfo objects. Its first entry must be this phone, with
        // the password kept as its upper-case MD5 hash rather than the typed text.
        List<LoginInfo> accounts = (List<LoginInfo>) DataHelper.getObjectData(activity, "accountList");
        assertEquals(SeedLogin.PHONE, accounts.get(0).getUserName());
        assertEquals(MD5Utils.getUpperCaseStringMD5(SeedLogin.PASSWORD), accounts.get(0).getUserPassword());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity activity = start();
        click(activity, R.id.iv_agree);
        type(activity, R.id.et_pass, SeedLogin.PASSWORD);
        click(activity, R.id.btn_login);

        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        // The session id preference stays empty, no screen is started and the login screen does
        // not finish, so the refused attempt changed nothing.
        assertEquals("", DataHelper.getStringSF(activity, "sessionId"));
        assertFalse(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
