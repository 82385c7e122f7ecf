package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class Register2ActivityTest extends BackendTest {
    private static final String PHONE = "13900139000";

    @Test
    public void registersMerchantWithImageAndSmsCode() {
        Register2Activity activity = Robolectric.buildActivity(Register2Activity.class).setup().get();
        type(activity, R.id.et_telephone_num, PHONE);
        type(activity, R.id.et_image_captcha, server.lastImageCaptchaCode());
        click(activity, R.id.phone_code);
        type(activity, R.id.et_captcha, server.lastSmsCode(PHONE));
        type(activity, R.id.et_new_pass, "abc12345");
        click(activity, R.id.btn_submit);

        assertEquals(1, loginCode(PHONE, MD5Utils.getUpperCaseStringMD5("abc12345")));
    }

    @Test
    public void emptyPhoneIsRefused() {
        Register2Activity activity = Robolectric.buildActivity(Register2Activity.class).setup().get();
        click(activity, R.id.btn_submit);

        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().accountByPhone(""));
    }
}
