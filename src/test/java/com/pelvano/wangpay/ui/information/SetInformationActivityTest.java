/*
 * Runs the payment application flow under Robolectric against the stub server, logging in through
 * MerchantScreenTest's helpers. registerAndLogIn registers a new merchant through the API, using
 * the image and SMS captchas the server last issued, so its shop starts with no application. The
 * main test goes through the type chooser, the privacy popup, and the form's three pager pages of
 * photos and account fields. It then checks the stored application and two states of the status
 * screen, which checkScreen builds from the server's report. page must be called before touching a
 * page's views, since the pager creates its fragments only during layout.
 */
package com.pelvano.wangpay.ui.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.information.fragment.GatheringAccountFragment;
import com.pelvano.wangpay.ui.information.fragment.OperatorFragment;
import com.pelvano.wangpay.ui.information.fragment.ShopInfoFragment;
import com.pelvano.wangpay.ui.shop.MerchantScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.ShopEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetInformationActivityTest extends MerchantScreenTest {

    /** A merchant registered as Register2Activity does it: its shop has no payment application yet. */
    private static final String NEW_MERCHANT = "13700137000";

    private long registerAndLogIn() {
        // Each call waits with blockingFirst, so the captcha token, the SMS code and the account
        // exist, in that order, before logIn.
        ApiService api = repository().getRetrofitService("https://api.payservice.example/", ApiService.class);
        String token = api.findImageCaptcha().blockingFirst().getData().getImageCaptchaToken();
        // The image captcha answer and the SMS code are taken from the server's record of the last
        // ones it issued, not typed.
        api.registCaptcha(NEW_MERCHANT, token, server.lastImageCaptchaCode()).blockingFirst();
        api.register(NEW_MERCHANT, "abc12345", server.lastSmsCode(NEW_MERCHANT)).blockingFirst();
        logIn(NEW_MERCHANT, "abc12345");
        // The new account's shopId is read from the store so the tests can look up the application
        // made for that shop.
        return server.store().accountByPhone(NEW_MERCHANT).shopId;
    }

    @Test
    public void appliesForPaymentWithPhotosAndAccountThenShowsTheReviewStatus() {
        long shopId = registerAndLogIn();
        SelectInputTypeActivity select = Robolectric.buildActivity(SelectInputTypeActivity.class).setup().get();
        // Choosing the personal group and submitting starts the form for a result; that captured
        // intent is what opens the form below.
        click(select, R.id.group_personal);
        click(select, R.id.btn_submit);
        Intent apply = shadowOf(select).getNextStartedActivityForResult().intent;
        SetInformationActivity form = Robolectric.buildActivity(SetInformationActivity.class, apply).setup().get();
        // the privacy note comes up first: tick "read" and agree
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        clickInPopup(R.id.click_linear);
        clickInPopup(R.id.tv_sure);
        // Agreeing to the note keeps the form open.
        assertFalse(form.isFinishing());

        // 1. the ID card photos
        OperatorFragment operator = page(form, OperatorFragment.class);
        // Each ID tile opens a popup: btn_next and then tv_sure lead to a gallery pick handed to
        // the fragment's child manager. The file name includes the tile id so each photo is a
        // different file.
        for (int id : new int[]{R.id.iv_font, R.id.iv_back, R.id.iv_hand}) {
            click(operator.getView().findViewById(id));
            clickInPopup(R.id.btn_next);
            clickInPopup(R.id.tv_sure);
            pickFromGallery(operator.getChildFragmentManager(), photo("id" + id, 100));
        }
        // With all three photos set, next moves the pager to page 1.
        click(operator.getView().findViewById(R.id.btn_next));
        assertEquals(1, ((ViewPager) form.findViewById(R.id.container)).getCurrentItem());

        // 2. licence, storefront and five interior photos
        ShopInfoFragment shop = page(form, ShopInfoFragment.class);
        for (int id : new int[]{R.id.iv_license, R.id.iv_font}) {
            click(shop.getView().findViewById(id));
            clickInPopup(R.id.btn_next);
            clickInPopup(R.id.tv_sure);
            pickFromGallery(shop.getChildFragmentManager(), photo("shop" + id, 100));
        }
        // The interior grid's add tile opens a popup that needs only btn_next. Five photos are
        // then picked in one go and become the five comma-separated shopConditionImages.
        tapAddTile(shop.getView().findViewById(R.id.recycler_view));
        clickInPopup(R.id.btn_next);
        File[] inside = new File[5];
        for (int i = 0; i < inside.length; i++) {
            inside[i] = photo("inside" + i, 100);
        }
        pickFromGallery(shop.getChildFragmentManager(), inside);
        click(shop.getView().findViewById(R.id.btn_next));

        // 3. the payout account and the bank card photo, then submit
        GatheringAccountFragment account = page(form, GatheringAccountFragment.class);
        View v = account.getView();
        type(v, R.id.et_alipay, "wangxm@example.com");
        type(v, R.id.et_alipay_person_name, "王小明");
        type(v, R.id.et_account_name, "王小明");
        type(v, R.id.et_open_bank_site, "招商银行深圳科技园支行");
        type(v, R.id.et_contact_phone_num, NEW_MERCHANT);
        // The card image field opens a popup confirmed with tv_sure before its gallery pick.
        click(v.findViewById(R.id.et_card_image));
        clickInPopup(R.id.tv_sure);
        pickFromGallery(account.getChildFragmentManager(), photo("card", 100));
        // Next on the last page submits the whole application.
        click(v.findViewById(R.id.btn_next));

        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
        // Handing RESULT_OK back to the chooser closes it as well, so both screens of the flow
        // finish.
        shadowOf(select).receiveResult(apply, Activity.RESULT_OK, null);
        assertTrue(select.isFinishing());
        Map<String, Object> stored = server.store().find(ShopEndpoints.PAY_APPLY, "shopId", shopId);
        // Submission stores the application with status 21, the typed Alipay account, five
        // interior images, and a bank-card image whose URL starts with the server's base URL.
        assertEquals(21, ((Number) stored.get("orderStatus")).intValue());
        assertEquals("wangxm@example.com", stored.get("alipayAccount"));
        assertEquals(5, ((String) stored.get("shopConditionImages")).split(",").length);
        assertTrue(((String) stored.get("bankFrontImage")).startsWith(server.baseUrl()));

        // the review status as the server reports it: in review, with the signing link
        CheckInformationActivity check = checkScreen();
        // For the stored status 21, the screen shows tv_right, hides btn_next and shows the
        // in-review remark.
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.btn_next).getVisibility());
        assertEquals("资料已提交，审核中", text(check, R.id.tv_remark));

        // refused: the reason shows and the form can be sent again
        Map<String, Object> refused = new LinkedHashMap<>();
        refused.put("orderStatus", 22);
        refused.put("orderMark", "手持身份证照片不清晰");
        // Setting status 22 with an orderMark makes the next status screen show that mark, and its
        // btn_next starts the form again for a result.
        server.store().update(ShopEndpoints.PAY_APPLY, "shopId", shopId, refused);
        check = checkScreen();
        assertEquals("手持身份证照片不清晰", text(check, R.id.tv_remark));
        click(check, R.id.btn_next);
        assertEquals(SetInformationActivity.class.getName(),
                shadowOf(check).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void missingIdPhotoIsRefused() {
        long shopId = registerAndLogIn();
        OperatorInfo personal = new OperatorInfo();
        // Opening the form directly with applyOrderType 1 skips the chooser. With no photos set,
        // next is refused on page 0 and nothing is stored for the shop.
        personal.setApplyOrderType(1);
        SetInformationActivity form = Robolectric.buildActivity(SetInformationActivity.class,
                new Intent().putExtra("extra_operator_info", personal)).setup().get();
        click(page(form, OperatorFragment.class).getView().findViewById(R.id.btn_next));

        assertEquals("请先上传身份证正面照片", toast());
        assertEquals(0, ((ViewPager) form.findViewById(R.id.container)).getCurrentItem());
        assertNull(server.store().find(ShopEndpoints.PAY_APPLY, "shopId", shopId));
    }

    @Test
    public void authorizationSavesTheAuthorizationPicture() {
        // This test logs in with the MERCHANT account instead of registering a new one.
        logIn(MERCHANT, "123456");
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        click(activity, R.id.btn_submit);

        assertEquals("图片已保存到相册", toast());
    }

    /** The status screen, opened with the application the server reports (as the "mine" tab does). */
    private CheckInformationActivity checkScreen() {
        // Fetches the application as the server reports it, blocking, and passes it in the same
        // extra the form reads.
        OperatorInfo info = repository().getRetrofitService("https://api.payment.example/", ShopApi.class)
                .applyOpenPayInfo().blockingFirst().getData();
        return Robolectric.buildActivity(CheckInformationActivity.class,
                new Intent().putExtra("extra_operator_info", info)).setup().get();
    }

    /** The form page of this class, once the pager has it on screen. */
    private static <T extends Fragment> T page(SetInformationActivity form, Class<T> type) {
        ViewPager pager = form.findViewById(R.id.container);
        // Up to three rounds of measure, layout and idle, because the pager adds its page
        // fragments during layout and their views exist only once the transaction has run. A page
        // that still has no view fails the test.
        for (int i = 0; i < 3; i++) {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            idle();
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * Sets the text directly, so no key events or focus changes are involved.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
