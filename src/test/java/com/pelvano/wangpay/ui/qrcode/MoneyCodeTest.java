/*
 * Drives the money-code screens against the backend that MerchantTest sets up: the manager list,
 * the add form with its store picker, the scan screen that binds a printed code to the new entry,
 * and editing a name. Each screen is built from the intent the previous one recorded. Results are
 * handed back with receiveResult, because Robolectric only records activities started for a result
 * and never returns their results. The store cache written before each test is what the add form's
 * store picker lists. The checks read both the list adapter and the rows on the server.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.gathering.MerchantTest;
import com.pelvano.wangpay.zxing.ScanCamera;
import com.veldeza.commonlib.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MoneyCodeTest extends MerchantTest {

    /** The stores the shop list of the "mine" tab leaves in the common data. */
    @Before
    public void cacheStores() {
        ShopStore store = new ShopStore();
        // SHOP_STORE is asserted again on the saved row's shopStoreId, so picking this cached
        // store is what links the new code to it.
        store.setShopStoreId(SHOP_STORE);
        store.setStoreName("旺佳便利店幸福路店");
        BaseApplication.getApp().saveCommonData("cache_shop_list", Collections.singletonList(store));
    }

    /** List the codes, add one bound to a store by scanning its sticker, rename it. */
    @Test
    public void listsAddsAndRenamesMoneyCodes() {

        QRCodeManagerActivity manager = open(QRCodeManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), QRCodeManagerActivity.class));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // One code exists before anything is added; after the add the list must hold two.
        assertEquals(1, codes(manager).size());

        manager.findViewById(R.id.tv_right).performClick();
        // The add screen is started for a result. The same intent is kept so it can later be
        // passed to receiveResult on the manager.
        Intent addIntent = Shadows.shadowOf(manager).getNextStartedActivityForResult().intent;
        AddQrCodeActivity add = open(AddQrCodeActivity.class, addIntent);
        type(add, R.id.et_qr_code_name, "二号收银台");
        click(add, R.id.et_qr_code_location);
        DialogFragment pick = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SelectStringDialog");
        // Under Robolectric the dialog's list has no children until it is measured and laid out,
        // and getChildAt(0) would return null without that.
        RecyclerView stores = pick.getDialog().findViewById(R.id.recycler_view);
        stores.measure(1080, 1920);
        stores.layout(0, 0, 1080, 1920);
        stores.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        click(add, R.id.btn_submit);

        // Submitting the add form does not save straight away; it opens the scan screen for a
        // result, and the save only happens once the scanned content comes back.
        Intent scanIntent = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        ScanBindQrCodeActivity scan = open(ScanBindQrCodeActivity.class, scanIntent);
        ScanCamera.showSurface(scan, R.id.capture_preview);
        ScanCamera.scan("WPQR-0001-0002", scan::isFinishing);
        // The scan screen's result intent is delivered to the add form by hand, and idling the
        // looper lets the save that follows run before the checks.
        Shadows.shadowOf(add).receiveResult(scanIntent, Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        // The saved row is found by the scanned text, which the add form stores as qrCodeLocation.
        Map<String, Object> row = server.store().find("moneyCode", "qrCodeLocation", "WPQR-0001-0002");
        assertEquals("二号收银台", row.get("codeName"));
        assertEquals(SHOP_STORE, ((Number) row.get("shopStoreId")).longValue());

        // The manager gets a plain OK with no data, which is enough for it to load its list again
        // and show two codes.
        Shadows.shadowOf(manager).receiveResult(addIntent, Activity.RESULT_OK, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<MoneyCode> listed = codes(manager);
        assertEquals(2, listed.size());

        // The edit screen is started through startAction with the first listed id. The final
        // lookup by the scanned text shows that this entry is the newly added code.
        AddQrCodeActivity.startAction(manager, listed.get(0).getMoneyCodeId());
        AddQrCodeActivity edit = open(AddQrCodeActivity.class, Shadows.shadowOf(manager).getNextStartedActivityForResult().intent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        type(edit, R.id.et_qr_code_name, "门口收银台");
        // In edit mode the title bar's right button saves the form, not btn_submit.
        click(edit, R.id.tv_right);
        assertEquals("门口收银台", server.store().find("moneyCode", "qrCodeLocation", "WPQR-0001-0002").get("codeName"));
    }

    @Test
    public void codeWithoutStoreIsRefused() {
        // Opened with no extras, the form has no store chosen.
        AddQrCodeActivity add = open(AddQrCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddQrCodeActivity.class));
        type(add, R.id.et_qr_code_name, "二号收银台");
        click(add, R.id.btn_submit);

        // Without a store, submitting shows only the "choose a store" toast and starts no scan
        // screen.
        assertEquals("请选择所属门店", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(add).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static List<MoneyCode> codes(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<MoneyCode, ?>) rv.getAdapter()).getData();
    }
}
