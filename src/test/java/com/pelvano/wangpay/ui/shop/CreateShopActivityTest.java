/*
 * Exercises the shop form against the backend behind MerchantScreenTest. The merchant logs in and
 * the form loads the shop. Each field is then filled through its own control: picker popups moved
 * with drag, a separate business-hours screen, and gallery picks that are uploaded. Saving must
 * write every field to shop 20001 on the server, and a newly opened form must show the saved
 * values. Two shorter tests cover a shop that is not yet open, which loading opens, and loading
 * with location services off.
 */
package com.pelvano.wangpay.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.input.InputRepeatTimeActivity;
import com.veldeza.commonlib.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import stubserver.ShopEndpoints;
import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateShopActivityTest extends MerchantScreenTest {

    @Test
    public void editsTheShopWithRegionHoursLogoAndImages() throws Exception {
        logIn(MERCHANT, "123456");
        // Camera and storage permissions are granted first, so the logo and picture pickers open
        // without a permission prompt.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateShopActivity activity = Robolectric.buildActivity(CreateShopActivity.class).setup().get();
        assertEquals("旺佳便利店", text(activity, R.id.et_shop_name));

        // the category popup offers the server's categories, starting at the first
        click(activity, R.id.et_shop_category);
        // Confirming without dragging takes the first category.
        clickInPopup(R.id.btn_submit);
        assertEquals("餐饮美食", text(activity, R.id.et_shop_category));
        click(activity, R.id.et_shop_category);
        // Dragging the picker one position takes the second category.
        drag((PickerView) latestPopup().getContentView().findViewById(R.id.pick_1), 1);
        clickInPopup(R.id.btn_submit);
        assertEquals("超市便利", text(activity, R.id.et_shop_category));

        // region: 广东省 / 深圳市 / 南山区 from the region data file
        click(activity, R.id.layout_circle);
        View picker = latestPopup().getContentView();
        // Positions 3, 1 and 2 in the province, city and district pickers are confirmed. The form
        // then shows the short names joined with no separator, and the server later receives the
        // region ids.
        drag((PickerView) picker.findViewById(R.id.pick_1), 3);
        drag((PickerView) picker.findViewById(R.id.pick_2), 1);
        drag((PickerView) picker.findViewById(R.id.pick_3), 2);
        clickInPopup(R.id.btn_submit);
        assertEquals("广东深圳南山区", text(activity, R.id.et_shop_business_circle));

        // business hours on their own screen, 09:30 to 21:00
        click(activity, R.id.layout_business_time);
        Intent hoursIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        InputRepeatTimeActivity hours = Robolectric.buildActivity(InputRepeatTimeActivity.class, hoursIntent).setup().get();
        click(hours, R.id.layout_start_time);
        // Hour 9 and minute 30 give 09:30. For closing, moving the hour picker 12 positions ends
        // at 21, so that picker does not start at hour 0.
        drag((PickerView) latestPopup().getContentView().findViewById(R.id.pick_1), 9);
        drag((PickerView) latestPopup().getContentView().findViewById(R.id.pick_2), 30);
        clickInPopup(R.id.btn_submit);
        click(hours, R.id.layout_close_time);
        drag((PickerView) latestPopup().getContentView().findViewById(R.id.pick_1), 12);
        clickInPopup(R.id.btn_submit);
        click(hours, R.id.btn_submit);
        assertTrue(hours.isFinishing());
        // The hours screen finishes with its result, and the test delivers that result to the form
        // by hand.
        shadowOf(activity).receiveResult(hoursIntent, Activity.RESULT_OK, shadowOf(hours).getResultIntent());
        assertEquals("09:30-21:00", text(activity, R.id.et_shop_business_hour));

        // logo and two shop pictures, picked and uploaded
        click(activity, R.id.layout_shop_logo);
        // The logo tile opens a picker fragment, which pickFromGallery answers with one generated
        // photo.
        pickFromGallery(activity.getSupportFragmentManager(), photo("logo", 120));
        // tapAddTile presses the add tile in the pictures grid, and two photos are picked in one
        // go.
        tapAddTile(activity.findViewById(R.id.recycler_view));
        pickFromGallery(activity.getSupportFragmentManager(), photo("front", 120), photo("inside", 120));

        type(activity, R.id.et_shop_name, "旺佳便利店南山店");
        type(activity, R.id.et_shop_tel, "0755-12345678");
        type(activity, R.id.et_shop_address, "深圳市南山区科技园路8号");
        type(activity, R.id.et_shop_doorplate, "A-101");
        type(activity, R.id.et_shop_notice, "全场满50减5");
        // The title bar's right button submits the form; success shows "修改成功" and finishes the
        // screen.
        click(activity, R.id.tv_right);

        assertEquals("修改成功", toast());
        assertTrue(activity.isFinishing());
        Map<String, Object> shop = server.store().find(Store.SHOP, "shopId", 20001L);
        assertEquals("旺佳便利店南山店", shop.get("shopName"));
        assertEquals("0755-12345678", shop.get("shopTel"));
        assertEquals("深圳市南山区科技园路8号", shop.get("shopAddress"));
        assertEquals("A-101", shop.get("doorNumber"));
        assertEquals("全场满50减5", shop.get("shopNotice"));
        assertEquals("09:30-21:00", shop.get("businessHours"));
        // The region ids saved for the chosen province, city and district.
        assertEquals(440000L, shop.get("provinceId"));
        assertEquals(440300L, shop.get("cityId"));
        assertEquals(440305L, shop.get("districtId"));
        String logo = (String) shop.get("shopLogo");
        // The logo is stored as a URL on the same server, under its upload path.
        assertTrue(logo, logo.startsWith(server.baseUrl() + "YmUpload_file"));
        // shopImages is one comma-separated string, with one entry for each of the two pictures.
        assertEquals(2, ((String) shop.get("shopImages")).split(",").length);
        // Three uploads in total: the logo and the two pictures.
        assertEquals(3, server.store().select(ShopEndpoints.UPLOAD_FILE, null).size());
        // the logo URL serves the picked file
        assertArrayEquals(Files.readAllBytes(photo("logo", 120).toPath()), fetch(logo));

        // opened again, the form shows the saved shop with the region's full names
        CreateShopActivity again = Robolectric.buildActivity(CreateShopActivity.class).setup().get();
        assertEquals("旺佳便利店南山店", text(again, R.id.et_shop_name));
        // The reopened form shows full region names, unlike the short names shown right after
        // picking.
        assertEquals("广东省深圳市南山区", text(again, R.id.et_shop_business_circle));
        assertEquals("09:30-21:00", text(again, R.id.et_shop_business_hour));
    }

    @Test
    public void shopNotOpenedYetIsOpenedAndLoaded() {
        // With isOpen set to 0 the shop counts as not opened. Loading the form must set it to 1
        // and still show the shop.
        server.store().update(Store.SHOP, "shopId", 20001L, Collections.<String, Object>singletonMap("isOpen", 0));
        logIn(MERCHANT, "123456");
        CreateShopActivity activity = Robolectric.buildActivity(CreateShopActivity.class).setup().get();

        assertEquals(1L, ((Number) server.store().find(Store.SHOP, "shopId", 20001L).get("isOpen")).longValue());
        assertEquals("旺佳便利店", text(activity, R.id.et_shop_name));
    }

    @Test
    public void shopLoadsWithLocationSwitchedOff() {
        // A known businessHours value shows that the shop still loaded after the location toast.
        server.store().update(Store.SHOP, "shopId", 20001L, Collections.<String, Object>singletonMap("businessHours", "08:00-22:00"));
        logIn(MERCHANT, "123456");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location permission is granted but the service is off, so the form reports that no
        // provider is available and still loads the shop.
        shadowOf(location).setLocationEnabled(false);
        CreateShopActivity activity = Robolectric.buildActivity(CreateShopActivity.class).setup().get();

        assertEquals("没有可用的位置提供", toast());
        assertEquals("08:00-22:00", text(activity, R.id.et_shop_business_hour));
    }

    /**
     * Reads the response in 8192-byte chunks while read returns more than 0, and returns the raw
     * bytes to compare with the picked file.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
