/*
 * Follows a new merchant's registration, starting from the login screen. The register button
 * starts the registration screen for a result. The test fills in the phone, image captcha, SMS
 * code and password, submits, and hands the result back to the login screen, which must then log
 * the new account in. The second test checks that an empty phone is refused and creates no
 * account.
 */
package com.pelvano.wangpay.ui.login;

import android.app.Activity;
import android.content.Intent;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Register2ActivityTest extends BackendTest {
    /**
     * A number different from SeedLogin.PHONE, used for the account this test creates.
     */
    private static final String PHONE = "13900139000";

    @Test
    public void registersMerchantWithImageAndSmsCodeThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("first", true)).setup().get();
        click(login, R.id.iv_agree);
        click(login, R.id.btn_register);
        // The registration screen is started for a result, so its intent is taken from the
        // for-result queue. The same intent is reused below to deliver the result back.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        Register2Activity activity = Robolectric.buildActivity(Register2Activity.class, toRegister).setup().get();
        type(activity, R.id.et_telephone_num, PHONE);
        // The test server records the image captcha and SMS codes it issues, and the test reads
        // them back from there instead of from the screen. The SMS code is read only after the
        // phone_code tap has asked for it.
        type(activity, R.id.et_image_captcha, server.lastImageCaptchaCode());
        click(activity, R.id.phone_code);
        type(activity, R.id.et_captcha, server.lastSmsCode(PHONE));
        type(activity, R.id.et_new_pass, "abc12345");
        click(activity, R.id.btn_submit);

        assertEquals(1, loginCode(PHONE, MD5Utils.getUpperCaseStringMD5("abc12345")));
        assertTrue(activity.isFinishing());
        // the login screen takes the new account back and logs it in
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // Once it has the result, the login screen starts the main screen and saves the new phone
        // as userName.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, DataHelper.getStringSF(login, "userName"));
    }

    @Test
    public void emptyPhoneIsRefused() {
        Register2Activity activity = Robolectric.buildActivity(Register2Activity.class).setup().get();
        click(activity, R.id.btn_submit);

        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        // No account exists under an empty phone, so the refused form created none.
        assertNull(server.store().accountByPhone(""));
    }
}
