/*
 * Tests the change-password screen for a merchant who is already logged in; the @Before step logs
 * in with SeedLogin so the screen has a session. Matching new passwords must finish the screen and
 * move the account's login from the old password to the new one. A confirmation that differs must
 * show a toast and leave the old password working.
 */
package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifyPassActivityTest extends BackendTest {

    @Before
    public void logIn() {
        SeedLogin.logIn();
    }

    @Test
    public void changesPassword() {
        ModifyPassActivity activity = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        type(activity, R.id.et_old_pass, SeedLogin.PASSWORD);
        type(activity, R.id.et_new_pass, "abc12345");
        type(activity, R.id.et_submit_pass, "abc12345");
        click(activity, R.id.btn_submit);

        assertTrue(activity.isFinishing());
        // loginCode is called with MD5 hashes, as the app sends them. Getting 1 for the new
        // password and 0 for the old one shows that the server's account itself was changed.
        assertEquals(1, loginCode(SeedLogin.PHONE, MD5Utils.getUpperCaseStringMD5("abc12345")));
        assertEquals(0, loginCode(SeedLogin.PHONE, MD5Utils.getUpperCaseStringMD5(SeedLogin.PASSWORD)));
    }

    @Test
    public void differentConfirmationIsRefused() {
        ModifyPassActivity activity = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        type(activity, R.id.et_old_pass, SeedLogin.PASSWORD);
        type(activity, R.id.et_new_pass, "abc12345");
        // The confirmation differs from the new password only in its last character.
        type(activity, R.id.et_submit_pass, "abc12346");
        click(activity, R.id.btn_submit);

        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The old password still gets 1, so the refused change never reached the server.
        assertEquals(1, loginCode(SeedLogin.PHONE, MD5Utils.getUpperCaseStringMD5(SeedLogin.PASSWORD)));
    }
}
