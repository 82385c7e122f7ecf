/*
 * Exercises the staff screens as the merchant against the stub server. It adds a cashier from the
 * 我 tab with a store, a permission and a photo, and it edits, resets the password of and deletes a
 * cashier. It also checks that a cashier without a name is refused. Results are checked in the
 * server's accounts, and passwords by logging in with the upper-case MD5 of the code the server
 * last sent by SMS, where 1 is the login code the tests expect for a working password. The static
 * MineCashierActivity.workerMap, keyed by store id, is read directly to count and find staff.
 */
package com.pelvano.wangpay.ui.cashier;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.shop.MerchantScreenTest;
import com.veldeza.commonlib.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCashierActivityTest extends MerchantScreenTest {
    /**
     * The phone number of the cashier each test works on; accounts are looked up by it.
     */
    private static final String CASHIER = "13900001111";

    @Test
    public void addsACashierWithPhotoAndListsStaffByStore() {
        logIn(MERCHANT, "123456");
        grant(Manifest.permission.CAMERA);
        // the 我 tab's 员工管理 (the second row of its manager grid)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main.findViewById(R.id.mine_layout));
        tapRow(main.findViewById(R.id.recycler_view_manager), 1);
        Intent toStaff = shadowOf(main).getNextStartedActivity();
        MineCashierActivity staff = Robolectric.buildActivity(MineCashierActivity.class, toStaff).setup().get();
        // Counted after the screen has loaded, to compare with the count once the new cashier's
        // result arrives.
        int staffBefore = MineCashierActivity.workerMap.get(30001L).size();
        RecyclerView stores = staff.findViewById(R.id.recycler_view);
        layout(stores);
        assertEquals("旺佳便利店幸福路店", ((TextView) stores.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_store_name)).getText().toString());

        click(staff, R.id.tv_right);
        Intent add = shadowOf(staff).getNextStartedActivityForResult().intent;
        AddCashierActivity addActivity = Robolectric.buildActivity(AddCashierActivity.class, add).setup().get();
        type(addActivity, R.id.et_cashier_name, "李收银");
        type(addActivity, R.id.et_cashier_tel, CASHIER);
        click(addActivity, R.id.tv_m_shop);
        // Picks the first entry of the dialog shown on the fragment manager: the first store here,
        // and the first permission after the next click.
        choose(addActivity.getSupportFragmentManager(), 0);
        click(addActivity, R.id.tv_jurisdiction);
        choose(addActivity.getSupportFragmentManager(), 0);
        assertEquals("旺佳便利店幸福路店", text(addActivity, R.id.tv_m_shop));
        click(addActivity, R.id.iv_cashier_head);
        pickFromGallery(addActivity.getSupportFragmentManager(), photo("head", 96));
        click(addActivity, R.id.btn_submit);

        assertEquals("创建成功", toast());
        Store.Account cashier = server.store().accountByPhone(CASHIER);
        assertEquals("李收银", cashier.fullName);
        // 101 is the worker type the added cashier is stored with, the same type the edit test
        // creates its account with.
        assertEquals(101, cashier.workerType);
        assertEquals(30001L, cashier.shopStoreId);
        assertTrue(cashier.headLogo, cashier.headLogo.startsWith(server.baseUrl() + "YmUpload_file"));
        // the first password went to the cashier's phone
        assertEquals(1, loginCode(CASHIER, MD5Utils.getUpperCaseStringMD5(server.lastSmsCode(CASHIER))));

        // Hands AddCashierActivity's result back to the staff screen as though it had returned,
        // which adds the new cashier to workerMap.
        shadowOf(staff).receiveResult(add, Activity.RESULT_OK, shadowOf(addActivity).getResultIntent());
        assertEquals(staffBefore + 1, MineCashierActivity.workerMap.get(30001L).size());
        layout(stores);
        // The outer list holds a single row, the store whose name was checked above.
        assertEquals(1, stores.getAdapter().getItemCount());
    }

    @Test
    public void editsResetsThePasswordOfAndDeletesACashier() {
        logIn(MERCHANT, "123456");
        // Created directly in the stub store with the MD5 of 111111 and placed in shop 20001,
        // store 30001, so the staff screen lists it under that store.
        Store.Account created = server.store().createAccount(CASHIER, MD5Utils.getUpperCaseStringMD5("111111"), 101);
        created.fullName = "李收银";
        created.shopId = 20001L;
        created.shopStoreId = 30001L;
        MineCashierActivity staff = Robolectric.buildActivity(MineCashierActivity.class).setup().get();
        Worker worker = cashierIn(MineCashierActivity.workerMap.get(30001L));

        // edit: a new name
        AddCashierActivity edit = open(staff, worker);
        type(edit, R.id.et_cashier_name, "李店员");
        click(edit, R.id.tv_right);
        assertEquals("修改成功", toast());
        assertEquals("李店员", server.store().accountByPhone(CASHIER).fullName);

        // reset the password: a new one is sent, the old one stops working
        AddCashierActivity reset = open(staff, worker);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.btn_reset_pass).getVisibility());
        click(reset, R.id.btn_reset_pass);
        String sent = server.lastSmsCode(CASHIER);
        assertEquals(1, loginCode(CASHIER, MD5Utils.getUpperCaseStringMD5(sent)));
        // After the reset, the old password no longer logs in.
        assertNotEquals(1, loginCode(CASHIER, MD5Utils.getUpperCaseStringMD5("111111")));

        // delete after confirming
        AddCashierActivity delete = open(staff, worker);
        click(delete, R.id.btn_submit);
        // Deletion goes through the confirm dialog's positive button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("删除成功", toast());
        assertNull(server.store().accountByPhone(CASHIER));
        // Once the account is deleted, even the last password sent stops logging in.
        assertNotEquals(1, loginCode(CASHIER, MD5Utils.getUpperCaseStringMD5(sent)));
    }

    @Test
    public void cashierWithoutNameIsRefused() {
        logIn(MERCHANT, "123456");
        AddCashierActivity activity = Robolectric.buildActivity(AddCashierActivity.class).setup().get();
        type(activity, R.id.et_cashier_tel, CASHIER);
        click(activity, R.id.btn_submit);

        // A missing name is refused with a toast, and no account is created for the phone.
        assertEquals("请填写员工姓名", toast());
        assertNull(server.store().accountByPhone(CASHIER));
    }

    /** Taps the worker in the staff list (its store's grid): the edit screen opens for it. */
    private static AddCashierActivity open(MineCashierActivity staff, Worker worker) {
        // Both lists must be laid out, or findViewByPosition finds no row. The worker's store is
        // taken as the first row, and the worker's grid position as its index in that store's
        // workerMap list.
        RecyclerView stores = staff.findViewById(R.id.recycler_view);
        layout(stores);
        RecyclerView grid = stores.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        layout(grid);
        int position = MineCashierActivity.workerMap.get(worker.getShopStoreId()).indexOf(worker);
        click(grid.getLayoutManager().findViewByPosition(position));
        Intent intent = shadowOf(staff).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddCashierActivity.class, intent).setup().get();
    }

    private static Worker cashierIn(List<Worker> workers) {
        // A linear search by phone number; it fails the test if the cashier is not listed.
        for (Worker w : workers) {
            if (CASHIER.equals(w.getPhoneNum())) {
                return w;
            }
        }
        throw new AssertionError("cashier not listed");
    }
}
