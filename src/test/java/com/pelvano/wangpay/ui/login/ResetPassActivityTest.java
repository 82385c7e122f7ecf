/*
 * Runs the forgotten-password flow on its own screen and checks that the screen finishes. It
 * enters the phone, the image captcha and SMS code read back from the test server, and a new
 * password. Afterwards the account must log in with the new password's MD5 hash, and the hash of
 * "123456" must not give 1.
 */
package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResetPassActivityTest extends BackendTest {
    /**
     * The same number as SeedLogin.PHONE, so the seeded account is the one being reset.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void resetsForgottenPassword() {
        ResetPassActivity activity = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        type(activity, R.id.et_telephone_num, PHONE);
        type(activity, R.id.et_image_captcha, server.lastImageCaptchaCode());
        click(activity, R.id.phone_code);
        type(activity, R.id.et_captcha, server.lastSmsCode(PHONE));
        type(activity, R.id.et_new_pass, "newpass99");
        click(activity, R.id.btn_submit);

        assertTrue(activity.isFinishing());
        assertEquals(1, loginCode(PHONE, MD5Utils.getUpperCaseStringMD5("newpass99")));
        // assertNotEquals is used instead of a fixed code, so any result other than 1 for the old
        // password passes.
        assertNotEquals(1, loginCode(PHONE, MD5Utils.getUpperCaseStringMD5("123456")));
    }
}
